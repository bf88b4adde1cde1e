// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;

/** Metadata read from metadata files; the first file with the item wins. */
public class StandaloneMetadataProvider extends MetadataProvider
{
  public StandaloneMetadataProvider(StandaloneMetadataFileRegistry registry)
  {
    _registry = registry;
  }

  @Override
  public Object getMetadataItem(XmlKey key, QualifiedName itemName)
  {
    for (StandaloneMetadataFile f : _registry.getStandaloneMetadataFiles())
    {
      Object item = f.getMetadataItem(key, itemName);
      if (item != null)
        return item;
    }
    return null;
  }

  private final StandaloneMetadataFileRegistry _registry;
}
