// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.indexing;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Node;

/**
 * Finds the indexing factories that apply to elements and attributes of a document type: the
 * reference factories registered for their names that also make index entries.
 */
public class IndexingProvider
{
  public IndexingProvider(IndexingMetadataMapper mapper, Set<StandaloneMetadataFile> files,
                          MetadataProvider metadataProvider)
  {
    _mapper = mapper;
    _files = files;
    _metadataProvider = metadataProvider;
  }

  /** @return the factories for the value of the element, or attribute when attrQN is set. */
  public List<IndexingFactory> getIndexingFactories(QualifiedName elementQN,
                                                    QualifiedName attrQN, String value)
  {
    List<IndexingFactory> factories = new ArrayList<IndexingFactory>();
    QualifiedName name = (attrQN != null) ? attrQN : elementQN;
    XmlKey key = DependencyUtils.newKey((attrQN != null) ? Node.ATTRIBUTE_NODE : Node.ELEMENT_NODE,
                                        name.getNamespace(), name.getName());
    ReferenceFactory factory = DependencyUtils.getReferenceFactory(key);
    if (factory instanceof IndexingFactory)
      factories.add((IndexingFactory)factory);
    return factories;
  }

  public List<IndexingFactory.IndexEntry> getCommentIndexEntries(String text)
  {
    return new ArrayList<IndexingFactory.IndexEntry>();
  }

  private final IndexingMetadataMapper _mapper;
  private final Set<StandaloneMetadataFile> _files;
  private final MetadataProvider _metadataProvider;
}
