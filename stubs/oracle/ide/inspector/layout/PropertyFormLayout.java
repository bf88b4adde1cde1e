// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector.layout;

import javax.ide.util.MetaClass;

/**
 * The root of a property form layout, for one kind of property model.
 */
public interface PropertyFormLayout extends Element
{
  MetaClass getPropertyModelClass();
}
