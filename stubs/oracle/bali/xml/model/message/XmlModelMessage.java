// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.message;

import java.util.Collections;
import java.util.List;

import javax.swing.Action;

import oracle.javatools.status.Issue;
import oracle.javatools.status.Severity;

import org.w3c.dom.Node;

/**
 * A message about a model: its category, severity, descriptions and the text range it is about.
 */
public class XmlModelMessage
  implements Issue
{
  public XmlModelMessage(MessageCategory category, Severity severity, String messageType,
                         String shortDescription, String longDescription, Node relatedNode,
                         int textStartOffset, int textEndOffset, Object cause)
  {
    _category = category;
    _severity = severity;
    _messageType = messageType;
    _shortDescription = shortDescription;
    _longDescription = longDescription;
    _relatedNode = relatedNode;
    _textStartOffset = textStartOffset;
    _textEndOffset = textEndOffset;
    _cause = cause;
  }

  public MessageCategory getCategory()
  {
    return _category;
  }

  public Severity getSeverity()
  {
    return _severity;
  }

  public boolean isError()
  {
    return _severity == Severity.ERROR;
  }

  public boolean isWarning()
  {
    return _severity == Severity.WARNING;
  }

  public boolean isAtLeastWarning()
  {
    return _severity != null && _severity.compareTo(Severity.WARNING) >= 0;
  }

  public String getMessageType()
  {
    return _messageType;
  }

  public String getShortDescription()
  {
    return _shortDescription;
  }

  public String getLongDescription()
  {
    return _longDescription;
  }

  public Node getRelatedNode()
  {
    return _relatedNode;
  }

  public Object getCause()
  {
    return _cause;
  }

  public int getOffset()
  {
    return _textStartOffset;
  }

  public int getTextStartOffset()
  {
    return _textStartOffset;
  }

  public int getTextEndOffset()
  {
    return _textEndOffset;
  }

  public Object getConstruct()
  {
    return _relatedNode;
  }

  public String getMessage()
  {
    return _shortDescription;
  }

  public String getHtmlMessage()
  {
    return _longDescription;
  }

  public int getLength()
  {
    return Math.max(0, _textEndOffset - _textStartOffset);
  }

  public boolean hasTransforms()
  {
    return false;
  }

  public List<? extends Action> getTransforms()
  {
    return Collections.emptyList();
  }

  public String toString()
  {
    return _category + " " + _severity + " [" + _textStartOffset + "," + _textEndOffset + "] " +
      _shortDescription;
  }

  private final MessageCategory _category;
  private final Severity _severity;
  private final String _messageType;
  private final String _shortDescription;
  private final String _longDescription;
  private final Node _relatedNode;
  private final int _textStartOffset;
  private final int _textEndOffset;
  private final Object _cause;
}
