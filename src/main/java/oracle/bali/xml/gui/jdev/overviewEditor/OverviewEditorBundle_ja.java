package oracle.bali.xml.gui.jdev.overviewEditor;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the overview editor package.
 */
public class OverviewEditorBundle_ja extends ListResourceBundle 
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
    {"EDITOR_TAB",                 "\u6982\u8981"},
    {"HELP",                       "\u30d8\u30eb\u30d7"},
    {"OVERVIEW_EDITOR",            "\u6982\u8981\u30a8\u30c7\u30a3\u30bf"},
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
