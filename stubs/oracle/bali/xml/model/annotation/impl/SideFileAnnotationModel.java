// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.annotation.impl;

import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.annotation.AnnotationModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An annotation model whose annotations are kept in a separate (side) document: an
 * <annotation node="PATH" name="NAME" value="VALUE"/> a node and name below its root, where PATH
 * is the child element indexes from the instance's root element, such as "1.3".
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

  /** The value of the node's annotation, or null. */
  public String getAnnotation(Node node, String name)
  {
    acquireReadLock();
    try
    {
      Element e = _find(node, name, false);
      return (e != null) ? e.getAttribute("value") : null;
    }
    finally
    {
      releaseReadLock();
    }
  }

  /** Sets the node's annotation in the side document, in one transaction of it. */
  public void setAnnotation(Node node, String name, String value) throws XmlCommitException
  {
    startTransaction(new TransactionOptions("annotate", false));
    try
    {
      XmlModel side = getSideFileModel();
      side.startTransaction("annotate");
      _find(node, name, true).setAttribute("value", value);
      side.commitTransaction();
    }
    finally
    {
      releaseWriteLock();
    }
  }

  /**
   * Uses a new context for the side document, after its old one was closed.
   */
  protected void replaceSideFileXmlContext(XmlContext sideFileContext)
  {
    _sideFileContext = sideFileContext;
  }

  private Element _find(Node node, String name, boolean create)
  {
    String path = _path(node);
    Document doc = getSideFileModel().getDocument();
    Element root = doc.getDocumentElement();
    for (Node n = (root != null) ? root.getFirstChild() : null; n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && path.equals(((Element)n).getAttribute("node")) &&
          name.equals(((Element)n).getAttribute("name")))
        return (Element)n;
    }
    if (!create)
      return null;
    if (root == null)
      root = (Element)doc.appendChild(doc.createElementNS(null, "annotations"));
    Element e = (Element)root.appendChild(doc.createElementNS(null, "annotation"));
    e.setAttribute("node", path);
    e.setAttribute("name", name);
    return e;
  }

  private static String _path(Node node)
  {
    String path = "";
    for (Node n = node; n != null && n.getParentNode() instanceof Element; n = n.getParentNode())
    {
      int i = 1;
      for (Node s = n.getPreviousSibling(); s != null; s = s.getPreviousSibling())
        i += (s instanceof Element) ? 1 : 0;
      path = "." + i + path;
    }
    return "1" + path;
  }

  private final XmlContext _instanceContext;
  private volatile XmlContext _sideFileContext;
}
