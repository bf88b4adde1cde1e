// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.breadcrumbs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * A bar showing the crumbs of a breadcrumbs model.
 */
public class JBreadcrumbs extends JPanel
{
  public BreadcrumbsModel getModel()
  {
    return _model;
  }

  public void setModel(BreadcrumbsModel model)
  {
    _model = model;
    repaint();
  }

  public void addBreadcrumbsListener(BreadcrumbsListener listener)
  {
    _listeners.add(listener);
  }

  public void removeBreadcrumbsListener(BreadcrumbsListener listener)
  {
    _listeners.remove(listener);
  }

  private BreadcrumbsModel _model;
  private final List<BreadcrumbsListener> _listeners =
    new CopyOnWriteArrayList<BreadcrumbsListener>();
}
