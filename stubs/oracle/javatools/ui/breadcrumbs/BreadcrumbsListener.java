// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.breadcrumbs;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.EventListener;

public interface BreadcrumbsListener<T> extends EventListener
{
  void breadcrumbClicked(Breadcrumb<T> crumb);

  void showBreadcrumbPeek(Breadcrumb<T> crumb, Rectangle peekLocation);

  void hideBreadcrumbPeek();

  void separatorClicked(Breadcrumb<T> crumb, Rectangle separatorBounds);

  void breadcrumbContextClicked(Breadcrumb<T> crumb, Point p);
}
