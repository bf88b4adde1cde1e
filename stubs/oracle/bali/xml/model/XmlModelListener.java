// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

/**
 * Receives the events of a model or view.
 */
public interface XmlModelListener
{
  public void listenerAttached(XmlModelEvent event);

  public void listenerDetached(XmlModelEvent event);

  public void modelChanged(XmlModelEvent event);

  public void noChange(XmlModelEvent event);

  public void invalidate(XmlModelEvent event);
}
