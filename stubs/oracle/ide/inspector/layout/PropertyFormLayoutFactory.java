// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector.layout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ide.util.MetaClass;

import oracle.bali.inspector.PropertyModel;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Keeps the form layout factories that the inspector asks for the layout of a property model,
 * and reads layout files: property-form-layout elements holding group elements (label) that
 * name their properties (property elements, name).
 */
public class PropertyFormLayoutFactory
{
  public static void addFormLayoutFactory(FormLayoutFactory factory)
  {
    _sFactories.add(factory);
  }

  /** The layout the first registered factory gives for the model, or null. */
  public static PropertyFormLayout createPropertyFormLayout(PropertyModel model)
  {
    for (FormLayoutFactory f : _sFactories)
    {
      PropertyFormLayout layout = f.createPropertyFormLayout(model);
      if (layout != null)
        return layout;
    }
    return null;
  }

  /**
   * Reads the layouts of an external layout file with the reader.
   */
  public static List<PropertyFormLayout> getExternalPropertyFormLayouts(XMLReader reader,
    String url, String id, String bundleClassName, ClassLoader loader)
    throws Exception
  {
    final List<PropertyFormLayout> layouts = new ArrayList<PropertyFormLayout>();
    reader.setContentHandler(new DefaultHandler()
    {
      public void startElement(String uri, String localName, String qName, Attributes attrs)
      {
        if ("property-form-layout".equals(localName))
          layouts.add(new Layout());
        else if ("group".equals(localName) && !layouts.isEmpty())
          layouts.get(layouts.size() - 1).getChildren().add(
            new PropertyFormGroup(attrs.getValue("label")));
        else if ("property".equals(localName) && !layouts.isEmpty())
        {
          List<Element> groups = layouts.get(layouts.size() - 1).getChildren();
          if (!groups.isEmpty())
            ((PropertyFormGroup)groups.get(groups.size() - 1)).getPropertyNames().add(
              attrs.getValue("name"));
        }
      }
    });
    reader.parse(new InputSource(url));
    return layouts;
  }

  private static final class Layout implements PropertyFormLayout
  {
    public List<Element> getChildren()
    {
      return _groups;
    }

    public MetaClass getPropertyModelClass()
    {
      return null;
    }

    private final List<Element> _groups = new ArrayList<Element>();
  }

  private static final List<FormLayoutFactory> _sFactories =
    new CopyOnWriteArrayList<FormLayoutFactory>();
}
