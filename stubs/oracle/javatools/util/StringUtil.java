// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

/**
 * String helpers.
 */
public final class StringUtil
{
  private StringUtil()
  {
  }

  /**
   * The label without its mnemonic marker: the first single '&amp;' is removed and "&amp;&amp;"
   * becomes "&amp;".
   */
  public static String stripMnemonic(String label)
  {
    if (label == null)
      return null;
    StringBuilder sb = new StringBuilder(label.length());
    boolean stripped = false;
    for (int i = 0; i < label.length(); i++)
    {
      char c = label.charAt(i);
      if (c == '&' && i + 1 < label.length())
      {
        if (label.charAt(i + 1) == '&')
          i++;
        else if (!stripped)
        {
          stripped = true;
          continue;
        }
      }
      sb.append(c);
    }
    return sb.toString();
  }
}
