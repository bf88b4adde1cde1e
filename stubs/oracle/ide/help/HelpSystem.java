// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.help;

import javax.swing.JComponent;

import oracle.bali.ewt.help.HelpUtils;

/**
 * The help system; no help content is installed in this stand-in.
 */
public class HelpSystem
{
  private static final HelpSystem _INSTANCE = new HelpSystem();

  public static HelpSystem getHelpSystem()
  {
    return _INSTANCE;
  }

  public void registerTopic(JComponent component, String topic)
  {
    HelpUtils.setHelpID(component, topic);
  }

  public boolean doesTopicExist(String topic)
  {
    return false;
  }

  public void showHelp(HelpInfo helpInfo)
  {
  }
}
