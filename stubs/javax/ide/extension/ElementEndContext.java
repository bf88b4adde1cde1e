// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

import java.util.Map;

/**
 * Context passed to ElementVisitor.end, with the element's text content.
 */
public class ElementEndContext extends ElementContext
{
  public ElementEndContext(ElementName elementName, Map<String, Object> scopeData, String text)
  {
    super(elementName, scopeData);
    _text = text;
  }

  public String getText()
  {
    return _text;
  }

  private final String _text;
}
