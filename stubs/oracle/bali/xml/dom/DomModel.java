// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom;

import java.io.StringReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;
import javax.xml.parsers.SAXParserFactory;

import oracle.bali.xml.dom.buffer.BufferDomModelPluginFactory;
import oracle.bali.xml.dom.buffer.locator.ReadOnlyLocatorManager;
import oracle.bali.xml.dom.buffer.parser.DocumentScanner;
import oracle.bali.xml.dom.impl.DomModelPluginFactory;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.share.TextBufferSource;

import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferListener;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.events.MutationEvent;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The DOM of one XML document together with its text: parses the text buffer of its plug-in
 * factory when the buffer has changed, maps text offsets to DOM nodes and positions and back,
 * and writes DOM changes back into the text as one small edit.
 */
public class DomModel
{
  public DomModel(Object context, DomModelPluginFactory pluginFactory)
  {
    _context = context;
    _pluginFactory = pluginFactory;
  }

  public Object getContext()
  {
    return _context;
  }

  public Reference<DomModel> getDomModelReference()
  {
    return _ref;
  }

  public void acquireReadLock()
  {
    _lock.readLock().lock();
  }

  public void releaseReadLock()
  {
    _lock.readLock().unlock();
  }

  /** @return 0 when the model is not being changed. */
  public int getLockStatus()
  {
    return _inEdit? 1: 0;
  }

  /** Called after each parse of the text. */
  public void addChangeListener(ChangeListener l)
  {
    _listeners.add(l);
  }

  /** Called when a change of the DOM is about to be written into the text. */
  public void addEditListener(ChangeListener l)
  {
    _editListeners.add(l);
  }

  public boolean needsReparse()
  {
    if (_forceReparse || _document == null)
      return true;
    TextBuffer buffer = _buffer();
    return buffer != _parsedBuffer || (buffer != null && buffer.getChangeId() != _parsedChangeId);
  }

  /**
   * Parses the text again if it changed since the last parse, unless a change of the DOM is
   * under way. @return true if it parsed.
   */
  public boolean synchronize()
  {
    synchronized (this)
    {
      if (_inEdit || !needsReparse())
        return false;
      _parse();
    }
    ChangeEvent e = new ChangeEvent(this);
    for (ChangeListener l : _listeners)
      l.stateChanged(e);
    return true;
  }

  public boolean isReadOnly()
  {
    return false;
  }

  public Document getDocument()
  {
    synchronize();
    return _document;
  }

  /** @return the text the DOM was last parsed from or written to. */
  public String getText()
  {
    synchronize();
    return _text;
  }

  /** @return the well-formedness problems of the last parse. */
  public List<DomParseProblem> getParseProblems()
  {
    synchronize();
    return Collections.unmodifiableList(_problems);
  }

  /** @return the deepest element, text, comment ... whose text holds the offset, or null. */
  public Node getNodeAtOffset(int offset)
  {
    synchronize();
    Node found = null;
    for (Node n = _document; n != null; )
    {
      Node next = null;
      for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
      {
        NodeRange r = _ranges.get(c);
        if (r != null && offset >= r.start && offset < r.end)
        {
          next = c;
          break;
        }
      }
      if (next != null)
        found = next;
      n = next;
    }
    return found;
  }

  public DomPosition getDomPosition(int offset)
  {
    synchronize();
    if (_document == null || offset < 0)
      return null;
    Node container = _document;
    while (true)
    {
      Node last = null;
      Node into = null;
      for (Node c = container.getFirstChild(); c != null; c = c.getNextSibling())
      {
        NodeRange r = _ranges.get(c);
        if (r == null)
          continue;
        last = c;
        if (offset <= r.start)
          return DomPositionFactory.before(c);
        if (offset < r.end)
        {
          if (c.getNodeType() != Node.ELEMENT_NODE)
            return (offset - r.start <= r.end - offset)? DomPositionFactory.before(c):
              DomPositionFactory.after(c);
          if (offset < r.startTagEnd)
            return _startTagPosition((Element)c, r, offset);
          if (r.emptyTag || (r.endTagStart >= 0 && offset > r.endTagStart))
            return DomPositionFactory.after(c);
          into = c;
          break;
        }
      }
      if (into == null)
        return (last != null)? DomPositionFactory.after(last): DomPositionFactory.inside(container);
      container = into;
    }
  }

  private DomPosition _startTagPosition(Element e, NodeRange r, int offset)
  {
    for (Attr a : r.attrs)
    {
      NodeRange ar = _ranges.get(a);
      if (ar != null && ar.valueStart >= 0 && offset >= ar.valueStart && offset <= ar.valueEnd)
        return DomPositionFactory.createAttributePosition(a, offset - ar.valueStart);
    }
    return DomPositionFactory.before(e);
  }

  /** @return the text offset of the position, or -1 when it has none. */
  public int getTextOffset(DomPosition position)
  {
    synchronize();
    if (position == null || position.getTargetNode() == null)
      return -1;
    Node target = position.getTargetNode();
    NodeRange r = _ranges.get(target);
    if (r == null)
      return -1;
    if (position.isBefore())
      return r.start;
    if (position.isAfter())
      return r.end;
    if (target.getNodeType() == Node.ATTRIBUTE_NODE)
      return (r.valueStart >= 0)? r.valueStart + position.getOffset(): r.end;
    if (target.getNodeType() == Node.DOCUMENT_NODE ||
        target.getNodeType() == Node.DOCUMENT_TYPE_NODE)
      return r.end;
    if (target.getNodeType() == Node.ELEMENT_NODE)
      return (r.endTagStart >= 0)? r.endTagStart: r.emptyTag? r.startTagEnd - 2: r.end;
    return r.start;
  }

  /** Puts the start and end text offsets of the node in offsets[0] and [1]; -1 when unknown. */
  public void getTextOffsets(Node node, int[] offsets)
  {
    synchronize();
    NodeRange r = (node == null)? null: _ranges.get(node);
    offsets[0] = (r == null)? -1: r.start;
    offsets[1] = (r == null)? -1: r.end;
  }

  public boolean isUnspecifiedAttribute(Attr attr)
  {
    return !attr.getSpecified();
  }

  public void reformatSubtree(String undoLabel, Node root)
  {
    reformatSubtree(undoLabel, root, null);
  }

  /**
   * Re-indents the subtree in one transaction of the source model: every child of an element
   * without text content goes on its own line, one indentation deeper than its parent.
   */
  public void reformatSubtree(String undoLabel, Node root, String rule)
  {
    XmlModel model = (_context instanceof XmlContext)? ((XmlContext)_context).getSourceModel(): null;
    if (model == null)
      return;
    model.startTransaction(model.getTranslatedString(undoLabel));
    boolean ok = false;
    try
    {
      Document doc = getDocument();
      if (root == null || root == doc)
      {
        _breakProlog = true;
        for (Node c = doc.getFirstChild(); c != null; c = c.getNextSibling())
          if (c.getNodeType() == Node.ELEMENT_NODE)
            _indent((Element)c, "");
      }
      else
      {
        Node n = (root.getNodeType() == Node.ELEMENT_NODE)? root: root.getParentNode();
        if (n != null && n.getNodeType() == Node.ELEMENT_NODE)
          _indent((Element)n, _lineIndent(n));
      }
      model.commitTransaction(false);
      ok = true;
    }
    catch (XmlCommitException e)
    {
      ok = false;
    }
    finally
    {
      if (!ok)
        model.rollbackTransaction();
    }
  }

  private String _lineIndent(Node n)
  {
    NodeRange r = _ranges.get(n);
    if (r == null)
      return "";
    int lineStart = _text.lastIndexOf('\n', r.start - 1) + 1;
    int i = lineStart;
    while (i < r.start && (_text.charAt(i) == ' ' || _text.charAt(i) == '\t'))
      i++;
    return _text.substring(lineStart, i);
  }

  private void _indent(Element e, String indent)
  {
    List<Node> kids = new ArrayList<Node>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
    {
      short t = c.getNodeType();
      if ((t == Node.TEXT_NODE && c.getNodeValue().trim().length() > 0) ||
          t == Node.CDATA_SECTION_NODE || t == Node.ENTITY_REFERENCE_NODE)
        return;
      if (t != Node.TEXT_NODE)
        kids.add(c);
    }
    if (kids.isEmpty())
      return;
    Document doc = e.getOwnerDocument();
    for (Node c = e.getFirstChild(); c != null; )
    {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE)
        e.removeChild(c);
      c = next;
    }
    String inner = indent + _INDENT;
    for (Node c : kids)
    {
      e.insertBefore(doc.createTextNode("\n" + inner), c);
      if (c.getNodeType() == Node.ELEMENT_NODE)
        _indent((Element)c, inner);
    }
    e.appendChild(doc.createTextNode("\n" + indent));
  }

  /**
   * Puts each new node inserted into indented element content on its own line, at the
   * indentation of its siblings.
   */
  private void _indentNewNodes(Node n)
  {
    NodeRange r = _ranges.get(n);
    if (n.getNodeType() == Node.ELEMENT_NODE && r != null)
    {
      String indent = null;
      for (Node c = n.getFirstChild(); c != null && indent == null; c = c.getNextSibling())
        if (_isIndent(c) && _ranges.get(c) != null && c.getNextSibling() != null &&
            c.getNextSibling().getNodeType() != Node.TEXT_NODE)
          indent = c.getNodeValue().substring(c.getNodeValue().lastIndexOf('\n') + 1);
      if (indent != null)
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
          if (_ranges.get(c) == null && c.getNodeType() != Node.TEXT_NODE)
            _indentNew(c, indent);
    }
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
      if (_ranges.get(c) != null)
        _indentNewNodes(c);
  }

  private void _indentNew(Node c, String indent)
  {
    Node parent = c.getParentNode();
    Document doc = c.getOwnerDocument();
    Node prev = c.getPreviousSibling();
    Node next = c.getNextSibling();
    if (next == null && prev != null && _isIndent(prev))
    {
      String outer = prev.getNodeValue().substring(prev.getNodeValue().lastIndexOf('\n') + 1);
      prev.setNodeValue("\n" + indent);
      parent.appendChild(doc.createTextNode("\n" + outer));
    }
    else
    {
      if (prev == null || prev.getNodeType() != Node.TEXT_NODE)
        parent.insertBefore(doc.createTextNode("\n" + indent), c);
      if (next != null && next.getNodeType() != Node.TEXT_NODE)
        parent.insertBefore(doc.createTextNode("\n" + indent), next);
    }
    if (c.getNodeType() == Node.ELEMENT_NODE)
      _indent((Element)c, indent);
  }

  /**
   * Drops the line that only held removed nodes: of two old blank texts that had nodes between
   * them and are now neighbours, the first one's last line break and indentation.
   */
  private void _dropSeparators(Node n)
  {
    NodeRange r = _ranges.get(n);
    if (r == null || r.children == null)
      return;
    List<Node> old = Arrays.asList(r.children);
    for (Node c = n.getFirstChild(); c != null; )
    {
      Node next = c.getNextSibling();
      if (next != null && _isIndent(c) && _isIndent(next) && old.contains(c) &&
          old.indexOf(next) > old.indexOf(c) + 1)
      {
        String kept = c.getNodeValue().substring(0, c.getNodeValue().lastIndexOf('\n'));
        if (kept.length() > 0)
          next.setNodeValue(kept + next.getNodeValue());
        n.removeChild(c);
      }
      else
        _dropSeparators(c);
      c = next;
    }
  }

  private static boolean _isIndent(Node n)
  {
    return n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().indexOf('\n') >= 0 &&
      n.getNodeValue().trim().length() == 0;
  }

  public void setXmlDeclarationInfo(XmlDeclarationInfo info)
  {
    _declarationInfo = info;
  }

  /** Puts a DOCTYPE with the names before the root element, replacing any there is. */
  public void setDocType(String qualifiedName, String publicId, String systemId)
  {
    Document doc = getDocument();
    DocumentType type = _domImpl().createDocumentType(qualifiedName, publicId, systemId);
    DocumentType old = doc.getDoctype();
    if (old != null)
      doc.replaceChild(type, old);
    else
      doc.insertBefore(type, doc.getDocumentElement());
  }

  // ---- changes of the DOM

  /** Starts a change of the DOM: the text is not parsed again until it ends. */
  public void startEdit()
  {
    synchronize();
    _inEdit = true;
    _breakProlog = false;
    _noteChanges(true);
  }

  /**
   * Ends a change of the DOM by writing it into the text buffer.
   * @return the edit of the text, or null if the text did not change
   */
  public synchronized UndoableEdit commitEdit(String name)
  {
    _inEdit = false;
    _noteChanges(false);
    _undo.clear();
    TextBuffer buffer = _buffer();
    if (buffer == null || buffer != _parsedBuffer || buffer.getChangeId() != _parsedChangeId)
    {
      _forceReparse = true;
      return null;
    }
    _dropSeparators(_document);
    _indentNewNodes(_document);
    TextWriter w = new TextWriter();
    w.container(_document, _ranges.get(_document));
    String text = w.out.toString();
    int start = 0;
    int oldEnd = _text.length();
    int newEnd = text.length();
    while (start < oldEnd && start < newEnd && _text.charAt(start) == text.charAt(start))
      start++;
    while (oldEnd > start && newEnd > start && _text.charAt(oldEnd - 1) == text.charAt(newEnd - 1))
    {
      oldEnd--;
      newEnd--;
    }
    _ranges = w.ranges;
    boolean markup = !_markup.isEmpty();
    _markup.clear();
    if (oldEnd == start && newEnd == start)
      return null;
    for (ChangeListener l : _editListeners)
      l.stateChanged(new ChangeEvent(this));
    CompoundEdit edit = new CompoundEdit();
    buffer.writeLock();
    try
    {
      if (oldEnd > start)
        edit.addEdit(buffer.remove(start, oldEnd - start));
      if (newEnd > start)
        edit.addEdit(buffer.insert(start, text.substring(start, newEnd).toCharArray()));
      _parsedChangeId = buffer.getChangeId();
    }
    finally
    {
      buffer.writeUnlock();
    }
    edit.end();
    _text = text;
    // the markup written as text is parsed into nodes
    _forceReparse = markup;
    _problems = _check(text, _scanProblems(text));
    return new TextEdit(name, edit, buffer);
  }

  /**
   * Has the node (a comment) written as the markup its value holds when this change of the DOM
   * ends; the DOM is then parsed again from the text.
   */
  public void writeAsMarkup(Node node)
  {
    _markup.add(node);
  }

  /** @return whether the DOM was changed since it was last parsed or written */
  public synchronized boolean isEdited()
  {
    TextWriter w = new TextWriter();
    w.container(_document, _ranges.get(_document));
    return !w.out.toString().equals(_text);
  }

  /**
   * Ends a change of the DOM without writing it: the DOM's nodes are changed back in place, so
   * the DOM is as it was (without mutation events, it is parsed again from the text).
   */
  public void rollbackEdit()
  {
    synchronized (this)
    {
      _inEdit = false;
      _noteChanges(false);
      _forceReparse = !(_document instanceof EventTarget);
      _markup.clear();
      for (int i = _undo.size() - 1; i >= 0; i--)
        _undo.get(i).run();
      _undo.clear();
    }
    synchronize();
  }

  /** Starts or stops noting how to undo each change of the document's nodes. */
  private void _noteChanges(boolean on)
  {
    if (!(_document instanceof EventTarget))
      return;
    for (String type : _MUTATIONS)
    {
      if (on)
        ((EventTarget)_document).addEventListener(type, _journal, true);
      else
        ((EventTarget)_document).removeEventListener(type, _journal, true);
    }
  }

  private final EventListener _journal = new EventListener()
  {
    public void handleEvent(Event event)
    {
      final MutationEvent e = (MutationEvent)event;
      final Node node = (Node)e.getTarget();
      final Node related = e.getRelatedNode();
      final Node next = node.getNextSibling();
      final String prev = e.getPrevValue();
      final short change = e.getAttrChange();
      final String type = e.getType();
      _undo.add(() -> {
        if (type.equals("DOMNodeInserted"))
          related.removeChild(node);
        else if (type.equals("DOMNodeRemoved"))
          related.insertBefore(node, next);
        else if (type.equals("DOMCharacterDataModified") || change == MutationEvent.MODIFICATION)
          (type.equals("DOMAttrModified")? related: node).setNodeValue(prev);
        else if (change == MutationEvent.ADDITION)
          ((Element)node).removeAttributeNode((Attr)related);
        else
          ((Element)node).setAttributeNodeNS((Attr)related);
      });
    }
  };

  // ---- parsing

  /** @return the text source the DOM is parsed from, or null */
  public TextBufferSource getTextBufferSource()
  {
    return (_pluginFactory instanceof BufferDomModelPluginFactory)?
      ((BufferDomModelPluginFactory)_pluginFactory).getTextBufferSource(): null;
  }

  /** @return the lock of the text source, held by the model's users in the host; or null */
  public ReadWriteLock getTextSourceLock()
  {
    return (_pluginFactory instanceof BufferDomModelPluginFactory)?
      ((BufferDomModelPluginFactory)_pluginFactory).getTextBufferSource()
        .getUnderlyingReadWriteLock(): null;
  }

  private TextBuffer _buffer()
  {
    if (!(_pluginFactory instanceof BufferDomModelPluginFactory))
      return null;
    return ((BufferDomModelPluginFactory)_pluginFactory).getTextBufferSource().getTextBuffer();
  }

  private DOMImplementation _domImpl()
  {
    DOMImplementation impl = (_pluginFactory instanceof BufferDomModelPluginFactory)?
      ((BufferDomModelPluginFactory)_pluginFactory).getDOMImplementation(): null;
    return (impl != null)? impl: new oracle.xml.parser.v2.XMLDOMImplementation();
  }

  private void _parse()
  {
    TextBuffer buffer = _buffer();
    String text = "";
    int changeId = 0;
    if (buffer != null)
    {
      buffer.readLock();
      try
      {
        text = buffer.getString(0, buffer.getLength());
        changeId = buffer.getChangeId();
      }
      finally
      {
        buffer.readUnlock();
      }
    }
    if (_document == null)
      _document = _domImpl().createDocument(null, null, null);
    while (_document.getFirstChild() != null)
      _document.removeChild(_document.getFirstChild());
    DomBuilder builder = _scan(_document, text);
    _ranges = builder.ranges;
    _problems = _check(text, builder.problems);
    _text = text;
    if (buffer != _parsedBuffer)
    {
      if (_parsedBuffer != null)
        _parsedBuffer.removeTextBufferListener(_bufferListener);
      if (buffer != null)
        buffer.addTextBufferListener(_bufferListener);
    }
    _parsedBuffer = buffer;
    _parsedChangeId = changeId;
    _forceReparse = false;
  }

  /** Builds the document from the text. */
  private DomBuilder _scan(Document doc, String text)
  {
    DomBuilder builder = new DomBuilder(doc, _domImpl(), text.length());
    DocumentScanner scanner = null;
    if (_pluginFactory instanceof BufferDomModelPluginFactory &&
        ((BufferDomModelPluginFactory)_pluginFactory).getDocumentScannerFactory() != null)
      scanner = ((BufferDomModelPluginFactory)_pluginFactory).getDocumentScannerFactory()
        .createDocumentScanner();
    if (scanner == null)
      scanner = new DocumentScanner();
    TextBuffer copy = new TextBuffer(text);
    scanner.scanDocument(copy, builder, new ReadOnlyLocatorManager(copy.getLineMap()));
    builder.finish();
    return builder;
  }

  /**
   * @return the problems a parse of the written text finds, about the nodes of this DOM that
   *   stand where the parse put its own
   */
  private List<DomParseProblem> _scanProblems(String text)
  {
    List<DomParseProblem> problems = new ArrayList<DomParseProblem>();
    for (DomParseProblem p : _scan(_domImpl().createDocument(null, null, null), text).problems)
      problems.add(new DomParseProblem(p.getType(), p.getMessage(), p.getStartOffset(),
                                       p.getEndOffset(), _sameNode(p.getNode())));
    return problems;
  }

  private Node _sameNode(Node parsed)
  {
    if (parsed == null || parsed.getParentNode() == null)
      return (parsed == null)? null: _document;
    Node parent = _sameNode(parsed.getParentNode());
    int index = 0;
    for (Node n = parsed.getPreviousSibling(); n != null; n = n.getPreviousSibling())
      index++;
    Node n = (parent != null)? parent.getChildNodes().item(index): null;
    return (n != null && n.getNodeName().equals(parsed.getNodeName()))? n: null;
  }

  /** Adds the first well-formedness error a SAX parser finds, unless one was seen before it. */
  private static List<DomParseProblem> _check(String text, List<DomParseProblem> problems)
  {
    try
    {
      SAXParserFactory f = SAXParserFactory.newInstance();
      f.setNamespaceAware(true);
      f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      f.newSAXParser().parse(new InputSource(new StringReader(text)), new DefaultHandler());
    }
    catch (SAXParseException e)
    {
      int offset = offsetOf(text, e.getLineNumber(), e.getColumnNumber());
      for (DomParseProblem p : problems)
        if (p.getStartOffset() <= offset)
          return problems;
      problems.add(new DomParseProblem("parse-error", e.getMessage(), Math.max(0, offset - 1),
                                       offset, null));
    }
    catch (Exception e)
    {
      problems.add(new DomParseProblem("parse-error", String.valueOf(e.getMessage()), 0, 0, null));
    }
    return problems;
  }

  /** @return the text offset of a 1-based line and column, clamped to the text. */
  public static int offsetOf(String text, int line, int column)
  {
    int offset = 0;
    for (int l = 1; l < line && offset >= 0; l++)
    {
      offset = text.indexOf('\n', offset);
      offset = (offset < 0)? -1: offset + 1;
    }
    if (offset < 0)
      return text.length();
    return Math.max(0, Math.min(text.length(), offset + Math.max(column, 1) - 1));
  }

  static Node[] childArray(Node n)
  {
    List<Node> list = new ArrayList<Node>();
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
      list.add(c);
    return list.toArray(new Node[list.size()]);
  }

  /**
   * Writes the DOM as text: a node unchanged since the last parse or write is copied from the
   * old text, a changed one is written from its DOM, keeping what it can of its old text.
   */
  private class TextWriter
  {
    void node(Node n)
    {
      if (_markup.contains(n))
      {
        out.append(n.getNodeValue());
        return;
      }
      NodeRange r = _ranges.get(n);
      int start = out.length();
      if (r != null && _clean(n))
      {
        out.append(_text, r.start, r.end);
        _shift(n, start - r.start);
        return;
      }
      NodeRange nr = new NodeRange(start, start);
      switch (n.getNodeType())
      {
        case Node.ELEMENT_NODE:
          _element((Element)n, r);
          return;
        case Node.TEXT_NODE:
          _escape(n.getNodeValue(), false);
          break;
        case Node.CDATA_SECTION_NODE:
          out.append("<![CDATA[").append(n.getNodeValue()).append("]]>");
          break;
        case Node.COMMENT_NODE:
          out.append("<!--").append(n.getNodeValue()).append("-->");
          break;
        case Node.PROCESSING_INSTRUCTION_NODE:
          ProcessingInstruction pi = (ProcessingInstruction)n;
          out.append("<?").append(pi.getTarget());
          if (pi.getData() != null && pi.getData().length() > 0)
            out.append(' ').append(pi.getData());
          out.append("?>");
          break;
        case Node.ENTITY_REFERENCE_NODE:
          out.append('&').append(n.getNodeName()).append(';');
          break;
        case Node.DOCUMENT_TYPE_NODE:
          DocumentType dt = (DocumentType)n;
          out.append("<!DOCTYPE ").append(dt.getName());
          if (dt.getPublicId() != null)
            out.append(" PUBLIC \"").append(dt.getPublicId()).append("\" \"")
              .append(dt.getSystemId()).append('"');
          else if (dt.getSystemId() != null)
            out.append(" SYSTEM \"").append(dt.getSystemId()).append('"');
          if (dt.getInternalSubset() != null)
            out.append(" [").append(dt.getInternalSubset()).append(']');
          out.append('>');
          break;
        default:
          return;
      }
      nr.data = n.getNodeValue();
      nr.end = out.length();
      ranges.put(n, nr);
    }

    private void _element(Element e, NodeRange r)
    {
      NodeRange nr = new NodeRange(out.length(), -1);
      String qname = e.getNodeName();
      nr.qname = qname;
      boolean kids = e.hasChildNodes();
      List<Attr> written = new ArrayList<Attr>();
      NamedNodeMap attrs = e.getAttributes();
      if (r != null && qname.equals(r.qname))
      {
        out.append(_text, r.start, r.nameEnd);
        nr.nameEnd = out.length();
        int tail = r.nameEnd;
        for (Attr a : r.attrs)
        {
          NodeRange ar = _ranges.get(a);
          // text between the attributes that the DOM does not hold (a duplicate) stays
          out.append(_text, tail, ar.lead);
          tail = ar.end;
          if (a.getOwnerElement() != e)
            continue;
          written.add(a);
          int s = out.length();
          if (_clean(a))
          {
            out.append(_text, ar.lead, ar.end);
            ranges.put(a, ar.shift(s - ar.lead));
            continue;
          }
          NodeRange nar = new NodeRange(s + ar.start - ar.lead, -1);
          nar.lead = s;
          if (ar.valueStart >= 0)
          {
            out.append(_text, ar.lead, ar.valueStart);
            _value(a, nar);
            out.append(_text, ar.valueEnd, ar.end);
          }
          else
          {
            out.append(_text, ar.lead, ar.end).append("=\"");
            _value(a, nar);
            out.append('"');
          }
          nar.end = out.length();
          nar.data = a.getValue();
          ranges.put(a, nar);
        }
        _newAttributes(e, attrs, written);
        String end = _text.substring(tail, r.startTagEnd);
        if (r.emptyTag && kids && end.endsWith("/>"))
          end = end.substring(0, end.length() - 2) + ">";
        out.append(end);
        nr.emptyTag = r.emptyTag && !kids;
      }
      else
      {
        out.append('<').append(qname);
        nr.nameEnd = out.length();
        _namespaceDeclaration(e);
        _newAttributes(e, attrs, written);
        out.append(kids? ">": "/>");
        nr.emptyTag = !kids;
        r = null;
      }
      nr.startTagEnd = out.length();
      nr.attrs = written.toArray(new Attr[written.size()]);
      if (!nr.emptyTag)
      {
        container(e, (r != null)? r: null);
        nr.endTagStart = out.length();
        if (r != null && r.endTagStart >= 0)
          out.append(_text, r.endTagStart, r.end);
        else if (r == null || r.emptyTag)
          out.append("</").append(qname).append('>');
        // else its old text had no end tag (a mismatched or missing one): none is added
      }
      nr.end = out.length();
      nr.children = childArray(e);
      ranges.put(e, nr);
    }

    /** Writes the escaped value of the attribute, keeping its range. */
    private void _value(Attr a, NodeRange nar)
    {
      nar.valueStart = out.length();
      _escape(a.getValue(), true);
      nar.valueEnd = out.length();
    }

    private void _newAttributes(Element e, NamedNodeMap attrs, List<Attr> written)
    {
      for (int i = 0; i < attrs.getLength(); i++)
      {
        Attr a = (Attr)attrs.item(i);
        if (written.contains(a))
          continue;
        written.add(a);
        NodeRange nar = new NodeRange(out.length() + 1, -1);
        nar.lead = out.length();
        out.append(' ').append(a.getName()).append("=\"");
        _value(a, nar);
        out.append('"');
        nar.end = out.length();
        nar.data = a.getValue();
        ranges.put(a, nar);
      }
    }

    private void _namespaceDeclaration(Element e)
    {
      String ns = e.getNamespaceURI();
      String prefix = e.getPrefix();
      Node parent = e.getParentNode();
      String inScope = (parent == null || parent.getNodeType() == Node.DOCUMENT_NODE)? null:
        parent.lookupNamespaceURI(prefix);
      if ((ns == null)? inScope == null: ns.equals(inScope))
        return;
      String decl = (prefix == null)? "xmlns": "xmlns:" + prefix;
      if (e.hasAttribute(decl))
        return;
      out.append(' ').append(decl).append("=\"");
      _escape((ns == null)? "": ns, true);
      out.append('"');
    }

    /** Writes the children of an element or document, with the old text between old ones. */
    void container(Node n, NodeRange r)
    {
      int contentStart = -1;
      int contentEnd = -1;
      Node[] old = new Node[0];
      if (r != null)
      {
        contentStart = r.startTagEnd;
        contentEnd = (n.getNodeType() == Node.DOCUMENT_NODE)? _text.length():
          (r.endTagStart >= 0)? r.endTagStart: r.end;
        old = (r.children != null)? r.children: old;
      }
      if (n.getNodeType() == Node.DOCUMENT_NODE)
      {
        NodeRange nr = new NodeRange(0, 0);
        if (r != null && r.startTagEnd > 0)
          out.append(_text, 0, r.startTagEnd);
        else if (_declarationInfo != null)
          out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        nr.startTagEnd = out.length();
        ranges.put(n, nr);
      }
      for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
      {
        int i = _indexOf(old, c);
        NodeRange cr = _ranges.get(c);
        if (i >= 0 && cr != null)
        {
          int gap = (i > 0 && _ranges.get(old[i - 1]) != null)? _ranges.get(old[i - 1]).end:
            contentStart;
          if (_breakProlog && n.getNodeType() == Node.DOCUMENT_NODE && out.length() > 0 &&
              gap >= 0 && gap <= cr.start && _text.substring(gap, cr.start).trim().isEmpty())
            out.append('\n');
          else if (gap >= 0 && gap <= cr.start)
            out.append(_text, gap, cr.start);
        }
        else if (n.getNodeType() == Node.DOCUMENT_NODE && out.length() > 0)
          out.append('\n');
        node(c);
      }
      if (old.length > 0 && _ranges.get(old[old.length - 1]) != null)
      {
        int gap = _ranges.get(old[old.length - 1]).end;
        if (gap <= contentEnd)
          out.append(_text, gap, contentEnd);
      }
      else if (contentStart >= 0 && contentStart <= contentEnd)
        out.append(_text, contentStart, contentEnd);
      if (n.getNodeType() == Node.DOCUMENT_NODE)
      {
        NodeRange nr = ranges.get(n);
        nr.end = out.length();
        nr.children = childArray(n);
      }
    }

    private int _indexOf(Node[] nodes, Node n)
    {
      for (int i = 0; i < nodes.length; i++)
        if (nodes[i] == n)
          return i;
      return -1;
    }

    private void _escape(String s, boolean attribute)
    {
      for (int i = 0; i < s.length(); i++)
      {
        char c = s.charAt(i);
        switch (c)
        {
          case '<': out.append("&lt;"); break;
          case '&': out.append("&amp;"); break;
          case '>': out.append(attribute? ">": "&gt;"); break;
          case '"': out.append(attribute? "&quot;": "\""); break;
          default: out.append(c);
        }
      }
    }

    /** Records the ranges of an unchanged subtree moved by delta. */
    private void _shift(Node n, int delta)
    {
      NodeRange r = _ranges.get(n);
      if (r != null)
        ranges.put(n, r.shift(delta));
      if (r != null && r.attrs != null)
        for (Attr a : r.attrs)
          if (_ranges.get(a) != null)
            ranges.put(a, _ranges.get(a).shift(delta));
      for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
        _shift(c, delta);
    }

    /** @return whether the node and its subtree are as they were when last parsed or written. */
    private boolean _clean(Node n)
    {
      Boolean known = _cleanMemo.get(n);
      if (known != null)
        return known;
      boolean clean = _isClean(n);
      _cleanMemo.put(n, clean);
      return clean;
    }

    private boolean _isClean(Node n)
    {
      NodeRange r = _ranges.get(n);
      if (r == null || _markup.contains(n))
        return false;
      switch (n.getNodeType())
      {
        case Node.ELEMENT_NODE:
          if (!n.getNodeName().equals(r.qname) || n.getAttributes().getLength() != r.attrs.length)
            return false;
          for (Attr a : r.attrs)
            if (a.getOwnerElement() != n || !_clean(a))
              return false;
          Node c = n.getFirstChild();
          for (Node o : r.children)
          {
            if (c != o || !_clean(c))
              return false;
            c = c.getNextSibling();
          }
          return c == null;
        case Node.DOCUMENT_TYPE_NODE:
          return true;
        default:
          return r.data != null && r.data.equals(n.getNodeValue());
      }
    }

    final StringBuilder out = new StringBuilder();
    final Map<Node, NodeRange> ranges = new IdentityHashMap<Node, NodeRange>();
    private final Map<Node, Boolean> _cleanMemo = new IdentityHashMap<Node, Boolean>();
  }

  /** The edit of the text that one change of the DOM made. */
  private class TextEdit
    extends AbstractUndoableEdit
    implements DomModelHolder
  {
    TextEdit(String name, UndoableEdit edit, TextBuffer buffer)
    {
      _name = name;
      _edit = edit;
      _buffer = buffer;
    }

    public DomModel getDomModel()
    {
      return DomModel.this;
    }

    public String getPresentationName()
    {
      return (_name != null)? _name: "";
    }

    public void undo()
    {
      super.undo();
      _buffer.writeLock();
      try
      {
        _edit.undo();
      }
      finally
      {
        _buffer.writeUnlock();
      }
    }

    public void redo()
    {
      super.redo();
      _buffer.writeLock();
      try
      {
        _edit.redo();
      }
      finally
      {
        _buffer.writeUnlock();
      }
    }

    public String toString()
    {
      return "TextEdit(" + _name + ")";
    }

    private final String _name;
    private final UndoableEdit _edit;
    private final TextBuffer _buffer;
  }

  /** Parses a changed text soon after the change, as the editor would while one types. */
  private final TextBufferListener _bufferListener = new TextBufferListener()
  {
    public void textChanged(TextBuffer buffer, int offset, int removed, int inserted)
    {
      if (_syncPending)
        return;
      _syncPending = true;
      SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            _syncPending = false;
            if (_inEdit || !needsReparse())
              return;
            XmlModel model = (_context instanceof XmlContext)?
              ((XmlContext)_context).getSourceModel(): null;
            if (model != null && model.getDomModel() == DomModel.this)
            {
              model.acquireReadLock();
              model.releaseReadLock();
            }
            else
              synchronize();
          }
        });
    }
  };

  private static final String _INDENT = "  ";
  private static final String[] _MUTATIONS =
    { "DOMNodeInserted", "DOMNodeRemoved", "DOMAttrModified", "DOMCharacterDataModified" };

  private final Object _context;
  private final DomModelPluginFactory _pluginFactory;
  private final Reference<DomModel> _ref = new WeakReference<DomModel>(this);
  private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
  private final List<ChangeListener> _listeners = new CopyOnWriteArrayList<ChangeListener>();
  private final List<ChangeListener> _editListeners =
    new CopyOnWriteArrayList<ChangeListener>();
  private Document _document;
  private XmlDeclarationInfo _declarationInfo;
  private Map<Node, NodeRange> _ranges = new IdentityHashMap<Node, NodeRange>();
  private List<DomParseProblem> _problems = new ArrayList<DomParseProblem>();
  private String _text = "";
  private TextBuffer _parsedBuffer;
  private int _parsedChangeId;
  private boolean _forceReparse;
  // how to undo the changes of the nodes in this change of the DOM, in order
  private final List<Runnable> _undo = new ArrayList<Runnable>();
  private final Set<Node> _markup = Collections.newSetFromMap(new IdentityHashMap<Node, Boolean>());
  // the document's top-level nodes go on their own lines in this edit (a whole-document reformat)
  private boolean _breakProlog;
  private volatile boolean _inEdit;
  private volatile boolean _syncPending;
}
