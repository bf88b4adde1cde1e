// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

/** Works out the metadata of nodes from a MetadataProvider. */
public class MetadataEvaluator
{
  public MetadataEvaluator(MetadataProvider provider)
  {
    _provider = provider;
  }

  /** @return the value of the named metadata item for the key, or null. */
  public Object getMetadataItem(XmlKey key, QualifiedName itemName)
  {
    return (_provider == null || key == null) ? null : _provider.getMetadataItem(key, itemName);
  }

  private final MetadataProvider _provider;
}
