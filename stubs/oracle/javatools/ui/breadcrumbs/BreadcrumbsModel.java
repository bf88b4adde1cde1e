// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.breadcrumbs;

public interface BreadcrumbsModel
{
  int getBreadcrumbCount();

  Breadcrumb getBreadcrumb(int crumb);

  boolean hasChildren(Breadcrumb breadcrumb);

  void addBreadcrumbsModelListener(BreadcrumbsModelListener l);

  void removeBreadcrumbsModelListener(BreadcrumbsModelListener l);
}
