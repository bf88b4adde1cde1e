// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.instance;

import java.net.URL;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.xml.XMLConstants;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.remote.GrammarLoadingPolicy;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.RegistryBasedDtdCreator;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;

/**
 * The grammars of one document: those of a base provider, plus the ones the document names
 * itself, e.g. by schema location or DOCTYPE.
 */
public class XmlInstanceGrammarProvider extends GrammarProvider
{
  public XmlInstanceGrammarProvider(GrammarProvider base)
  {
    _base = base;
    if (base != null)
      base.addChangeListener(_baseListener);
  }

  /** Sets the context whose document names its own grammars. */
  public void setInstance(XmlContext context)
  {
    _context = context;
  }

  /**
   * @return the grammars the document names (its root's schema locations, the DTD of its
   * DOCTYPE), then the base provider's
   */
  @Override
  public Collection getGrammars()
  {
    Set all = new LinkedHashSet();
    Document doc = (_context != null && _context.getModel() != null)?
      _context.getModel().getDocument(): null;
    Element root = (doc != null)? doc.getDocumentElement(): null;
    if (root != null)
    {
      String[] parts = root.getAttributeNS(_XSI, "schemaLocation").trim().split("\\s+");
      for (int i = 1; i <= parts.length + 1; i += 2)
      {
        URL url = _url((i < parts.length)? parts[i]:
                       root.getAttributeNS(_XSI, "noNamespaceSchemaLocation").trim());
        if (url != null &&
            getGrammarLoadingPolicy().getPolicy(url, GrammarLoadingPolicy.Type.XML_SCHEMA) ==
            GrammarLoadingPolicy.Policy.LOAD)
        {
          try
          {
            all.addAll(_schemas.addSchema(url));
          }
          catch (Exception e)
          {
            // not a readable schema
          }
        }
      }
      // the DTD of its DOCTYPE; one with only an internal subset is in the document itself
      DocumentType type = doc.getDoctype();
      URL dtd = (type == null)? null: (type.getSystemId() == null &&
        type.getInternalSubset() != null)? _context.getURL(): _url(type.getSystemId());
      if (dtd != null && _dtdCreator instanceof RegistryBasedDtdCreator &&
          getGrammarLoadingPolicy().getPolicy(dtd, GrammarLoadingPolicy.Type.DTD) ==
          GrammarLoadingPolicy.Policy.LOAD)
        all.add(_dtds.computeIfAbsent(dtd.toExternalForm(),
          k -> ((RegistryBasedDtdCreator)_dtdCreator).createDtdGrammar(dtd)));
    }
    if (_base != null)
      all.addAll(_base.getGrammars());
    return all;
  }

  public void setGrammarLoadingPolicy(GrammarLoadingPolicy policy)
  {
    _policy = policy;
  }

  /** @return the policy set, or the default one that follows the remote schemas property. */
  public GrammarLoadingPolicy getGrammarLoadingPolicy()
  {
    return (_policy == null)? _sDefaultPolicy: _policy;
  }

  /** Sets what creates the DTD grammars of documents. */
  public void setDtdCreator(Object dtdCreator)
  {
    _dtdCreator = dtdCreator;
  }

  /** @return the location the schema at the URL is read from instead; its own if none. */
  public String getSchemaLocationAlias(URL url)
  {
    return url.toExternalForm();
  }

  private URL _url(String location)
  {
    try
    {
      URL base = _context.getURL();
      return (location == null || location.length() == 0)? null:
        (base != null)? new URL(base, location): new URL(location);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private static final GrammarLoadingPolicy _sDefaultPolicy = new GrammarLoadingPolicy();
  private static final String _XSI = XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI;

  private final GrammarProvider _base;
  // the base's changes are this provider's
  private final ChangeListener _baseListener = new ChangeListener()
  {
    public void stateChanged(ChangeEvent e)
    {
      fireGrammarsChanged();
    }
  };
  private final SchemaGrammarProvider _schemas = new SchemaGrammarProvider();
  private final Map<String, Grammar> _dtds = new ConcurrentHashMap<String, Grammar>();
  private GrammarLoadingPolicy _policy;
  private Object _dtdCreator;
  private XmlContext _context;
}
