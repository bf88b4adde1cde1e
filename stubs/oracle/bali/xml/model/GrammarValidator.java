// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.dtd.DtdDeclarations;
import oracle.bali.xml.grammar.schema.OracleSchema;
import oracle.bali.xml.model.metadata.GrammarMetadata;
import oracle.bali.xml.model.message.MessageCategory;
import oracle.bali.xml.model.message.XmlModelMessage;
import oracle.bali.xml.model.message.XmlModelMessageLog;
import oracle.bali.xml.validator.ValidationException;

import oracle.javatools.status.Severity;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Validates the text of a well-formed document against its XML Schemas (named by
 * xsi:schemaLocation / xsi:noNamespaceSchemaLocation, or given by the context's grammar provider
 * for the namespace of its elements) or else against the DTD its DOCTYPE names, and logs each
 * error as a GRAMMAR_VALIDITY message at its text offsets.
 */
class GrammarValidator
  extends DefaultHandler
{
  static void validate(XmlModel model, XmlModelMessageLog log)
  {
    DomModel dom = model.getDomModel();
    Document doc = dom.getDocument();
    if (doc == null || doc.getDocumentElement() == null || !dom.getParseProblems().isEmpty())
      return;
    GrammarValidator v = new GrammarValidator(dom, log);
    XmlContext context = model.getContext();
    URL base = (context != null)? context.getURL(): null;
    try
    {
      boolean dtd = _hasDtd(model);
      Map<String, URL> schemas = new LinkedHashMap<String, URL>();
      _collect(doc.getDocumentElement(), base, schemas);
      GrammarProvider provider = (context != null)? context.getGrammarProvider(): null;
      if (provider != null)
      {
        for (Map.Entry<String, URL> e : schemas.entrySet())
          if (!_isLocal(e.getValue()))
            e.setValue(_location(provider, e.getKey()));
        // the root's grammar, unless it comes from the DTD of the DOCTYPE
        String ns = doc.getDocumentElement().getNamespaceURI();
        if (!schemas.containsKey(_key(ns)) && !dtd)
          schemas.put(_key(ns), _location(provider, ns));
      }
      List<Source> sources = new ArrayList<Source>();
      for (URL u : schemas.values())
        if (u != null && _isLocal(u))
          sources.add(new StreamSource(u.toExternalForm()));
      InputSource in = new InputSource(new StringReader(dom.getText()));
      if (base != null)
        in.setSystemId(base.toExternalForm());
      if (!sources.isEmpty())
      {
        Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
          .newSchema(sources.toArray(new Source[sources.size()]));
        Validator validator = schema.newValidator();
        validator.setErrorHandler(v);
        // a DTD that gives no grammar (not found) is not read either
        SAXParserFactory f = SAXParserFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", dtd);
        validator.validate(new SAXSource(f.newSAXParser().getXMLReader(), in));
      }
      else if (doc.getDoctype() != null && (doc.getDoctype().getSystemId() != null ||
                                            doc.getDoctype().getInternalSubset() != null))
      {
        SAXParserFactory f = SAXParserFactory.newInstance();
        f.setNamespaceAware(true);
        f.setValidating(true);
        f.newSAXParser().parse(in, v);
      }
    }
    catch (SAXParseException e)
    {
      if (!v._seen.contains(e))
        v._add(e, Severity.ERROR);
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.FINE, "validation failed", e);
    }
  }

  private GrammarValidator(DomModel dom, XmlModelMessageLog log)
  {
    _dom = dom;
    _log = log;
  }

  private static String _key(String ns)
  {
    return (ns == null)? "": ns;
  }

  private static boolean _hasDtd(XmlModel model)
  {
    for (Grammar g : GrammarMetadata.getGrammars(model))
      if (g instanceof DtdDeclarations)
        return true;
    return false;
  }

  private static URL _location(GrammarProvider provider, String ns)
  {
    try
    {
      Grammar g = provider.getGrammarForNamespace((ns == null || ns.length() == 0)? null: ns);
      // a schema's only: a DTD is not read as one
      String location = (g instanceof OracleSchema && g.getGrammarIdentifier() != null)?
        g.getGrammarIdentifier().getLocation(): null;
      return (location != null)? new URL(location): null;
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.FINE, "no grammar for " + ns, e);
      return null;
    }
  }

  private static boolean _isLocal(URL u)
  {
    return u != null && ("file".equals(u.getProtocol()) || "jar".equals(u.getProtocol()));
  }

  private static void _collect(Element e, URL base, Map<String, URL> schemas)
  {
    String hints = e.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "schemaLocation");
    String[] parts = hints.trim().split("\\s+");
    for (int i = 0; i + 1 < parts.length; i += 2)
      _put(schemas, parts[i], base, parts[i + 1]);
    String noNs = e.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                                   "noNamespaceSchemaLocation");
    if (noNs.trim().length() > 0)
      _put(schemas, "", base, noNs.trim());
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      if (c.getNodeType() == Node.ELEMENT_NODE)
        _collect((Element)c, base, schemas);
  }

  private static void _put(Map<String, URL> schemas, String ns, URL base, String location)
  {
    if (schemas.containsKey(ns))
      return;
    try
    {
      schemas.put(ns, (base != null)? new URL(base, location): new URL(location));
    }
    catch (Exception e)
    {
      schemas.put(ns, null);
    }
  }

  @Override
  public void warning(SAXParseException e)
  {
    _add(e, Severity.WARNING);
  }

  @Override
  public void error(SAXParseException e)
  {
    _add(e, Severity.ERROR);
  }

  @Override
  public void fatalError(SAXParseException e)
  {
    _add(e, Severity.ERROR);
  }

  private void _add(SAXParseException e, Severity severity)
  {
    _seen.add(e);
    String text = _dom.getText();
    int offset = DomModel.offsetOf(text, e.getLineNumber(), e.getColumnNumber());
    Node node = _dom.getNodeAtOffset(Math.max(0, offset - 1));
    while (node != null && node.getNodeType() != Node.ELEMENT_NODE &&
           node.getNodeType() != Node.TEXT_NODE)
      node = node.getParentNode();
    int start = offset;
    int end = offset;
    if (node != null)
    {
      int[] range = new int[2];
      _dom.getTextOffsets(node, range);
      if (range[0] >= 0 && range[0] <= offset)
      {
        start = range[0];
        end = (node.getNodeType() == Node.TEXT_NODE)? range[1]: Math.max(offset, start);
      }
    }
    // a required attribute that is missing: its name, for the fix that adds it
    Matcher m = _MISSING_ATTRIBUTE.matcher(String.valueOf(e.getMessage()));
    if (m.find() && node != null && node.getNodeType() == Node.ELEMENT_NODE)
    {
      String name = (m.group(1) != null)? m.group(1): m.group(2);
      name = name.substring(name.indexOf(':') + 1);
      _log.addMessage(new XmlModelMessage(MessageCategory.GRAMMAR_VALIDITY, severity,
        "XML-ATTRIBUTE-MISSING", e.getMessage(), e.getMessage(), node, start, end,
        new ValidationException(e.getMessage(), QualifiedName.getQualifiedName(null, name))));
      return;
    }
    _log.addMessage(new XmlModelMessage(MessageCategory.GRAMMAR_VALIDITY, severity,
                                        "grammar-validity", e.getMessage(), e.getMessage(), node,
                                        start, end, e));
  }

  private final DomModel _dom;
  private final XmlModelMessageLog _log;
  private final List<SAXParseException> _seen = new ArrayList<SAXParseException>();
  // the parser's messages for a missing required attribute (schema, DTD)
  private static final Pattern _MISSING_ATTRIBUTE =
    Pattern.compile("^cvc-complex-type\\.4: Attribute '([^']+)'|" +
                    "^Attribute \"([^\"]+)\" is required");
  private static final Logger _LOGGER = Logger.getLogger(GrammarValidator.class.getName());
}
