// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.metadata;

import oracle.bali.xml.model.XmlContext;

/**
 * What a ContextualPropertyEditor is told about where it edits.
 */
public class PropertyEditorContext
{
  public PropertyEditorContext(XmlContext xmlContext)
  {
    _xmlContext = xmlContext;
  }

  public XmlContext getXmlContext()
  {
    return _xmlContext;
  }

  private final XmlContext _xmlContext;
}
