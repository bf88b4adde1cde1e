// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector.editors;

import java.beans.PropertyEditorSupport;

/**
 * Property editor of String values.
 */
public class StringEditor extends PropertyEditorSupport
{
  public StringEditor()
  {
  }

  public void setAsText(String text)
  {
    setValue(text);
  }

  public String getAsText()
  {
    Object value = getValue();
    return (value == null) ? "" : value.toString();
  }
}
