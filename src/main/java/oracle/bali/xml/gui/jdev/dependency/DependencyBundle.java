package oracle.bali.xml.gui.jdev.dependency;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource bundle for the display texts of XML references.
 */
public class DependencyBundle extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Formats the value of key, for the default locale, with the given arguments.
   */
  public static String format(String key, Object... arguments)
  {
    ResourceBundle bundle =
      ResourceBundle.getBundle("oracle.bali.xml.gui.jdev.dependency.DependencyBundle");
    return MessageFormat.format(bundle.getString(key), arguments);
  }

  static final Object[][] contents = {
    {"DISPLAY_ATTR_IN_NODE", "{0} in {1}"},
    {"DISPLAY_VALUE_OF", "value of {0}"}
  };

  public static final String DISPLAY_ATTR_IN_NODE = "DISPLAY_ATTR_IN_NODE";
  public static final String DISPLAY_VALUE_OF = "DISPLAY_VALUE_OF";
}
