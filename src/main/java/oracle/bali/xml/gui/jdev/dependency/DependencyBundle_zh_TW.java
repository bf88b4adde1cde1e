/*
 * Traditional Chinese bundle for the two dependency display patterns, with spaces around each
 * placeholder. Constants name the keys. The attribute pattern places {1} first.
 */
package oracle.bali.xml.gui.jdev.dependency;

import java.util.ListResourceBundle;

public class DependencyBundle_zh_TW extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"DISPLAY_ATTR_IN_NODE", "{1} \u4e2d\u7684 {0}"},
    {"DISPLAY_VALUE_OF", "{0} \u7684\u503c"}
  };

  public static final String DISPLAY_ATTR_IN_NODE = "DISPLAY_ATTR_IN_NODE";
  public static final String DISPLAY_VALUE_OF = "DISPLAY_VALUE_OF";
}
