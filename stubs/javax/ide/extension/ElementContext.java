// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

import java.util.HashMap;
import java.util.Map;

/**
 * State of the manifest element being visited: its name and the scope data shared with the
 * visitors of nested elements.
 */
public class ElementContext
{
  public ElementContext(ElementName elementName, Map<String, Object> scopeData)
  {
    _elementName = elementName;
    _scopeData = (scopeData != null) ? scopeData : new HashMap<String, Object>();
  }

  public ElementName getElementName()
  {
    return _elementName;
  }

  public Map<String, Object> getScopeData()
  {
    return _scopeData;
  }

  private final ElementName _elementName;
  private final Map<String, Object> _scopeData;
}
