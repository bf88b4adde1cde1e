// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.net.URL;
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

  /** The element of a URL, from the first recognizer that knows it, or null. */
  public static Element findOrCreate(URL url, Project project) throws Exception
  {
    for (ElementRecognizer recognizer : _recognizers)
    {
      if (recognizer.recognize(url) != null)
        return recognizer.create(url, project);
    }
    return null;
  }
}
