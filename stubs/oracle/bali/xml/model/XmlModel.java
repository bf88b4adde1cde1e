// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

import java.beans.PropertyChangeEvent;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.UndoableEdit;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.DomParseProblem;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.dependency.ValidationResult;
import oracle.bali.xml.model.message.MessageCategory;
import oracle.bali.xml.model.message.XmlModelMessage;
import oracle.bali.xml.model.message.XmlModelMessageLog;
import oracle.bali.xml.model.services.VersionControlService;
import oracle.bali.xml.share.TextBufferSource;
import oracle.bali.xml.share.TransactionToken;

import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.status.Severity;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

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

  @Override
  protected MetadataEvaluator createMetadataEvaluator()
  {
    return new MetadataEvaluator(_metadataProvider);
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
    if (_domModel != null)
      _domModel.addChangeListener(new ChangeListener()
        {
          public void stateChanged(ChangeEvent e)
          {
            _reparsed();
          }
        });
    if (_domModel != null)
      _domModel.addEditListener(new ChangeListener()
        {
          public void stateChanged(ChangeEvent e)
          {
            _checkOut();
            _invalidate(new XmlModelEvent(XmlModel.this, _CONTENT_CHANGED, getDocument(), null,
                                          null, null, null));
          }
        });
  }

  private void _reparsed()
  {
    _messagesValid = false;
    getSelection().remap(getDocument());
    if (_context != null)
      _context.modelMessagesChanged();
    XmlModelEvent event = new XmlModelEvent(this, _CONTENT_CHANGED |
                                            XmlModelEvent.DOM_DOCUMENT_CHANGED, getDocument(),
                                            null, null, null, null);
    _invalidate(event);
    fireModelChanged(event);
  }

  /** Before the text is edited: checks it out of version control if it is checked in. */
  private void _checkOut()
  {
    Object service = _context.getServiceImpl(VersionControlService.class.getName());
    TextBufferSource source = _domModel.getTextBufferSource();
    if (service instanceof VersionControlService && source != null &&
        ((VersionControlService)service).supportsCheckOut(source))
      ((VersionControlService)service).performCheckOut(source, true);
  }

  /** Tells the listeners that the content changed, under the text source's lock. */
  private void _invalidate(XmlModelEvent event)
  {
    ReadWriteLock lock = _domModel.getTextSourceLock();
    if (lock != null)
      lock.readLock();
    try
    {
      fireInvalidate(event);
    }
    finally
    {
      if (lock != null)
        lock.readUnlock();
    }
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

  /**
   * @return the messages of the document: its parse problems (PARSING) and, when it has a
   * grammar, its validation errors (GRAMMAR_VALIDITY)
   */
  public XmlModelMessageLog getXmlModelInternalMessageLog()
  {
    if (_domModel != null)
      _domModel.synchronize();
    synchronized (_messageLog)
    {
      if (!_messagesValid && _domModel != null)
      {
        _messagesValid = true;
        _messageLog.clear();
        for (DomParseProblem p : _domModel.getParseProblems())
          _messageLog.addMessage(new XmlModelMessage(MessageCategory.PARSING, Severity.ERROR,
            p.getType(), p.getMessage(), p.getMessage(), p.getNode(), p.getStartOffset(),
            p.getEndOffset(), p));
        GrammarValidator.validate(this, _messageLog);
      }
    }
    return _messageLog;
  }

  /**
   * Replaces the nodes of the range by one comment holding their text, in one transaction.
   */
  public void commentOut(DomRange range, boolean reformat)
  {
    List<Node> nodes = range.getNodesInRange(getTreeTraversal());
    if (nodes.isEmpty() || _domModel == null)
      return;
    int[] first = new int[2];
    int[] last = new int[2];
    _domModel.getTextOffsets(nodes.get(0), first);
    _domModel.getTextOffsets(nodes.get(nodes.size() - 1), last);
    if (first[0] < 0 || last[1] < first[0])
      return;
    String text = _domModel.getText().substring(first[0], last[1]).replace("--", "- -");
    startTransaction(getTranslatedString("COMMENT_OUT"));
    try
    {
      Node parent = nodes.get(0).getParentNode();
      parent.insertBefore(getDocument().createComment(text), nodes.get(0));
      for (Node n : nodes)
        n.getParentNode().removeChild(n);
      commitTransaction(false);
    }
    catch (Exception e)
    {
      rollbackTransaction();
      getLogger().log(Level.WARNING, "comment out failed", e);
    }
  }

  /**
   * Replaces each comment of the range by the XML its text holds, written as it is there, in one
   * transaction.
   */
  public void uncomment(DomRange range)
  {
    List<Node> comments = new ArrayList<Node>();
    for (Node n : range.getNodesInRange(getTreeTraversal()))
      if (n.getNodeType() == Node.COMMENT_NODE)
        comments.add(n);
    if (comments.isEmpty())
      return;
    startTransaction(getTranslatedString("UNCOMMENT"));
    try
    {
      for (Node c : comments)
      {
        Node parent = c.getParentNode();
        StringBuilder wrapper = new StringBuilder("<w");
        for (Node a = parent; a != null && a.getNodeType() == Node.ELEMENT_NODE; a = a.getParentNode())
          for (int i = 0; i < a.getAttributes().getLength(); i++)
          {
            Node at = a.getAttributes().item(i);
            if (at.getNodeName().startsWith("xmlns") && wrapper.indexOf(" " + at.getNodeName() + "=") < 0)
              wrapper.append(' ').append(at.getNodeName()).append("=\"").append(at.getNodeValue())
                .append('"');
          }
        wrapper.append('>').append(c.getNodeValue()).append("</w>");
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // the text must be XML
        f.newDocumentBuilder().parse(new InputSource(new StringReader(wrapper.toString())));
        _domModel.writeAsMarkup(c);
      }
      commitTransaction(false);
    }
    catch (Exception e)
    {
      rollbackTransaction();
      getLogger().log(Level.WARNING, "uncomment failed", e);
    }
  }

  /**
   * Takes the read lock, first parsing the text again if it changed.
   */
  public void acquireReadLock()
  {
    if (_domModel != null && _lock.getReadHoldCount() == 0 &&
        !_lock.isWriteLockedByCurrentThread() && _domModel.needsReparse())
    {
      _lock.writeLock().lock();
      try
      {
        _domModel.synchronize();
      }
      finally
      {
        _lock.writeLock().unlock();
      }
    }
    _lock.readLock().lock();
  }

  public void releaseReadLock()
  {
    _lock.readLock().unlock();
  }

  public void startTransaction(TransactionOptions options)
  {
    _lock.writeLock().lock();
    if (_depth++ > 0)
      return;
    _rollbackOnly = false;
    _name = options.getName();
    _cursor = getSelection().getCursorLocation();
    getSelection().resetChanged();
    if (_domModel != null)
      _domModel.startEdit();
    TransactionToken token = (_context != null)? _context.getTransactionToken(): null;
    if (token == null && _context != null)
    {
      token = _context.createTransactionToken();
      _ownToken = token;
      _context.setTransactionToken(token);
    }
    if (token != null)
    {
      token.setOwnerIfUnset(this);
      token.setNameIfUnset(_name);
    }
  }

  /**
   * Ends the outermost transaction by writing the DOM changes into the text, handing the edit
   * to the context's undoable edit listeners and telling the model listeners.
   */
  public void commitTransaction(boolean validate) throws XmlCommitException
  {
    if (!_lock.isWriteLockedByCurrentThread())
      return;
    if (--_depth > 0)
    {
      _lock.writeLock().unlock();
      return;
    }
    if (_rollbackOnly)
    {
      _depth++;
      rollbackTransaction();
      return;
    }
    UndoableEdit edit = null;
    int changes = 0;
    try
    {
      if (_domModel != null)
        edit = _domModel.commitEdit(_name);
      _messagesValid = false;
      TransactionToken token = (_context != null)? _context.getTransactionToken(): null;
      if (edit != null && token != null)
        _context.fireUndoableEditHappened(edit);
      if (token != null)
        token.dispatch(this, true);
      _releaseToken();
      if (edit != null)
        changes |= XmlModelEvent.DOM_TREE_CHANGED | XmlModelEvent.DOM_STRUCTURE_CHANGED |
                   XmlModelEvent.DOM_ATTRIBUTE_CHANGED;
      if (getSelection().isChanged())
        changes |= XmlModelEvent.SELECTION_CHANGED;
      getSelection().savePaths();
    }
    finally
    {
      _lock.writeLock().unlock();
    }
    if (edit != null && _context != null)
      _context.modelMessagesChanged();
    DomPosition cursor = getSelection().getCursorLocation();
    fireModelChanged(new XmlModelEvent(this, changes, getDocument(), null, null, null,
      Objects.equals(cursor, _cursor) ? null : Collections.singletonList(
        new PropertyChangeEvent(this, XmlModelEvent.CURSOR_LOCATION_PROPERTY, _cursor, cursor))));
  }

  /**
   * Ends the transaction without writing its DOM changes: the DOM is changed back as it was and
   * nobody is told of a change; the selection leaves the nodes taken out.
   */
  public void rollbackTransaction()
  {
    if (!_lock.isWriteLockedByCurrentThread())
      return;
    if (--_depth > 0)
    {
      _rollbackOnly = true;
      _lock.writeLock().unlock();
      return;
    }
    try
    {
      _releaseToken();
      if (_domModel != null)
        _domModel.rollbackEdit();
      getSelection().remap(getDocument());
    }
    finally
    {
      _lock.writeLock().unlock();
    }
  }

  private void _releaseToken()
  {
    if (_ownToken != null && _context.getTransactionToken() == _ownToken)
      _context.setTransactionToken(null);
    _ownToken = null;
  }

  private static final int _CONTENT_CHANGED =
    XmlModelEvent.DOM_TREE_CHANGED | XmlModelEvent.DOM_STRUCTURE_CHANGED;

  private final MetadataProvider _metadataProvider;
  private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
  private final XmlModelMessageLog _messageLog = new XmlModelMessageLog();
  private XmlContext _context;
  private DomModel _domModel;
  private int _depth;
  private boolean _rollbackOnly;
  private String _name;
  private DomPosition _cursor;
  private TransactionToken _ownToken;
  private volatile boolean _messagesValid;
}
