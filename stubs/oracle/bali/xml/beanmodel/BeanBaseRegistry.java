// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.beanmodel;

public class BeanBaseRegistry
{
}
