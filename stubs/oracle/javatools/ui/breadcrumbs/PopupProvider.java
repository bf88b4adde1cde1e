// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.breadcrumbs;

import java.util.List;

/**
 * Supplies the popup entries of a crumb and handles their selection.
 */
public interface PopupProvider<T>
{
  List<PopupItem<T>> getPopupItems(Breadcrumb breadcrumb);

  void itemSelected(PopupItem<T> popupItem);
}
