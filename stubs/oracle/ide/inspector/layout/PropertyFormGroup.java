// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A labelled group of a property form layout: the ids of the properties shown in it.
 */
public class PropertyFormGroup implements Element
{
  public PropertyFormGroup(String label)
  {
    _label = label;
  }

  public String getLabel()
  {
    return _label;
  }

  public List<String> getPropertyNames()
  {
    return _names;
  }

  public List<Element> getChildren()
  {
    return Collections.emptyList();
  }

  private final String _label;
  private final List<String> _names = new ArrayList<String>();
}
