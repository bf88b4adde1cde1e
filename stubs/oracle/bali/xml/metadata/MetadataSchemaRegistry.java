// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

import java.net.URL;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Knows the metadata schemas and indexing metadata files that extensions register. A metadata
 * schema extends the metadata language: a global element it declares in the substitution group
 * of another item stands for that item in metadata files.
 */
public class MetadataSchemaRegistry
{
  public static MetadataSchemaRegistry getInstance()
  {
    return _sInstance;
  }

  public void registerSchema(URL url)
  {
    if (url != null && _schemas.add(url))
      _substitutions = null;
  }

  public void registerIndexingMetadata(URL url)
  {
    _indexingMetadata.add(url);
  }

  public void registerIndexingFunctionMD(URL url)
  {
    _indexingFunctionMD.add(url);
  }

  public Set<URL> getIndexingFunctionMD()
  {
    return _indexingFunctionMD;
  }

  /** @return the item that a metadata element stands for in the registered schemas, or itself. */
  public QualifiedName getItemName(QualifiedName element)
  {
    Map<QualifiedName, QualifiedName> subs = _substitutions();
    for (int i = 0; i < 10 && subs.containsKey(element); i++)
      element = subs.get(element);
    return element;
  }

  private synchronized Map<QualifiedName, QualifiedName> _substitutions()
  {
    if (_substitutions != null)
      return _substitutions;
    Map<QualifiedName, QualifiedName> subs = new HashMap<QualifiedName, QualifiedName>();
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    for (URL url : _schemas)
    {
      try
      {
        Element schema = f.newDocumentBuilder().parse(url.toString()).getDocumentElement();
        String tns = schema.getAttribute("targetNamespace");
        for (Node n = schema.getFirstChild(); n != null; n = n.getNextSibling())
        {
          if (!(n instanceof Element) || !_XSD.equals(n.getNamespaceURI()) ||
              !"element".equals(n.getLocalName()))
            continue;
          Element e = (Element)n;
          String head = e.getAttribute("substitutionGroup");
          if (head.length() == 0)
            continue;
          int colon = head.indexOf(':');
          String headNs = e.lookupNamespaceURI((colon < 0) ? null : head.substring(0, colon));
          subs.put(QualifiedName.getQualifiedName(tns.length() == 0 ? null : tns,
                                                  e.getAttribute("name")),
                   QualifiedName.getQualifiedName(headNs, head.substring(colon + 1)));
        }
      }
      catch (Exception e)
      {
        _LOGGER.log(Level.WARNING, "Cannot read metadata schema " + url, e);
      }
    }
    return _substitutions = subs;
  }

  private final Set<URL> _schemas = new CopyOnWriteArraySet<URL>();
  private final Set<URL> _indexingMetadata = new CopyOnWriteArraySet<URL>();
  private final Set<URL> _indexingFunctionMD = new CopyOnWriteArraySet<URL>();
  private volatile Map<QualifiedName, QualifiedName> _substitutions;

  private static final String _XSD = "http://www.w3.org/2001/XMLSchema";
  private static final Logger _LOGGER = Logger.getLogger(MetadataSchemaRegistry.class.getName());
  private static final MetadataSchemaRegistry _sInstance = new MetadataSchemaRegistry();
}
