// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import java.awt.Component;

import javax.swing.Icon;

/**
 * An inspectable that offers a custom dialog button.
 */
public interface ComponentLevelActions
{
  boolean hasCustomDialog();

  Icon getCustomDialogIcon();

  String getCustomDialogToolTipText();

  void showCustomDialog(Component parent);
}
