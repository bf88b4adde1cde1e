// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import oracle.ide.Context;

public interface InspectableFactory
{
  Inspectable getInspectable(Context context);
}
