// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.inspector;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

import oracle.bali.inspector.PropertyInspector;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.bali.xml.gui.base.inspector.BaseInspectorGui;
import oracle.bali.xml.gui.base.inspector.PISelectionModel;
import oracle.bali.xml.gui.base.inspector.PropertyModelUtils;
import oracle.bali.xml.gui.base.inspector.TransactedPIMultiModel;
import oracle.bali.xml.model.XmlModelEvent;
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

  /** The inspector that shows this gui's property models, made on first use. */
  public PropertyInspector getPropertyInspector()
  {
    if (_inspector == null)
      _inspector = createPropertyInspectorInstance();
    return _inspector;
  }

  /**
   * After a change of the document, the model that the inspector shows is made again of the
   * view's selection, so that its rows show the document as it is now.
   */
  protected void handleModelChangeEvent(XmlModelEvent event)
  {
    PropertyModel shown = (_inspector != null) ? _inspector.getPropertyModel() : null;
    PropertyModel pm = (event.isDomTreeChanged() || event.isDomDocumentChanged()) ? shown : null;
    while (pm != null && !(pm instanceof TransactedPIMultiModel))
    {
      SelectionModel sm = PropertyModelUtils.getSelectionModel(pm);
      pm = (sm == null || sm.getSelectedItemCount() == 0) ? null :
        (PropertyModel)sm.getSelectedItem(0);
    }
    if (pm != null)
    {
      SelectionModel old = ((TransactedPIMultiModel)pm).getSelectionModel();
      ((TransactedPIMultiModel)pm).setSelectionModel(new PISelectionModel(this));
      if (old instanceof PISelectionModel)
        ((PISelectionModel)old).dispose();
      _inspector.setPropertyModel(shown);
    }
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

  private PropertyInspector _inspector;
}
