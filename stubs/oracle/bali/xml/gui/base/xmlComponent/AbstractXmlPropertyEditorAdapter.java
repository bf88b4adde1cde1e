// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.xmlComponent;

import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

import oracle.bali.inspector.PropertyEditorFactory2;

/**
 * Makes a PropertyEditor a PropertyEditorFactory2.
 */
public abstract class AbstractXmlPropertyEditorAdapter implements PropertyEditorFactory2
{
  protected AbstractXmlPropertyEditorAdapter(PropertyEditor editor)
  {
    _editor = editor;
  }

  public PropertyEditor getPropertyEditor()
  {
    return _editor;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    _editor.addPropertyChangeListener(listener);
  }

  private final PropertyEditor _editor;
}
