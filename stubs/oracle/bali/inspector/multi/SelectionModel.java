// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.inspector.multi;

/**
 * An indexed set of selected items.
 */
public interface SelectionModel
{
  int getSelectedItemCount();

  Object getSelectedItem(int index);
}
