// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.annotation.impl;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.annotation.AnnotationModel;

/**
 * An annotation model whose annotations are kept in a separate (side) document.
 */
public abstract class SideFileAnnotationModel
  extends AnnotationModel
{
  public SideFileAnnotationModel(XmlContext instanceContext, XmlContext sideFileContext)
  {
    _instanceContext = instanceContext;
    _sideFileContext = sideFileContext;
  }

  public XmlModel getSideFileModel()
  {
    return _sideFileContext.getModel();
  }

  /**
   * Uses a new context for the side document, after its old one was closed.
   */
  protected void replaceSideFileXmlContext(XmlContext sideFileContext)
  {
    _sideFileContext = sideFileContext;
  }

  private final XmlContext _instanceContext;
  private volatile XmlContext _sideFileContext;
}
