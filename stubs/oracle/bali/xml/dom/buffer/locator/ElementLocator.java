// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.locator;

public interface ElementLocator extends SimpleLocator
{
}
