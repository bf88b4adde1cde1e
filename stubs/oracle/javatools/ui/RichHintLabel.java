// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui;

import javax.swing.JLabel;

/**
 * A label showing hint text.
 */
public class RichHintLabel extends JLabel
{
}
