// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom;

import java.util.Collections;
import java.util.Map;

import org.w3c.dom.Node;

/** A problem found while parsing the text into the DOM, with the text range it is about. */
public class DomParseProblem
{
  public DomParseProblem(String type, String message, int startOffset, int endOffset, Node node)
  {
    _type = type;
    _message = message;
    _startOffset = startOffset;
    _endOffset = endOffset;
    _node = node;
  }

  public String getType()
  {
    return _type;
  }

  public String getMessage()
  {
    return _message;
  }

  public int getStartOffset()
  {
    return _startOffset;
  }

  public int getEndOffset()
  {
    return _endOffset;
  }

  public Node getNode()
  {
    return _node;
  }

  public Map<String, Object> getParameters()
  {
    return Collections.emptyMap();
  }

  public String toString()
  {
    return _type + " [" + _startOffset + "," + _endOffset + "] " + _message;
  }

  private final String _type;
  private final String _message;
  private final int _startOffset;
  private final int _endOffset;
  private final Node _node;
}
