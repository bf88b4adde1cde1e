// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.category;

public class IllegalCategoryException extends Exception
{
}
