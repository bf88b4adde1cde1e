// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.indexing;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;

/** Finds the indexing factories that apply to elements and attributes of a document type. */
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
    return new ArrayList<IndexingFactory>();
  }

  public List<IndexingFactory.IndexEntry> getCommentIndexEntries(String text)
  {
    return new ArrayList<IndexingFactory.IndexEntry>();
  }

  private final IndexingMetadataMapper _mapper;
  private final Set<StandaloneMetadataFile> _files;
  private final MetadataProvider _metadataProvider;
}
