package oracle.bali.xml.gui.jdev.shaping;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.metadata.util.MetadataProviderUtils;

/**
 * This class manages renaming element names from XML shaping
 * files to XML metadata files.
 */
class XmlShapingAliasMap
{
  /**
   * Creates a new AliasMap object.
   */
  public XmlShapingAliasMap()
  {
    _aliasMap.put("xml-language", "grammarMetadata");
    _aliasMap.put("element", "elementMetadata");
    _aliasMap.put("attribute", "attributeMetadata");
  }

  /**
   * Lookup order: the explicit alias, then convertItemName, then the name unchanged if conversion
   * gives null. For example, "element" becomes "elementMetadata".
   */
  public String elementNameAlias(String localElementName)
  {
    String actualName = _aliasMap.get (localElementName);

    if (actualName == null)
      actualName = MetadataProviderUtils.convertItemName(localElementName);

    return (actualName != null) ? actualName : localElementName;
  }

  private final Map<String, String> _aliasMap = new HashMap<String, String>();
}
