// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.indexing;

import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;

/** Metadata files with indexing annotations, over a base provider. */
public class IndexingStandaloneMetadataProvider extends StandaloneMetadataProvider
{
  public IndexingStandaloneMetadataProvider(MetadataProvider base,
                                            StandaloneMetadataFileRegistry registry,
                                            IndexingMetadataMapper mapper)
  {
    super(registry);
    _base = base;
    _mapper = mapper;
  }

  private final MetadataProvider _base;
  private final IndexingMetadataMapper _mapper;
}
