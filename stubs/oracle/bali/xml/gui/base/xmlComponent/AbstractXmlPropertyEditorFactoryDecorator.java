// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.xmlComponent;

import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.xml.gui.base.inspector.editors.StringEditor;

/**
 * An XmlComponentPropertyEditor around a PropertyEditorFactory2. The editor of an
 * AbstractXmlPropertyEditorAdapter is decorated; for other factories the value is kept as a
 * string.
 */
public abstract class AbstractXmlPropertyEditorFactoryDecorator
  extends AbstractXmlPropertyEditorDecorator<Object>
{
  protected AbstractXmlPropertyEditorFactoryDecorator(PropertyEditorFactory2 factory)
  {
    super((factory instanceof AbstractXmlPropertyEditorAdapter) ?
          ((AbstractXmlPropertyEditorAdapter)factory).getPropertyEditor() : new StringEditor());
  }

  /** Whether the component is refreshed on every model change, not only on changes of its node. */
  public boolean alwaysUpdateXmlComponentFromModel()
  {
    return false;
  }

  /** Refreshes the state (not the value) of the component from the model. */
  public void updateXmlComponentState()
  {
  }
}
