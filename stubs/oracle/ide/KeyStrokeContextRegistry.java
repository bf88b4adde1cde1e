// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.keyboard.XMLKeyStrokeContext;

/** Keeps the keystroke contexts of the IDE. */
public class KeyStrokeContextRegistry
{
  private final List<XMLKeyStrokeContext> _contexts = new CopyOnWriteArrayList<XMLKeyStrokeContext>();

  public void addContext(XMLKeyStrokeContext context)
  {
    _contexts.add(context);
  }
}
