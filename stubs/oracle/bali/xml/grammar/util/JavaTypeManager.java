// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.util;

import oracle.bali.xml.metadata.XmlMetadataConstants;

/** Knows how the values of simple types map to Java types. */
public class JavaTypeManager
{
  public static JavaTypeManager getInstance()
  {
    return _sInstance;
  }

  public SimpleTypeConverter getSimpleTypeConverter(String type)
  {
    return new SimpleTypeConverter(type);
  }

  static final String TYPE_JAVACLASS = XmlMetadataConstants.TYPE_JAVACLASS;

  private static final JavaTypeManager _sInstance = new JavaTypeManager();
}
