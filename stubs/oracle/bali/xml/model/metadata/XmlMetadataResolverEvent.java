// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.metadata;

import java.util.EventObject;

import oracle.bali.xml.model.XmlMetadataResolver;

/**
 * A change of the metadata of an XmlMetadataResolver.
 */
public class XmlMetadataResolverEvent
  extends EventObject
{
  public XmlMetadataResolverEvent(XmlMetadataResolver resolver)
  {
    super(resolver);
  }

  public XmlMetadataResolver getXmlMetadataResolver()
  {
    return (XmlMetadataResolver)getSource();
  }
}
