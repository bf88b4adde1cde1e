// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector.layout;

import java.util.List;

/**
 * A node of a property form layout.
 */
public interface Element
{
  List<Element> getChildren();
}
