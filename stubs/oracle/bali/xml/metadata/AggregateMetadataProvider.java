// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

/** Asks its providers in turn; the first one with an item wins. */
public class AggregateMetadataProvider extends MetadataProvider
{
  private AggregateMetadataProvider(Collection<MetadataProvider> providers)
  {
    _providers = new ArrayList<MetadataProvider>(providers);
  }

  public static MetadataProvider create(Collection<MetadataProvider> providers)
  {
    return new AggregateMetadataProvider(providers);
  }

  @Override
  public Object getMetadataItem(XmlKey key, QualifiedName itemName)
  {
    for (MetadataProvider p : _providers)
    {
      Object item = p.getMetadataItem(key, itemName);
      if (item != null)
        return item;
    }
    return null;
  }

  private final List<MetadataProvider> _providers;
}
