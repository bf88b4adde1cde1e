// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import javax.swing.Action;

public interface Inspectable2 extends Inspectable
{
  void dispose();

  Action[] getLinkActions();
}
