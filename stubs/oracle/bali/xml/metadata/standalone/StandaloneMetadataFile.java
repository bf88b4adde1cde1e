// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.standalone;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;

/** The metadata of one metadata (.md) file: items by key and item name. */
public class StandaloneMetadataFile
{
  /** @return the value of the named item for the key, or null. */
  public Object getMetadataItem(XmlKey key, QualifiedName itemName)
  {
    Map<QualifiedName, Object> items = _items.get(key);
    return (items == null) ? null : items.get(itemName);
  }

  protected void putMetadataItem(XmlKey key, QualifiedName itemName, Object value)
  {
    Map<QualifiedName, Object> items = _items.get(key);
    if (items == null)
      _items.put(key, items = new HashMap<QualifiedName, Object>());
    items.put(itemName, value);
  }

  private final Map<XmlKey, Map<QualifiedName, Object>> _items =
    new HashMap<XmlKey, Map<QualifiedName, Object>>();
}
