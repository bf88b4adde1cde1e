// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

import oracle.javatools.util.StringUtil;

/**
 * Helpers for translated strings that mark their mnemonic with '&amp;' (for example "&amp;File").
 */
public final class StringUtils
{
  private StringUtils()
  {
  }

  /**
   * The text without its mnemonic marker.
   */
  public static String stripMnemonic(String text)
  {
    return StringUtil.stripMnemonic(text);
  }

  /**
   * The key code of the character after the first single '&amp;', or KeyEvent.VK_UNDEFINED.
   */
  public static int getMnemonicKeyCode(String text)
  {
    for (int i = 0; text != null && i + 1 < text.length(); i++)
    {
      if (text.charAt(i) == '&')
      {
        char c = text.charAt(i + 1);
        if (c != '&')
          return KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(c));
        i++;
      }
    }
    return KeyEvent.VK_UNDEFINED;
  }
}
