// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.inspector;

import javax.swing.JPanel;

/**
 * The property sheet component.
 */
public class PropertyInspector extends JPanel
{
}
