// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.annotation;

import oracle.bali.xml.metadata.MetadataProvider;

/**
 * Resolves the metadata of annotations from a metadata provider.
 */
public class AnnotationMetadataResolver
{
  public AnnotationMetadataResolver(MetadataProvider metadataProvider)
  {
    _metadataProvider = metadataProvider;
  }

  private final MetadataProvider _metadataProvider;
}
