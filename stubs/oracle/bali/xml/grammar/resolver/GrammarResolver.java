// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.resolver;

import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.dtd.DtdDeclarations;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** Finds the grammars that apply to the nodes of a document. */
public class GrammarResolver
{
  public GrammarResolver(GrammarProvider provider)
  {
    _provider = provider;
  }

  public GrammarProvider getGrammarProvider()
  {
    return _provider;
  }

  /**
   * The grammars of a document, found as the model validates it: the local schemas its
   * xsi:schemaLocation / xsi:noNamespaceSchemaLocation name, the provider's grammars for the
   * other namespaces (and its root's, when it has no DOCTYPE), else the DTD of its DOCTYPE, else
   * the provider's grammar for its root's namespace.
   * @param text the document's text, to read its DTD from
   */
  public synchronized List<Grammar> getDocumentGrammars(Document doc, String text, URL base)
  {
    List<Grammar> grammars = new ArrayList<Grammar>();
    Element root = (doc != null) ? doc.getDocumentElement() : null;
    if (root == null)
      return grammars;
    Map<String, String> hints = new LinkedHashMap<String, String>();
    _collect(root, hints);
    if (_provider != null && !hints.containsKey(_key(root.getNamespaceURI())) &&
        doc.getDoctype() == null)
      hints.put(_key(root.getNamespaceURI()), null);
    for (Map.Entry<String, String> e : hints.entrySet())
    {
      URL url = _url(base, e.getValue());
      if (url != null && ("file".equals(url.getProtocol()) || "jar".equals(url.getProtocol())))
      {
        try
        {
          for (Object g : _schemas.addSchema(url))
            if (!grammars.contains(g))
              grammars.add((Grammar)g);
          continue;
        }
        catch (Exception ex)
        {
          // not a readable schema: the provider's grammar, if any
        }
      }
      Grammar g = (_provider != null) ?
        _provider.getGrammarForNamespace(e.getKey().length() == 0 ? null : e.getKey()) : null;
      if (g != null && !grammars.contains(g))
        grammars.add(g);
    }
    DocumentType type = doc.getDoctype();
    if (grammars.isEmpty() && type != null)
    {
      String location = (base != null) ? base.toExternalForm() : null;
      int end = text.indexOf("<" + root.getTagName());
      String key = location + "\n" + text.substring(0, Math.max(0, end));
      Grammar dtd = _dtds.get(key);
      if (dtd == null)
      {
        InputSource in = new InputSource(new StringReader(text));
        in.setSystemId(location);
        URL dtdUrl = _url(base, type.getSystemId());
        dtd = DtdDeclarations.read(in, (dtdUrl != null) ? dtdUrl.toExternalForm() : location);
        _dtds.put(key, dtd);
      }
      if (!dtd.getElementDefs().isEmpty())
        grammars.add(dtd);
    }
    // a DOCTYPE whose DTD declares nothing (not found): the provider's grammar of the root
    Grammar g = (grammars.isEmpty() && _provider != null) ?
      _provider.getGrammarForNamespace(root.getNamespaceURI()) : null;
    if (g != null && !g.getElementDefs().isEmpty())
      grammars.add(g);
    return grammars;
  }

  private static String _key(String ns)
  {
    return (ns == null) ? "" : ns;
  }

  private static URL _url(URL base, String location)
  {
    try
    {
      return (location == null) ? null :
        (base != null) ? new URL(base, location) : new URL(location);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private static void _collect(Element e, Map<String, String> hints)
  {
    String[] parts =
      e.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "schemaLocation").trim()
       .split("\\s+");
    for (int i = 0; i + 1 < parts.length; i += 2)
      hints.putIfAbsent(parts[i], parts[i + 1]);
    String noNs = e.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                                   "noNamespaceSchemaLocation").trim();
    if (noNs.length() > 0)
      hints.putIfAbsent("", noNs);
    if (e.getNamespaceURI() != null)
      hints.putIfAbsent(e.getNamespaceURI(), null);
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      if (c.getNodeType() == Node.ELEMENT_NODE)
        _collect((Element)c, hints);
  }

  private final GrammarProvider _provider;
  private final SchemaGrammarProvider _schemas = new SchemaGrammarProvider();
  private final Map<String, Grammar> _dtds = new HashMap<String, Grammar>();
}
