package oracle.bali.xml.gui.jdev;

import javax.swing.JComponent;

import oracle.bali.xml.gui.swing.SwingStatusBarGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.StatusProvider;

/**
 * Status bar gui that provides its cells to JDeveloper's status bar.
 */
public class JDevStatusBarGui extends SwingStatusBarGui implements StatusProvider
{
  public JDevStatusBarGui(XmlView xmlView)
  {
    super(xmlView);
  }

  /**
   * @inheritDoc
   */
  public JComponent[] getCustomCells()
  {
    // Built once and cached. getComponent() runs first so that the feedback and selection cells
    // exist before they are collected.
    if (_customCells == null)
    {
      // ensure creation of components
      getComponent();

      _customCells = new JComponent[] { getFeedbackCell(), getSelectionCell() };
    }

    return _customCells;
  }

  /**
   * @inheritDoc
   */
  public boolean isExpandable(JComponent component)
  {
    return false;
  }

  private JComponent[] _customCells;
}
