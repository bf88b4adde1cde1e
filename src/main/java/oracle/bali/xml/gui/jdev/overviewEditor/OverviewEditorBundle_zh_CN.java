package oracle.bali.xml.gui.jdev.overviewEditor;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the overview editor package.
 */
public class OverviewEditorBundle_zh_CN extends ListResourceBundle 
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must match those looked up through OverviewEditorBundle.get. The String constants below
   * repeat the same key strings from the first column.
   */
  static final Object[][] contents = 
  {
    {"EDITOR_TAB",                 "\u6982\u89c8"},
    {"HELP",                       "\u5e2e\u52a9"},
    {"OVERVIEW_EDITOR",            "\u6982\u89c8\u7f16\u8f91\u5668"},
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
