// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.breadcrumbs;

import java.util.EventListener;

public interface BreadcrumbsModelListener extends EventListener
{
  void breadcrumbsUpdated();
}
