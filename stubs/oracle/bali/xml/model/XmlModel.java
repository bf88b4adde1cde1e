// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

import java.net.URL;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.dependency.ValidationResult;
import oracle.bali.xml.model.message.XmlModelMessageLog;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The model of one XML document: wraps the DOM model created by its context,
 * with a read/write lock and transactions.
 */
public class XmlModel
  extends AbstractModel
{
  public XmlModel(MetadataProvider metadataProvider)
  {
    _metadataProvider = metadataProvider;
  }

  public XmlModel getBaseModel()
  {
    return this;
  }

  public XmlContext getContext()
  {
    return _context;
  }

  /**
   * Attaches this model to its context, which creates the source DOM model.
   */
  void attach(XmlContext context)
  {
    _context = context;
    _domModel = context.createSourceDomModel(this);
  }

  public DomModel getDomModel()
  {
    return _domModel;
  }

  /**
   * @return the text offset of the position, or -1 if it has none
   */
  public int getTextOffset(DomPosition position)
  {
    return (_domModel != null) ? _domModel.getTextOffset(position) : -1;
  }

  public TreeTraversal getTreeTraversal()
  {
    return DocumentTreeTraversal.INSTANCE;
  }

  /**
   * @return the whitespace handler handed to the DOM model; none by default
   */
  public Object getWhitespaceHandler()
  {
    return null;
  }

  /**
   * @return the customization layer being edited, or null for plain XML
   */
  public Object getTipCustomizationLayer()
  {
    return null;
  }

  public boolean isReadOnly()
  {
    return _domModel != null && _domModel.isReadOnly();
  }

  public boolean isFullyInstantiated()
  {
    return _domModel != null;
  }

  public boolean isInModelDocumentHierarchy(Node node)
  {
    Document doc = getDocument();
    while (node != null && node != doc)
      node = (node.getNodeType() == Node.ATTRIBUTE_NODE) ?
        ((org.w3c.dom.Attr)node).getOwnerElement() : node.getParentNode();
    return node != null;
  }

  /**
   * @return the result of the last check of a remote URL, or null if it was not checked
   */
  public ValidationResult getCachedURLValidationResult(URL url)
  {
    return null;
  }

  public XmlModelMessageLog getXmlModelInternalMessageLog()
  {
    return _messageLog;
  }

  public void commentOut(DomRange range, boolean reformat)
  {
  }

  public void uncomment(DomRange range)
  {
  }

  public void acquireReadLock()
  {
    _lock.readLock().lock();
  }

  public void releaseReadLock()
  {
    _lock.readLock().unlock();
  }

  public void startTransaction(TransactionOptions options)
  {
    _lock.writeLock().lock();
  }

  public void commitTransaction(boolean validate) throws XmlCommitException
  {
    _endTransaction();
    fireModelChanged(new XmlModelEvent(this, 0));
  }

  public void rollbackTransaction()
  {
    _endTransaction();
  }

  private void _endTransaction()
  {
    if (_lock.isWriteLockedByCurrentThread())
    {
      _lock.writeLock().unlock();
    }
  }

  private final MetadataProvider _metadataProvider;
  private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
  private final XmlModelMessageLog _messageLog = new XmlModelMessageLog();
  private XmlContext _context;
  private DomModel _domModel;
}
