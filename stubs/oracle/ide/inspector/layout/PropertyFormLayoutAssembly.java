// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector.layout;

import java.util.List;

import javax.ide.util.MetaClass;

/**
 * A layout made of several layouts.
 */
public class PropertyFormLayoutAssembly implements PropertyFormLayout
{
  public PropertyFormLayoutAssembly(List<Element> layouts)
  {
    _layouts = layouts;
  }

  public List<Element> getChildren()
  {
    return _layouts;
  }

  public MetaClass getPropertyModelClass()
  {
    return null;
  }

  private final List<Element> _layouts;
}
