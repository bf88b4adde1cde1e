// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

/**
 * A model listener that stays registered with a document across recreations of its context.
 */
public interface XmlPersistentModelListener
{
  public void xmlContextCreated(XmlModelEvent event, boolean fileChanged);

  public void invalidate(XmlModelEvent event);

  public void modelChanged(XmlModelEvent event);
}
