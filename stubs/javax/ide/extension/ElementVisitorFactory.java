// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

/**
 * Supplies the visitor for an element that has no visitor registered by name.
 */
public interface ElementVisitorFactory
{
  ElementVisitor getVisitor(ElementName elementName);
}
