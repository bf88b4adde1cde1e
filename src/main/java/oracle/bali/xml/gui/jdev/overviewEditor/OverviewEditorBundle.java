package oracle.bali.xml.gui.jdev.overviewEditor;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource bundle for the overview editor package.
 */
public class OverviewEditorBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The value of key for the default locale.
   */
  public static String get(String key)
  {
    return ResourceBundle.getBundle(
      "oracle.bali.xml.gui.jdev.overviewEditor.OverviewEditorBundle").getString(key);
  }

  static final Object[][] contents =
  {
    {"EDITOR_TAB",                 "Overview"},
    {"HELP",                       "Help"},
    {"OVERVIEW_EDITOR",            "Overview Editor"},
  };

  /**
   * The editor tab.
   */
  public static final String EDITOR_TAB = "EDITOR_TAB";

  /**
   * The help tooltip.
   */
  public static final String HELP = "HELP";

  /**
   * The overview editor.
   */
  public static final String OVERVIEW_EDITOR = "OVERVIEW_EDITOR";
}
