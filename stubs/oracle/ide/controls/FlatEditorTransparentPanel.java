// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

import javax.swing.JPanel;

/**
 * A non-opaque panel for flat editors.
 */
public class FlatEditorTransparentPanel extends JPanel
{
  public FlatEditorTransparentPanel()
  {
    setOpaque(false);
  }
}
