// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

/**
 * A reference to an XmlContext that may be recreated; getXmlContext gives the current one.
 */
public abstract class XmlContextReference
{
  public abstract XmlContext getXmlContext();
}
