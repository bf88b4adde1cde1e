// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.parser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.dom.buffer.locator.DeclarationLocator;
import oracle.bali.xml.dom.buffer.locator.DocumentTypeLocator;
import oracle.bali.xml.dom.buffer.locator.ElementLocator;
import oracle.bali.xml.dom.buffer.locator.ReadOnlyLocatorManager;
import oracle.bali.xml.dom.buffer.locator.SimpleLocator;
import oracle.bali.xml.dom.buffer.locator.TextLocator;

import oracle.javatools.buffer.ReadTextBuffer;

/**
 * Scans XML text and reports what it finds to a DocumentHandler, with the text range of every
 * piece. It does not stop at errors: malformed markup is skipped or reported as text.
 */
public class DocumentScanner
{
  private static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";
  private static final String XML_NS = "http://www.w3.org/XML/1998/namespace";

  public void scanDocument(ReadTextBuffer buffer, DocumentHandler handler,
                           ReadOnlyLocatorManager locatorManager)
  {
    String text;
    buffer.readLock();
    try
    {
      text = buffer.getString(0, buffer.getLength());
    }
    finally
    {
      buffer.readUnlock();
    }
    _scanText(text, handler);
  }

  private void _scanText(String text, DocumentHandler handler)
  {
    _s = text;
    _len = text.length();
    _pos = 0;
    _handler = handler;
    _scopes.clear();
    _open.clear();
    Map<String, String> base = new HashMap<String, String>();
    base.put("xml", XML_NS);
    base.put("xmlns", XMLNS_NS);
    _scopes.push(base);
    if (_len > 0 && _s.charAt(0) == '\uFEFF')
      _pos = 1;
    while (_pos < _len)
    {
      if (_s.charAt(_pos) == '<')
        _markup();
      else
        _text();
    }
  }

  private void _markup()
  {
    int start = _pos;
    if (_s.startsWith("<!--", _pos))
    {
      int end = _s.indexOf("-->", _pos + 4);
      int stop = (end < 0)? _len: end + 3;
      _handler.handleComment(_s.substring(_pos + 4, (end < 0)? _len: end), _loc(start, stop));
      _pos = stop;
    }
    else if (_s.startsWith("<![CDATA[", _pos))
    {
      int end = _s.indexOf("]]>", _pos + 9);
      int stop = (end < 0)? _len: end + 3;
      _handler.handleCDATASection(_s.substring(_pos + 9, (end < 0)? _len: end), _loc(start, stop));
      _pos = stop;
    }
    else if (_s.startsWith("<!DOCTYPE", _pos))
      _doctype();
    else if (_s.startsWith("<?", _pos))
      _pi();
    else if (_s.startsWith("</", _pos) && _pos + 2 < _len && _isNameStart(_s.charAt(_pos + 2)))
      _endTag();
    else if (_pos + 1 < _len && _isNameStart(_s.charAt(_pos + 1)))
      _startTag();
    else
      _text();
  }

  private void _pi()
  {
    int start = _pos;
    int end = _s.indexOf("?>", _pos + 2);
    int stop = (end < 0)? _len: end + 2;
    int contentEnd = (end < 0)? _len: end;
    _pos += 2;
    int nameStart = _pos;
    while (_pos < contentEnd && !_isSpace(_s.charAt(_pos)))
      _pos++;
    String target = _s.substring(nameStart, _pos);
    while (_pos < contentEnd && _isSpace(_s.charAt(_pos)))
      _pos++;
    String data = _s.substring(_pos, contentEnd);
    _pos = stop;
    if ("xml".equals(target))
    {
      Map<String, String> pseudo = _pseudoAttributes(data);
      _handler.handleXMLDeclaration(pseudo.get("version"), pseudo.get("encoding"),
                                    pseudo.get("standalone"), new Loc(start, stop));
    }
    else
      _handler.handleProcessingInstruction(target, data, _loc(start, stop));
  }

  private static Map<String, String> _pseudoAttributes(String data)
  {
    Map<String, String> map = new HashMap<String, String>();
    int i = 0;
    int n = data.length();
    while (i < n)
    {
      int eq = data.indexOf('=', i);
      if (eq < 0)
        break;
      String name = data.substring(i, eq).trim();
      int q = eq + 1;
      while (q < n && _isSpace(data.charAt(q)))
        q++;
      if (q >= n || (data.charAt(q) != '"' && data.charAt(q) != '\''))
        break;
      int close = data.indexOf(data.charAt(q), q + 1);
      if (close < 0)
        break;
      map.put(name, data.substring(q + 1, close));
      i = close + 1;
    }
    return map;
  }

  private void _doctype()
  {
    int start = _pos;
    _pos += 9;
    _skipSpace();
    String name = _name();
    _skipSpace();
    String publicId = null;
    String systemId = null;
    Loc systemLoc = null;
    if (_s.startsWith("PUBLIC", _pos))
    {
      _pos += 6;
      _skipSpace();
      publicId = _quoted();
      _skipSpace();
      int q = _pos;
      systemId = _quoted();
      if (systemId != null)
        systemLoc = new Loc(q + 1, _pos - 1);
    }
    else if (_s.startsWith("SYSTEM", _pos))
    {
      _pos += 6;
      _skipSpace();
      int q = _pos;
      systemId = _quoted();
      if (systemId != null)
        systemLoc = new Loc(q + 1, _pos - 1);
    }
    _skipSpace();
    String subset = null;
    if (_pos < _len && _s.charAt(_pos) == '[')
    {
      // the internal subset ends at the first "]" outside its literals, comments and PIs
      int open = ++_pos;
      while (_pos < _len && _s.charAt(_pos) != ']')
      {
        char c = _s.charAt(_pos);
        int close = (c == '"' || c == '\'')? _s.indexOf(c, _pos + 1):
          _s.startsWith("<!--", _pos)? _s.indexOf("-->", _pos + 4):
          _s.startsWith("<?", _pos)? _s.indexOf("?>", _pos + 2): _pos;
        _pos = (close < 0)? _len: close + 1;
      }
      subset = _s.substring(open, _pos);
      _pos = Math.min(_pos + 1, _len);
    }
    int gt = _s.indexOf('>', _pos);
    _pos = (gt < 0)? _len: gt + 1;
    Loc loc = new Loc(start, _pos);
    loc.systemIdLocator = systemLoc;
    loc.text = subset;
    _handler.handleDocumentType(new ResolvedName(null, name), publicId, systemId, loc, loc);
  }

  /** @return the internal subset of a DOCTYPE that a scanner located, or null if it has none */
  public static String getInternalSubset(DocumentTypeLocator locator)
  {
    return (locator instanceof Loc)? ((Loc)locator).text: null;
  }

  private String _quoted()
  {
    if (_pos >= _len || (_s.charAt(_pos) != '"' && _s.charAt(_pos) != '\''))
      return null;
    int close = _s.indexOf(_s.charAt(_pos), _pos + 1);
    if (close < 0)
      close = _len;
    String value = _s.substring(_pos + 1, close);
    _pos = Math.min(close + 1, _len);
    return value;
  }

  private void _startTag()
  {
    int start = _pos;
    _pos++;
    String qname = _name();
    Attrs attrs = new Attrs();
    boolean empty = false;
    while (_pos < _len)
    {
      int lead = _pos;
      _skipSpace();
      if (_pos >= _len)
        break;
      char c = _s.charAt(_pos);
      if (c == '>')
      {
        _pos++;
        break;
      }
      if (c == '/' && _pos + 1 < _len && _s.charAt(_pos + 1) == '>')
      {
        _pos += 2;
        empty = true;
        break;
      }
      if (c == '<')
        break;
      if (!_isNameChar(c))
      {
        _pos++;
        continue;
      }
      int nameStart = _pos;
      String aname = _name();
      AttrLoc al = new AttrLoc();
      al.lead = lead;
      al.name = new Loc(nameStart, _pos);
      int afterName = _pos;
      _skipSpace();
      String value = null;
      if (_pos < _len && _s.charAt(_pos) == '=')
      {
        al.equals = new Loc(_pos, _pos + 1);
        _pos++;
        _skipSpace();
        if (_pos < _len && (_s.charAt(_pos) == '"' || _s.charAt(_pos) == '\''))
        {
          char q = _s.charAt(_pos);
          int vs = _pos + 1;
          int ve = vs;
          while (ve < _len && _s.charAt(ve) != q && _s.charAt(ve) != '<')
            ve++;
          al.value = _decode(vs, ve, true);
          value = al.value.text;
          _pos = (ve < _len && _s.charAt(ve) == q)? ve + 1: ve;
        }
        else
        {
          int vs = _pos;
          while (_pos < _len && !_isSpace(_s.charAt(_pos)) && _s.charAt(_pos) != '>' &&
                 _s.charAt(_pos) != '<' && !_s.startsWith("/>", _pos))
            _pos++;
          al.value = _decode(vs, _pos, true);
          value = al.value.text;
        }
      }
      else
        _pos = afterName;
      al.start = nameStart;
      al.end = _pos;
      attrs.add(aname, value, al);
    }
    Map<String, String> scope = new HashMap<String, String>(_scopes.peek());
    for (int i = 0; i < attrs.getLength(); i++)
    {
      String an = attrs.qnames.get(i);
      String v = attrs.values.get(i);
      if (an.equals("xmlns"))
        scope.put("", (v == null)? "": v);
      else if (an.startsWith("xmlns:"))
        scope.put(an.substring(6), (v == null)? "": v);
    }
    for (int i = 0; i < attrs.getLength(); i++)
    {
      String an = attrs.qnames.get(i);
      int colon = an.indexOf(':');
      if (an.equals("xmlns") || an.startsWith("xmlns:"))
        attrs.names.add(new ResolvedName(XMLNS_NS, colon < 0? null: "xmlns",
                                         colon < 0? an: an.substring(colon + 1)));
      else if (colon < 0)
        attrs.names.add(new ResolvedName(null, an));
      else
        attrs.names.add(_resolve(scope, an));
    }
    ResolvedName name = _resolve(scope, qname);
    if (name.getPrefix() == null)
    {
      String ns = scope.get("");
      name = new ResolvedName((ns == null || ns.length() == 0)? null: ns, qname);
    }
    Loc loc = new Loc(start, _pos);
    if (empty)
      _handler.handleEmptyElement(name, attrs, loc);
    else
    {
      _scopes.push(scope);
      _open.push(qname);
      _handler.handleStartElement(name, attrs, loc);
    }
  }

  private static ResolvedName _resolve(Map<String, String> scope, String qname)
  {
    int colon = qname.indexOf(':');
    if (colon < 0)
      return new ResolvedName(null, qname);
    String prefix = qname.substring(0, colon);
    String ns = scope.get(prefix);
    return new ResolvedName((ns == null || ns.length() == 0)? null: ns, prefix,
                            qname.substring(colon + 1));
  }

  private void _endTag()
  {
    int start = _pos;
    _pos += 2;
    String qname = _name();
    _skipSpace();
    boolean complete = _pos < _len && _s.charAt(_pos) == '>';
    if (complete)
      _pos++;
    else
    {
      while (_pos < _len && _s.charAt(_pos) != '<' && _s.charAt(_pos) != '>')
        _pos++;
      if (_pos < _len && _s.charAt(_pos) == '>')
        _pos++;
    }
    ResolvedName name = _resolve(_scopes.peek(), qname);
    if (name.getPrefix() == null)
    {
      String ns = _scopes.peek().get("");
      name = new ResolvedName((ns == null || ns.length() == 0)? null: ns, qname);
    }
    if (_open.contains(qname))
    {
      while (!_open.isEmpty())
      {
        _scopes.pop();
        if (_open.pop().equals(qname))
          break;
      }
    }
    _handler.handleEndElement(name, _loc(start, _pos), complete);
  }

  private void _text()
  {
    int start = _pos;
    int next = _s.indexOf('<', _pos + 1);
    int end = (next < 0)? _len: next;
    Loc loc = _decode(start, end, false);
    _pos = end;
    _handler.handleText(loc.text, loc);
  }

  /** Decodes the character and predefined entity references of text[start, end). */
  private Loc _decode(int start, int end, boolean attribute)
  {
    Loc loc = new Loc(start, end);
    if (_s.indexOf('&', start) < 0 || _s.indexOf('&', start) >= end)
    {
      String t = _s.substring(start, end);
      loc.text = attribute? t.replace('\t', ' ').replace('\n', ' ').replace('\r', ' '): t;
      return loc;
    }
    StringBuilder sb = new StringBuilder();
    List<Integer> map = new ArrayList<Integer>();
    int i = start;
    while (i < end)
    {
      char c = _s.charAt(i);
      int semi = (c == '&')? _s.indexOf(';', i): -1;
      String rep = (semi > 0 && semi < end)? _entity(_s.substring(i + 1, semi)): null;
      if (rep != null)
      {
        for (int k = 0; k < rep.length(); k++)
        {
          sb.append(rep.charAt(k));
          map.add(i);
        }
        i = semi + 1;
      }
      else
      {
        sb.append((attribute && _isSpace(c))? ' ': c);
        map.add(i);
        i++;
      }
    }
    loc.text = sb.toString();
    loc.map = new int[map.size()];
    for (int k = 0; k < loc.map.length; k++)
      loc.map[k] = map.get(k);
    return loc;
  }

  private static String _entity(String name)
  {
    switch (name)
    {
      case "lt": return "<";
      case "gt": return ">";
      case "amp": return "&";
      case "quot": return "\"";
      case "apos": return "'";
      default:
    }
    try
    {
      if (name.startsWith("#x"))
        return new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
      if (name.startsWith("#"))
        return new String(Character.toChars(Integer.parseInt(name.substring(1))));
    }
    catch (IllegalArgumentException e)
    {
      return null;
    }
    return null;
  }

  private String _name()
  {
    int start = _pos;
    while (_pos < _len && _isNameChar(_s.charAt(_pos)))
      _pos++;
    return _s.substring(start, _pos);
  }

  private void _skipSpace()
  {
    while (_pos < _len && _isSpace(_s.charAt(_pos)))
      _pos++;
  }

  private static boolean _isSpace(char c)
  {
    return c == ' ' || c == '\t' || c == '\n' || c == '\r';
  }

  private static boolean _isNameStart(char c)
  {
    return Character.isLetter(c) || c == '_' || c == ':';
  }

  private static boolean _isNameChar(char c)
  {
    return Character.isLetterOrDigit(c) || c == '_' || c == ':' || c == '-' || c == '.' ||
           c == '\u00B7';
  }

  private Loc _loc(int start, int end)
  {
    return new Loc(start, end);
  }

  /** The locator of every kind of piece. */
  private static class Loc
    implements TextLocator, ElementLocator, DeclarationLocator, DocumentTypeLocator
  {
    Loc(int start, int end)
    {
      _start = start;
      _end = end;
    }

    public int getStartOffset()
    {
      return _start;
    }

    public int getEndOffset()
    {
      return _end;
    }

    public int getLength()
    {
      return _end - _start;
    }

    public int getContentTextOffset(int contentOffset)
    {
      if (map == null || contentOffset >= map.length)
        return (map == null)? _start + contentOffset: _end;
      return map[contentOffset];
    }

    public SimpleLocator getSystemIdLocator()
    {
      return systemIdLocator;
    }

    private final int _start;
    private final int _end;
    String text;
    int[] map;
    SimpleLocator systemIdLocator;
  }

  /** Where an attribute lies: lead is the start of the white space before it. */
  public static class AttrLoc
    implements AttributeLocator
  {
    public int getStartOffset()
    {
      return start;
    }

    public int getEndOffset()
    {
      return end;
    }

    public SimpleLocator getNameLocator()
    {
      return name;
    }

    public SimpleLocator getEqualsLocator()
    {
      return equals;
    }

    public TextLocator getValueLocator()
    {
      return value;
    }

    public int getLeadOffset()
    {
      return lead;
    }

    int lead;
    int start;
    int end;
    Loc name;
    Loc equals;
    Loc value;
  }

  private static class Attrs
    implements AttributeDeclarations
  {
    void add(String qname, String value, AttrLoc loc)
    {
      qnames.add(qname);
      values.add(value);
      locs.add(loc);
    }

    public int getLength()
    {
      return qnames.size();
    }

    public ResolvedName getResolvedName(int index)
    {
      return names.get(index);
    }

    public String getValue(int index)
    {
      return values.get(index);
    }

    public AttributeLocator getLocator(int index)
    {
      return locs.get(index);
    }

    final List<String> qnames = new ArrayList<String>();
    final List<String> values = new ArrayList<String>();
    final List<AttrLoc> locs = new ArrayList<AttrLoc>();
    final List<ResolvedName> names = new ArrayList<ResolvedName>();
  }

  private String _s;
  private int _len;
  private int _pos;
  private DocumentHandler _handler;
  private final Deque<Map<String, String>> _scopes = new ArrayDeque<Map<String, String>>();
  private final Deque<String> _open = new ArrayDeque<String>();
}
