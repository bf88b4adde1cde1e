// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.breadcrumbs;

/**
 * Shows crumb popups of a breadcrumbs bar using a popup provider.
 */
public class PopupHandler
{
  public void attach(JBreadcrumbs breadcrumbs, PopupProvider provider)
  {
    _breadcrumbs = breadcrumbs;
    _provider = provider;
  }

  public void detatch()
  {
    _breadcrumbs = null;
    _provider = null;
  }

  private JBreadcrumbs _breadcrumbs;
  private PopupProvider _provider;
}
