// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector.editors;

import java.beans.PropertyEditorSupport;
import java.net.URI;

/**
 * Property editor of java.net.URI values; the text is the URI string.
 */
public class URIEditor extends PropertyEditorSupport
{
  public URIEditor()
  {
  }

  public void setAsText(String text) throws IllegalArgumentException
  {
    try
    {
      setValue((text == null || text.length() == 0) ? null : new URI(text));
    }
    catch (java.net.URISyntaxException e)
    {
      throw new IllegalArgumentException(e.getMessage());
    }
  }

  public String getAsText()
  {
    Object value = getValue();
    return (value == null) ? "" : value.toString();
  }
}
