// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.help;

/**
 * Names a help topic.
 */
public class HelpInfo
{
  private final String _topic;

  public HelpInfo(String topic)
  {
    _topic = topic;
  }

  public String getTopic()
  {
    return _topic;
  }
}
