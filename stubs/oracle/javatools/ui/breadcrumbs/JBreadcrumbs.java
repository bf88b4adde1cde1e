// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.breadcrumbs;

import java.awt.FlowLayout;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.ui.simplestyle.StyledTextModel;

/**
 * A bar showing the crumbs of a breadcrumbs model, root first, as buttons; clicking one tells
 * the listeners. The bar follows the model's updates.
 */
public class JBreadcrumbs extends JPanel
{
  public JBreadcrumbs()
  {
    super(new FlowLayout(FlowLayout.LEFT, 2, 1));
  }

  public BreadcrumbsModel getModel()
  {
    return _model;
  }

  public void setModel(BreadcrumbsModel model)
  {
    if (_model != null)
      _model.removeBreadcrumbsModelListener(_modelListener);
    _model = model;
    if (_model != null)
      _model.addBreadcrumbsModelListener(_modelListener);
    _rebuild();
  }

  public void addBreadcrumbsListener(BreadcrumbsListener listener)
  {
    _listeners.add(listener);
  }

  public void removeBreadcrumbsListener(BreadcrumbsListener listener)
  {
    _listeners.remove(listener);
  }

  private void _rebuild()
  {
    removeAll();
    int count = (_model != null) ? _model.getBreadcrumbCount() : 0;
    for (int i = 0; i < count; i++)
    {
      final Breadcrumb crumb = _model.getBreadcrumb(i);
      if (i > 0)
        add(new JLabel(">"));
      StyledTextModel name = crumb.getShortName();
      JButton button = new JButton(name.getText());
      button.setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
      button.setContentAreaFilled(false);
      if (name.getAttribute() != null && name.getAttribute().getFont() != null)
        button.setFont(name.getAttribute().getFont());
      button.addActionListener(e -> {
        for (BreadcrumbsListener l : _listeners)
          l.breadcrumbClicked(crumb);
      });
      add(button);
    }
    revalidate();
    repaint();
  }

  private BreadcrumbsModel _model;
  private final List<BreadcrumbsListener> _listeners =
    new CopyOnWriteArrayList<BreadcrumbsListener>();
  private final BreadcrumbsModelListener _modelListener = () -> _rebuild();
}
