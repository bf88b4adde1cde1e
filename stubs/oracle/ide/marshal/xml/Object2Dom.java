// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.marshal.xml;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import org.xml.sax.SAXParseException;

/**
 * Reads objects from their XML form. The document element is the object; each element is a value:
 * map (a HashMap of its entry key="K" children, each holding one value), list (an ArrayList of
 * its child values), bean class="C" (new C(), then for each property name="p" child holding one
 * value, setP(value)), string, boolean, int, url (their text), null.
 */
public class Object2Dom
{
  public static Object2Dom newInstance()
  {
    return new Object2Dom();
  }

  /**
   * Sets the logger used at the given level.
   */
  public void setLogger(int level, Object2DomLogger logger)
  {
    _loggers.put(level, logger);
  }

  /**
   * The object stored in the XML document at url, or null when it cannot be read (told to the
   * loggers); a property that cannot be set is told to the loggers and skipped.
   */
  public Object toObject(URL url, ClassLoader classLoader)
  {
    try
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      return _read(dbf.newDocumentBuilder().parse(url.toExternalForm()).getDocumentElement(),
                   classLoader);
    }
    catch (SAXParseException e)
    {
      for (Object2DomLogger logger : _loggers.values())
        logger.logSAXParseException(e);
    }
    catch (Exception e)
    {
      for (Object2DomLogger logger : _loggers.values())
        logger.logOtherException(e);
    }
    return null;
  }

  private Object _read(Element e, ClassLoader loader) throws Exception
  {
    String text = e.getTextContent().trim();
    switch (e.getTagName())
    {
      case "string": return e.getTextContent();
      case "boolean": return Boolean.valueOf(text);
      case "int": return Integer.valueOf(text);
      case "url": return new URL(text);
      case "null": return null;
      case "map":
        Map<String, Object> map = new HashMap<String, Object>();
        for (Element entry : _children(e))
          map.put(entry.getAttribute("key"), _value(entry, loader));
        return map;
      case "list":
        List<Object> list = new ArrayList<Object>();
        for (Element item : _children(e))
          list.add(_read(item, loader));
        return list;
      case "bean":
        Object bean = Class.forName(e.getAttribute("class"), true, loader)
                           .getDeclaredConstructor().newInstance();
        for (Element property : _children(e))
          _setProperty(bean, property, loader);
        return bean;
      default:
        throw new IllegalArgumentException("unknown element " + e.getTagName());
    }
  }

  private Object _value(Element holder, ClassLoader loader) throws Exception
  {
    List<Element> values = _children(holder);
    return values.isEmpty() ? null : _read(values.get(0), loader);
  }

  private void _setProperty(Object bean, Element property, ClassLoader loader)
  {
    String name = property.getAttribute("name");
    String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    try
    {
      Object value = _value(property, loader);
      for (Method m : bean.getClass().getMethods())
      {
        if (m.getName().equals(setter) && m.getParameterCount() == 1)
        {
          m.invoke(bean, value);
          return;
        }
      }
      throw new NoSuchMethodException(bean.getClass().getName() + "." + setter);
    }
    catch (Exception ex)
    {
      for (Object2DomLogger logger : _loggers.values())
        logger.logUnmarshalException(-1, -1, ex);
    }
  }

  private static List<Element> _children(Element e)
  {
    List<Element> result = new ArrayList<Element>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
        result.add((Element)n);
    }
    return result;
  }

  private final Map<Integer, Object2DomLogger> _loggers = new HashMap<Integer, Object2DomLogger>();
}
