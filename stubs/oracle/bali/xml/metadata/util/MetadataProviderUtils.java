// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.util;

public class MetadataProviderUtils
{
  /** @return the metadata item name for an element name, or null when there is none. */
  public static String convertItemName(String elementName)
  {
    return null;
  }
}
