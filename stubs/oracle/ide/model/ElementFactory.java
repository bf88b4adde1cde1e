// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the registered element recognizers. */
public class ElementFactory
{
  private static final List<ElementRecognizer> _recognizers =
    new CopyOnWriteArrayList<ElementRecognizer>();

  public static void addRecognizer(ElementRecognizer recognizer)
  {
    _recognizers.add(recognizer);
  }
}
