// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.metadata;

/**
 * Told when the metadata of an XmlMetadataResolver changes.
 */
public interface XmlMetadataResolverListener
{
  public void metadataResolverChanged(XmlMetadataResolverEvent e);
}
