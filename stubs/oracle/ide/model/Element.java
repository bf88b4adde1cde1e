// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.util.Iterator;

/** An object of the IDE's model that can be displayed and selected. */
public interface Element extends Displayable
{
  boolean mayHaveChildren();

  Iterator getChildren();

  Attributes getAttributes();

  Object getData();
}
