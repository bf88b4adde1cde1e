// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.config;

import java.io.File;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The IDE-wide preferences, read from the user settings folder at first use and written back by
 * save(). The file FILE_NAME holds one element a value: hash (a HashStructure), list (a
 * ListStructure), url, or value (any other value as text); attribute n is its key in its hash.
 */
public class Preferences implements PropertyStorage
{
  public static final String FILE_NAME = "ide-preferences.xml";

  public static synchronized Preferences getPreferences()
  {
    if (_sInstance == null)
    {
      _sInstance = new Preferences();
      _sInstance._load();
    }
    return _sInstance;
  }

  public HashStructure getProperties()
  {
    return _properties;
  }

  /** Writes the preferences to the user settings folder. */
  public synchronized void save() throws Exception
  {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    doc.appendChild(_write(doc, null, _properties));
    File file = _file();
    file.getParentFile().mkdirs();
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(file));
  }

  private static File _file()
  {
    return new File(Ide.getUserSettingsDirectory(), FILE_NAME);
  }

  private void _load()
  {
    File file = _file();
    if (!file.isFile())
      return;
    try
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                                           .getDocumentElement();
      for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n instanceof Element)
          _properties.putObject(((Element)n).getAttribute("n"), _read((Element)n));
      }
    }
    catch (Exception e)
    {
      System.err.println("cannot read preferences " + file + ": " + e);
    }
  }

  @SuppressWarnings("unchecked")
  private static Object _read(Element e) throws Exception
  {
    String kind = e.getTagName();
    if ("url".equals(kind))
      return new URL(e.getTextContent());
    if ("value".equals(kind))
      return e.getTextContent();
    HashStructure hash = "hash".equals(kind) ? HashStructure.newInstance() : null;
    ListStructure list = (hash == null) ? ListStructure.newInstance() : null;
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element))
        continue;
      Object value = _read((Element)n);
      if (hash != null)
        hash.putObject(((Element)n).getAttribute("n"), value);
      else
        list.add(value);
    }
    return (hash != null) ? hash : list;
  }

  private static Element _write(Document doc, String key, Object value)
  {
    String kind = (value instanceof HashStructure) ? "hash" : (value instanceof List) ? "list" :
      (value instanceof URL) ? "url" : "value";
    Element e = doc.createElement(kind);
    if (key != null)
      e.setAttribute("n", key);
    if (value instanceof HashStructure)
    {
      HashStructure hash = (HashStructure)value;
      for (String k : hash.keys())
        e.appendChild(_write(doc, k, hash.getObject(k)));
    }
    else if (value instanceof List)
    {
      for (Object item : (List<?>)value)
        e.appendChild(_write(doc, null, item));
    }
    else
    {
      e.setTextContent(String.valueOf(value));
    }
    return e;
  }

  private static Preferences _sInstance;
  private final HashStructure _properties = HashStructure.newInstance();
}
