// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector.layout;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xml.sax.XMLReader;

public class PropertyFormLayoutFactory
{
  public static void addFormLayoutFactory(FormLayoutFactory factory)
  {
    _sFactories.add(factory);
  }

  /**
   * Reads the layouts of an external layout file; none are read by this stand-in.
   */
  public static List<PropertyFormLayout> getExternalPropertyFormLayouts(XMLReader reader,
    String url, String id, String bundleClassName, ClassLoader loader)
  {
    return Collections.emptyList();
  }

  private static final List<FormLayoutFactory> _sFactories =
    new CopyOnWriteArrayList<FormLayoutFactory>();
}
