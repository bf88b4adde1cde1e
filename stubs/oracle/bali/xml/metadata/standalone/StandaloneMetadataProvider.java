// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

/** Metadata read from metadata files. */
public class StandaloneMetadataProvider extends MetadataProvider
{
  public StandaloneMetadataProvider(StandaloneMetadataFileRegistry registry)
  {
    _registry = registry;
  }

  private final StandaloneMetadataFileRegistry _registry;
}
