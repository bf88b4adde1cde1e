// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.dom.buffer.locator.DeclarationLocator;
import oracle.bali.xml.dom.buffer.locator.DocumentTypeLocator;
import oracle.bali.xml.dom.buffer.locator.ElementLocator;
import oracle.bali.xml.dom.buffer.locator.SimpleLocator;
import oracle.bali.xml.dom.buffer.locator.TextLocator;
import oracle.bali.xml.dom.buffer.parser.AttributeDeclarations;
import oracle.bali.xml.dom.buffer.parser.DocumentHandler;
import oracle.bali.xml.dom.buffer.parser.DocumentScanner;
import oracle.bali.xml.dom.buffer.parser.ResolvedName;

import org.apache.xerces.dom.DocumentTypeImpl;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds the DOM from what a DocumentScanner finds, keeping the text range of every node and
 * noting the well-formedness problems it sees. Malformed text still gives a partial DOM.
 */
class DomBuilder
  implements DocumentHandler
{
  DomBuilder(Document doc, DOMImplementation domImpl, int length)
  {
    _doc = doc;
    _domImpl = domImpl;
    _length = length;
    NodeRange r = new NodeRange(0, length);
    r.startTagEnd = 0;
    ranges.put(doc, r);
  }

  public void handleStartElement(ResolvedName name, AttributeDeclarations attributes,
                                 ElementLocator locator)
  {
    Element e = _element(name, attributes, locator, false);
    _open.add(e);
  }

  public void handleEmptyElement(ResolvedName name, AttributeDeclarations attributes,
                                 ElementLocator locator)
  {
    _element(name, attributes, locator, true);
  }

  private Element _element(ResolvedName name, AttributeDeclarations attributes,
                           ElementLocator locator, boolean empty)
  {
    String qname = name.getQualifiedName();
    Element e;
    try
    {
      e = _doc.createElementNS(name.getNamespace(), qname);
    }
    catch (DOMException ex)
    {
      e = _doc.createElement(qname);
    }
    NodeRange r = new NodeRange(locator.getStartOffset(), locator.getEndOffset());
    r.qname = qname;
    r.nameEnd = r.start + 1 + qname.length();
    r.startTagEnd = r.end;
    r.emptyTag = empty;
    List<Attr> attrs = new ArrayList<Attr>();
    // as a parser does, only the first problem of a start tag (the audit finds the others in it)
    int problemCount = problems.size();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      ResolvedName an = attributes.getResolvedName(i);
      String aq = an.getQualifiedName();
      DocumentScanner.AttrLoc al = (DocumentScanner.AttrLoc)attributes.getLocator(i);
      if (e.hasAttribute(aq))
      {
        if (problems.size() == problemCount)
          _problem("XML-20124", "Attribute \"" + aq + "\" was already specified for element \"" +
                   qname + "\".", al.getStartOffset(), al.getEndOffset(), e);
        continue;
      }
      String value = attributes.getValue(i);
      if (value == null && problems.size() == problemCount)
      {
        _problem("XML-20125", "Attribute \"" + aq + "\" of element \"" + qname +
                 "\" has no value.", al.getStartOffset(), al.getEndOffset(), e);
      }
      Attr a;
      try
      {
        a = _doc.createAttributeNS(an.getNamespace(), aq);
        a.setValue((value == null)? "": value);
        e.setAttributeNodeNS(a);
      }
      catch (DOMException ex)
      {
        a = _doc.createAttribute(aq);
        a.setValue((value == null)? "": value);
        e.setAttributeNode(a);
      }
      attrs.add(a);
      NodeRange ar = new NodeRange(al.getStartOffset(), al.getEndOffset());
      ar.lead = al.getLeadOffset();
      TextLocator vl = al.getValueLocator();
      if (vl != null)
      {
        ar.valueStart = vl.getStartOffset();
        ar.valueEnd = vl.getEndOffset();
      }
      ar.data = a.getValue();
      ranges.put(a, ar);
    }
    r.attrs = attrs.toArray(new Attr[attrs.size()]);
    ranges.put(e, r);
    Node parent = _parent();
    if (parent == _doc && _doc.getDocumentElement() != null)
    {
      _problem("multiple-roots", "The markup in the document following the root element must " +
               "be well-formed.", r.start, r.end, null);
    }
    else
      parent.appendChild(e);
    return e;
  }

  public void handleEndElement(ResolvedName name, SimpleLocator locator, boolean complete)
  {
    String qname = name.getQualifiedName();
    int start = locator.getStartOffset();
    int end = locator.getEndOffset();
    int match = -1;
    for (int i = _open.size() - 1; i >= 0; i--)
      if (qname.equals(ranges.get(_open.get(i)).qname))
      {
        match = i;
        break;
      }
    if (match < 0)
    {
      // an element is reported once, here at the stray end tag, not again when it is closed
      Element expected = _open.isEmpty()? null: _open.get(_open.size() - 1);
      if (expected == null)
        _problem("end-tag-mismatch", "The end tag \"</" + qname + ">\" has no start tag.",
                 start, end, null);
      else if (_mismatched.add(expected))
        _problem("end-tag-mismatch", "The element type \"" + ranges.get(expected).qname +
                 "\" must be terminated by the matching end-tag \"</" +
                 ranges.get(expected).qname + ">\".", start, end, expected);
      return;
    }
    if (!complete)
      _problem("incomplete-end-tag", "The end tag \"</" + qname + "\" is not closed by \">\".",
               start, end, null);
    while (_open.size() > match + 1)
    {
      Element inner = _open.remove(_open.size() - 1);
      NodeRange ir = ranges.get(inner);
      ir.end = start;
      if (!_mismatched.contains(inner))
        _problem("end-tag-mismatch", "The element type \"" + ir.qname + "\" must be terminated " +
               "by the matching end-tag \"</" + ir.qname + ">\".", start, end, inner);
    }
    Element e = _open.remove(match);
    NodeRange r = ranges.get(e);
    r.endTagStart = start;
    r.end = end;
  }

  public void handleCDATASection(String characters, SimpleLocator locator)
  {
    _add(_doc.createCDATASection(characters), locator, characters);
  }

  public void handleText(String characters, TextLocator locator)
  {
    if (_parent() == _doc)
    {
      if (characters.trim().length() > 0)
        _problem("content-outside-root", "Content is not allowed outside the root element.",
                 locator.getStartOffset(), locator.getEndOffset(), null);
      return;
    }
    _add(_doc.createTextNode(characters), locator, characters);
  }

  public void handleProcessingInstruction(String target, String data, SimpleLocator locator)
  {
    _add(_doc.createProcessingInstruction(target, data), locator, data);
  }

  public void handleXMLDeclaration(String version, String encoding, String standalone,
                                   DeclarationLocator locator)
  {
    if (locator.getStartOffset() > 1 || _doc.hasChildNodes())
    {
      _problem("misplaced-xml-declaration", "The XML declaration must be at the start of " +
               "the document.", locator.getStartOffset(), locator.getEndOffset(), null);
      return;
    }
    ranges.get(_doc).startTagEnd = locator.getEndOffset();
    if ("1.0".equals(version) || "1.1".equals(version))
      _doc.setXmlVersion(version);
  }

  public void handleDocumentType(ResolvedName name, String publicID, String systemID,
                                 SimpleLocator locator, DocumentTypeLocator docTypeLocator)
  {
    if (_parent() != _doc || _doc.getDoctype() != null || _doc.getDocumentElement() != null)
    {
      _problem("misplaced-doctype", "The DOCTYPE declaration is not allowed here.",
               locator.getStartOffset(), locator.getEndOffset(), null);
      return;
    }
    DocumentType type = _domImpl.createDocumentType(name.getLocalName(), publicID, systemID);
    String subset = DocumentScanner.getInternalSubset(docTypeLocator);
    if (subset != null && type instanceof DocumentTypeImpl)
      ((DocumentTypeImpl)type).setInternalSubset(subset);
    _add(type, locator, null);
  }

  public void handleComment(String text, SimpleLocator locator)
  {
    _add(_doc.createComment(text), locator, text);
  }

  /** Ends the document: closes what is still open and notes what is missing. */
  void finish()
  {
    for (int i = _open.size() - 1; i >= 0; i--)
    {
      Element e = _open.get(i);
      NodeRange r = ranges.get(e);
      r.end = _length;
      if (!_mismatched.contains(e))
        _problem("unclosed-element", "The element type \"" + r.qname + "\" must be terminated " +
               "by the matching end-tag \"</" + r.qname + ">\".", r.start, r.startTagEnd, e);
    }
    _open.clear();
    if (_doc.getDocumentElement() == null)
      _problem("no-root", "The document has no root element.", _length, _length, null);
    for (Map.Entry<Node, NodeRange> entry : ranges.entrySet())
    {
      Node n = entry.getKey();
      if (n.getNodeType() == Node.ELEMENT_NODE || n.getNodeType() == Node.DOCUMENT_NODE)
        entry.getValue().children = DomModel.childArray(n);
    }
  }

  private void _add(Node node, SimpleLocator locator, String data)
  {
    NodeRange r = new NodeRange(locator.getStartOffset(), locator.getEndOffset());
    r.data = data;
    ranges.put(node, r);
    Node parent = _parent();
    try
    {
      parent.appendChild(node);
    }
    catch (DOMException e)
    {
      ranges.remove(node);
      _problem("content-outside-root", "Content is not allowed outside the root element.",
               r.start, r.end, null);
    }
  }

  private Node _parent()
  {
    return _open.isEmpty()? _doc: _open.get(_open.size() - 1);
  }

  private void _problem(String type, String message, int start, int end, Node node)
  {
    problems.add(new DomParseProblem(type, message, start, end, node));
  }

  final Map<Node, NodeRange> ranges = new IdentityHashMap<Node, NodeRange>();
  final List<DomParseProblem> problems = new ArrayList<DomParseProblem>();
  private final List<Element> _open = new ArrayList<Element>();
  private final Set<Element> _mismatched =
    Collections.newSetFromMap(new IdentityHashMap<Element, Boolean>());
  private final Document _doc;
  private final DOMImplementation _domImpl;
  private final int _length;
}
