// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom;

/** The content of an XML declaration. */
public class XmlDeclarationInfo
{
  public static final XmlDeclarationInfo SUITABLE_DEFAULT = new XmlDeclarationInfo();
}
