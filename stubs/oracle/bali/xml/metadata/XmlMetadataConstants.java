// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

public class XmlMetadataConstants
{
  /** The simple type whose values name Java classes. */
  public static final String TYPE_JAVACLASS = "javaclass";

  /** The namespace of metadata documents and of their standard items. */
  public static final String METADATA_NAMESPACE = "http://xmlns.oracle.com/bali/xml/metadata";
}
