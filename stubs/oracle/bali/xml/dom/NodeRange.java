// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * Where a node lies in the text it was parsed from or last written to, and what it was then,
 * so that a later change can be told apart from the text.
 */
class NodeRange
{
  NodeRange(int start, int end)
  {
    this.start = start;
    this.end = end;
  }

  NodeRange shift(int delta)
  {
    NodeRange r = new NodeRange(start + delta, end + delta);
    r.nameEnd = _shift(nameEnd, delta);
    r.startTagEnd = _shift(startTagEnd, delta);
    r.endTagStart = _shift(endTagStart, delta);
    r.lead = _shift(lead, delta);
    r.valueStart = _shift(valueStart, delta);
    r.valueEnd = _shift(valueEnd, delta);
    r.emptyTag = emptyTag;
    r.qname = qname;
    r.data = data;
    r.attrs = attrs;
    r.children = children;
    return r;
  }

  private static int _shift(int offset, int delta)
  {
    return (offset < 0)? offset: offset + delta;
  }

  int start;
  int end;
  /** Elements: end of the name, end of the start tag, start of the end tag (-1: none). */
  int nameEnd = -1;
  int startTagEnd = -1;
  int endTagStart = -1;
  boolean emptyTag;
  String qname;
  Attr[] attrs;
  Node[] children;
  /** Attributes: start of the white space before it, range of the value (-1: none). */
  int lead = -1;
  int valueStart = -1;
  int valueEnd = -1;
  /** Attribute value, or character data, or processing instruction data. */
  String data;
}
