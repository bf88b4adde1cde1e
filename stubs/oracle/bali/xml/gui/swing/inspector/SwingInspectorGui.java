// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.inspector;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

import oracle.bali.inspector.PropertyInspector;
import oracle.bali.xml.gui.base.inspector.BaseInspectorGui;
import oracle.bali.xml.model.XmlView;

/**
 * Inspector gui shown in Swing PropertyInspectors.
 */
public class SwingInspectorGui extends BaseInspectorGui
{
  public SwingInspectorGui(XmlView view)
  {
    super(view);
  }

  protected PropertyInspector createPropertyInspectorInstance()
  {
    return new PropertyInspector();
  }

  public void disposePropertyInspector(PropertyInspector inspector)
  {
  }

  /** The component that hosts the inspector. */
  public Component getInspectorContainer(PropertyInspector inspector)
  {
    return inspector;
  }

  protected Container getInspectorToolbar(PropertyInspector inspector)
  {
    return null;
  }

  protected JButton createResetButton()
  {
    return new JButton();
  }

  protected JToggleButton createDatabindingButton()
  {
    return new JToggleButton();
  }

  protected JToggleButton createSelectTextResourceButton()
  {
    return new JToggleButton();
  }

  public Icon getDatabindingToolbarIcon()
  {
    return null;
  }

  public Icon getDataboundIcon()
  {
    return null;
  }

  public Icon getAttributeSetIcon()
  {
    return null;
  }

  public Icon getCustomizedAtTipIcon()
  {
    return null;
  }

  public Icon getSpacerIcon()
  {
    return null;
  }

  public Icon getErrorIcon()
  {
    return null;
  }

  public Icon getWarningIcon()
  {
    return null;
  }
}
