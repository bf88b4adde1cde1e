// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

/**
 * Creates the view of a model for a usage.
 */
public abstract class XmlViewFactory
{
  /**
   * @return the view, or null if this factory does not handle the usage
   */
  public abstract XmlView createView(XmlModel model, XmlUsage usage);
}
