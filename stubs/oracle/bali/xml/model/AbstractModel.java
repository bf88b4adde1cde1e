// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.TreeWalker;

/**
 * Common base of the document model (XmlModel) and of views on it (XmlView):
 * locking, transactions, selection and listeners.
 */
public abstract class AbstractModel
{
  /**
   * @return the model holding the document; the model itself for an XmlModel
   */
  public abstract XmlModel getBaseModel();

  public XmlContext getContext()
  {
    XmlModel base = getBaseModel();
    return (base != null && base != this) ? base.getContext() : null;
  }

  public DomModel getDomModel()
  {
    XmlModel base = getBaseModel();
    return (base != null && base != this) ? base.getDomModel() : null;
  }

  public Document getDocument()
  {
    DomModel dom = getDomModel();
    return (dom != null) ? dom.getDocument() : null;
  }

  public TreeTraversal getTreeTraversal()
  {
    XmlModel base = getBaseModel();
    return (base != null && base != this) ? base.getTreeTraversal() : null;
  }

  public TreeWalker createTreeWalker()
  {
    Document doc = getDocument();
    if (!(doc instanceof DocumentTraversal))
      return null;
    return ((DocumentTraversal)doc).createTreeWalker(doc, NodeFilter.SHOW_ALL, null, true);
  }

  public Selection getSelection()
  {
    return _selection;
  }

  public XmlMetadataResolver getXmlMetadataResolver()
  {
    if (_resolver == null)
      _resolver = createXmlMetadataResolver(createMetadataEvaluator());
    return _resolver;
  }

  protected MetadataEvaluator createMetadataEvaluator()
  {
    return null;
  }

  protected XmlMetadataResolver createXmlMetadataResolver(MetadataEvaluator evaluator)
  {
    return new XmlMetadataResolver(evaluator, this);
  }

  public XmlKey getNodeXmlKey(Node node)
  {
    return getXmlMetadataResolver().getNodeXmlKey(node);
  }

  public String getTranslatedString(String key, Object... args)
  {
    XmlContext context = getContext();
    return (context != null) ? context.getTranslatedString(key, args) : key;
  }

  public Logger getLogger()
  {
    return _LOGGER;
  }

  public boolean isReadOnly()
  {
    XmlModel base = getBaseModel();
    return (base != null && base != this) && base.isReadOnly();
  }

  public void acquireReadLock()
  {
    getBaseModel().acquireReadLock();
  }

  public void releaseReadLock()
  {
    getBaseModel().releaseReadLock();
  }

  public void addModelListener(XmlModelListener listener)
  {
    _listeners.add(listener);
    listener.listenerAttached(new XmlModelEvent(this, 0));
  }

  public void removeModelListener(XmlModelListener listener)
  {
    if (_listeners.remove(listener))
      listener.listenerDetached(new XmlModelEvent(this, 0));
  }

  /**
   * Delivers the event to the listeners of this model.
   */
  protected void fireModelChanged(XmlModelEvent event)
  {
    for (XmlModelListener l : _listeners)
      l.modelChanged(event);
  }

  /**
   * Tells the listeners of this model that its content changed.
   */
  protected void fireInvalidate(XmlModelEvent event)
  {
    for (XmlModelListener l : _listeners)
      l.invalidate(event);
  }

  public void startTransaction(String name)
  {
    startTransaction(new TransactionOptions(name, false));
  }

  public void startTransaction(TransactionOptions options)
  {
    getBaseModel().startTransaction(options);
    _selection.resetChanged();
  }

  public void commitTransaction() throws XmlCommitException
  {
    commitTransaction(true);
  }

  /**
   * Commits the base model's transaction; a view whose own selection changed in it gives the
   * base model the same selection and cursor location and tells its listeners.
   */
  public void commitTransaction(boolean validate) throws XmlCommitException
  {
    boolean selectionChanged = _selection.isChanged();
    _selection.resetChanged();
    XmlModel base = getBaseModel();
    if (selectionChanged && base != this)
    {
      base.getSelection().setNodes(_selection.getSelectedNodesList());
      base.getSelection().setCursorLocation(_selection.getCursorLocation());
    }
    base.commitTransaction(validate);
    if (selectionChanged)
      fireModelChanged(new XmlModelEvent(this, XmlModelEvent.SELECTION_CHANGED));
  }

  /**
   * Removes the nodes from the document in one transaction named undoName.
   */
  public void deleteNodes(String undoName, List<Node> nodes, boolean validate)
    throws XmlCommitException
  {
    startTransaction(undoName);
    boolean ok = false;
    try
    {
      for (Node n : nodes)
      {
        if (n.getNodeType() == Node.ATTRIBUTE_NODE)
          ((org.w3c.dom.Attr)n).getOwnerElement().removeAttributeNode((org.w3c.dom.Attr)n);
        else if (n.getParentNode() != null)
          n.getParentNode().removeChild(n);
      }
      commitTransaction(validate);
      ok = true;
    }
    finally
    {
      if (!ok)
        rollbackTransaction();
    }
  }

  public void rollbackTransaction()
  {
    getBaseModel().rollbackTransaction();
  }

  private final Selection _selection = new Selection(this);
  private final List<XmlModelListener> _listeners = new CopyOnWriteArrayList<XmlModelListener>();
  private XmlMetadataResolver _resolver;
  private static final Logger _LOGGER = Logger.getLogger("oracle.bali.xml.model");
}
