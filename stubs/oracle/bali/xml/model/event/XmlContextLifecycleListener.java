// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.event;

import oracle.bali.xml.model.XmlContext;

/**
 * Told of the lifecycle of an XmlContext it is added to.
 */
public class XmlContextLifecycleListener
{
  /**
   * Called before the context is disposed.
   */
  public void preContextDisposal(XmlContext context)
  {
  }
}
