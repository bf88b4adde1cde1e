// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hook that hands its elements to the element visitors attached to it.
 */
public class DeferredElementVisitorHook extends ExtensionHook
{
  public void attachElementVisitor(ElementVisitor visitor)
  {
    _visitors.add(visitor);
  }

  @Override
  public void start(ElementStartContext context)
  {
    for (ElementVisitor visitor : _visitors)
      visitor.start(context);
  }

  @Override
  public void end(ElementEndContext context)
  {
    for (ElementVisitor visitor : _visitors)
      visitor.end(context);
  }

  private final List<ElementVisitor> _visitors = new CopyOnWriteArrayList<ElementVisitor>();
}
