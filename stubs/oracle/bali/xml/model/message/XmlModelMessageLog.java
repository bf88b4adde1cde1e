// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The messages logged for a model.
 */
public class XmlModelMessageLog
  implements Iterable<XmlModelMessage>
{
  public synchronized void addMessage(XmlModelMessage message)
  {
    _messages.add(message);
  }

  public synchronized void clear()
  {
    _messages.clear();
  }

  public synchronized int size()
  {
    return _messages.size();
  }

  public synchronized Iterator<XmlModelMessage> iterator()
  {
    return new ArrayList<XmlModelMessage>(_messages).iterator();
  }

  /**
   * @return the messages of the category
   */
  public synchronized List<XmlModelMessage> getMessages(MessageCategory category)
  {
    List<XmlModelMessage> ret = new ArrayList<XmlModelMessage>();
    for (XmlModelMessage m : _messages)
      if (m.getCategory() == category)
        ret.add(m);
    return ret;
  }

  private final List<XmlModelMessage> _messages = new ArrayList<XmlModelMessage>();
}
