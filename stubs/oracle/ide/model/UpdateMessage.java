// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.util.HashMap;
import java.util.Map;

/** A change message sent by a Node to its observers. */
public class UpdateMessage
{
  private static final Map<String, Integer> _IDS = new HashMap<String, Integer>();

  public static final int STRUCTURE_CHANGED = newMessageID("STRUCTURE_CHANGED");
  public static final int PROPERTY_SET = newMessageID("PROPERTY_SET");

  private final int _messageID;

  public UpdateMessage(int messageID, Object source)
  {
    _messageID = messageID;
  }

  /** Returns the id for a name, making a new one the first time. */
  public static synchronized int newMessageID(String name)
  {
    Integer id = _IDS.get(name);
    if (id == null)
    {
      id = _IDS.size() + 1;
      _IDS.put(name, id);
    }
    return id;
  }

  public static void fireStructureChanged(Node node)
  {
    node.notifyObservers(node, new UpdateMessage(STRUCTURE_CHANGED, node));
  }

  public int getMessageID()
  {
    return _messageID;
  }

  /** This stand-in's messages carry no property names. */
  public boolean containsProperty(String property)
  {
    return false;
  }
}
