// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

/**
 * Registered with XmlContext.registerSetupHook; told of each context created.
 */
public interface XmlContextSetupHook
{
  public void xmlContextCreated(XmlContext context);
}
