// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * Status bar gui: a panel with a feedback cell and a selection cell.
 */
public class SwingStatusBarGui extends XmlGui implements ComponentXmlGui<JComponent>
{
  public SwingStatusBarGui(XmlView view)
  {
    super(view);
  }

  public JComponent getComponent()
  {
    if (_panel == null)
    {
      _feedbackCell = new JLabel();
      _selectionCell = new JLabel();
      _panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      _panel.add(_feedbackCell);
      _panel.add(_selectionCell);
    }
    return _panel;
  }

  /** The cell that shows feedback messages; null until getComponent() was called. */
  public JComponent getFeedbackCell()
  {
    return _feedbackCell;
  }

  /** The cell that shows the selection; null until getComponent() was called. */
  public JComponent getSelectionCell()
  {
    return _selectionCell;
  }

  private JPanel _panel;
  private JLabel _feedbackCell;
  private JLabel _selectionCell;
}
