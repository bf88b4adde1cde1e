// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import javax.swing.JPanel;

import oracle.bali.inspector.PropertyModel;

/**
 * A property sheet component showing one property model.
 */
public class PropertyInspector extends JPanel
{
  public void setPropertyModel(PropertyModel model)
  {
    _model = model;
    revalidate();
  }

  /**
   * Rebuilds the editors for a new or changed model.
   */
  public void updatePropertyEditors(PropertyModel model)
  {
    setPropertyModel(model);
  }

  private PropertyModel _model;
}
