// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A dependency made of other dependencies.
 */
public class CompositeDependency extends Dependency
{
  private final List<Dependency> _dependencies = new ArrayList<Dependency>();

  public void addDependency(Dependency dependency)
  {
    if (dependency != null)
    {
      dependency.setParent(this);
      _dependencies.add(dependency);
    }
  }

  protected void attach()
  {
    for (Dependency dependency : _dependencies)
      dependency.attach();
  }

  protected void detach()
  {
    for (Dependency dependency : _dependencies)
      dependency.detach();
  }

  protected String getShortDescription()
  {
    return _describe(false);
  }

  protected String getLongDescription()
  {
    return _describe(true);
  }

  private String _describe(boolean full)
  {
    StringBuilder text = new StringBuilder();
    for (Dependency dependency : _dependencies)
    {
      if (text.length() > 0)
        text.append(", ");
      text.append(full ? dependency.getLongDescription() :
                  dependency.getShortDescription());
    }
    return text.toString();
  }
}
