// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.inspector;

import javax.swing.JPanel;

/**
 * The property sheet component: shows one property model.
 */
public class PropertyInspector extends JPanel
{
  public void setPropertyModel(PropertyModel model)
  {
    _model = model;
  }

  public PropertyModel getPropertyModel()
  {
    return _model;
  }

  private PropertyModel _model;
}
