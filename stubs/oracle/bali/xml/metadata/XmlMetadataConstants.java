// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

public class XmlMetadataConstants
{
  /** The simple type whose values name Java classes. */
  public static final String TYPE_JAVACLASS = "javaclass";
}
