// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.util;

import java.awt.Component;

import javax.swing.JLabel;

import oracle.bali.share.nls.StringUtils;

/**
 * Helpers that apply resource strings to components.
 */
public final class ResourceUtils
{
  private ResourceUtils()
  {
  }

  /**
   * Sets the label's text and mnemonic from a text with an '&amp;' mnemonic marker, and makes it
   * the label of the component.
   */
  public static void resLabel(JLabel label, Component component, String text)
  {
    label.setText(StringUtils.stripMnemonic(text));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    label.setLabelFor(component);
  }
}
