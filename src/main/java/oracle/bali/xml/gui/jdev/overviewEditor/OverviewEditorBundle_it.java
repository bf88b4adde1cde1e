package oracle.bali.xml.gui.jdev.overviewEditor;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the overview editor package.
 */
public class OverviewEditorBundle_it extends ListResourceBundle 
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must match those looked up through OverviewEditorBundle.get. The String constants below
   * repeat the key strings from the first column.
   */
  static final Object[][] contents = 
  {
    {"EDITOR_TAB",                 "Panoramica"},
    {"HELP",                       "?"},
    {"OVERVIEW_EDITOR",            "Editor panoramica"},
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
