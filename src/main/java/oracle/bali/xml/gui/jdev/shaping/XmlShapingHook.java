package oracle.bali.xml.gui.jdev.shaping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.ide.extension.ElementContext;
import javax.ide.extension.ElementEndContext;
import javax.ide.extension.ElementName;
import javax.ide.extension.ElementStartContext;
import javax.ide.extension.ElementVisitor;
import javax.ide.extension.ElementVisitorFactory;
import javax.ide.extension.ExtensionHook;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.bali.xml.metadata.AggregateMetadataProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFromDOM;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.javatools.util.MultiMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * ExtensionHook dedicated to reading xml-shaping files and creating
 * the corresponding XML extension MetadataProviders.
 */
public final class XmlShapingHook extends ExtensionHook
{
  /**
   * Creates a new instance of XmlShapingHook.
   */
  public XmlShapingHook()
  {
    super();
    // Create document builder
    try
    {
      // Namespace awareness is needed because elements are built with createElementNS from each
      // ElementName's namespace.
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      _documentBuilder = dbf.newDocumentBuilder();
    }
    catch (ParserConfigurationException e) // should not occur
    {
      // Without a parser the hook cannot be constructed at all.
      throw new IllegalStateException("Parser configuration error", e);
    }
  }

  /**
   * Registers element visitors to handle each element in the extension.
   * @see ExtensionHook#start
   */
  public void start(ElementStartContext context)
  {
    if (_documentBuilder == null) return;

    // An empty DOM Document is created which is populated by the visitors.
    _document = _documentBuilder.newDocument();

    // Per-file state is cleared so the next file's first element becomes a new root instead of
    // being appended under the previous file's tree.
    _rootElement = null;
    _fileType = null;
    _targetNamespace = null;

    // Get the file type from the "fileType" attribute
    _fileType = context.getAttributeValue("fileType");

    // Register visitor factory, treat using generic visitor, with scope stack
    context.registerVisitorFactory(_genericVisitorFactory);
    // A fresh document has no document element, so this stores null. The visitor's first element
    // becomes the root without reading the parent entry.
    context.getScopeData().put(_KEY_PARENT_ELEMENT, _document.getDocumentElement());
  }

  /**
   * @see ExtensionHook#end
   */
  public void end(ElementEndContext context)
  {
    if (_document != null)
    {
      // Several shaping files can share a fileType, so documents accumulate under the same key
      // until a provider is built from them.
      _fileTypeMap.add(_fileType,
                       _document.getDocumentElement().getOwnerDocument());
    }
  }

  /**
   * Return a MetadataProvider that aggregates the ones created
   * from the xml shaping files for the given fileTypes as well
   * as the given baseMetadataProvider.
   * @param shapingIdList a list of fileTypes (Strings)
   * @param baseMetadataProvider baseMetadataProvider
   * @return XML Shaping Metadata Provider
   */
  public MetadataProvider createXmlShapingMetadataProvider(
    Collection<String> shapingIdList,
    MetadataProvider baseMetadataProvider)
  {
    if (shapingIdList == null)
      throw new IllegalArgumentException("shapingIdList must not be null");

    if (baseMetadataProvider == null)
      throw new IllegalArgumentException("baseMetadataProvider must not be null");

    // First create a list of MetadataProviders corresponding to the IDs
    Collection<MetadataProvider> shapingMetadataProviderList =
      new ArrayList<MetadataProvider>();

    // Providers are built on first request and cached. A fileType with no registered documents, or
    // whose documents fail to parse, contributes nothing.
    for (String fileType : shapingIdList)
    {
      MetadataProvider metadataProvider =
        _shapingMetadataProviderMap.get(fileType);
      if (metadataProvider == null)
      {
        metadataProvider = _createShapingMetadataProvider(fileType);
      }
      if (metadataProvider != null)
      {
        shapingMetadataProviderList.add(metadataProvider);
      }
    }

    // When no shaping provider applies, the base provider is returned as is, without an aggregate
    // wrapper.
    if (shapingMetadataProviderList.isEmpty())
      return baseMetadataProvider;

    // Base metadata provider is last
    shapingMetadataProviderList.add(baseMetadataProvider);

    // return aggregate metadata provider
    return AggregateMetadataProvider.create(shapingMetadataProviderList);
  }

  /**
   * Build up a StandaloneMetadataProvider for Xml Shaping using the
   * list of documents having this fileType.
   * @param fileType fileType e.g. "xsd"
   * @return the StandaloneMetadataProvider
   */
  private StandaloneMetadataProvider _createShapingMetadataProvider(String fileType)
  {
    StandaloneMetadataProvider standaloneShapingMetadataProvider = null;

    Collection<Document> docList = _fileTypeMap.get(fileType);

    // Null here means nothing is registered for this fileType, or its documents were already
    // consumed into a cached provider.
    if (docList == null)
      return standaloneShapingMetadataProvider;


    StandaloneMetadataFileRegistry xmlShapingRegistry =
      new StandaloneMetadataFileRegistry();

    for (Document doc : docList)
    {
      try
      {
        OracleStandaloneMetadataFromDOM xmlLanguageShapingMetadata =
          new OracleStandaloneMetadataFromDOM(doc);
        xmlShapingRegistry.addStandaloneMetadataFile(xmlLanguageShapingMetadata);
      }
      catch (StandaloneMetadataFileException e)
      {
        // One bad document aborts the whole fileType. Nothing is cached and the documents stay in
        // the map, so a later request retries and hits the same exception.
        if (_LOGGER.isLoggable(Level.WARNING))
        {
          LogRecord logRecord =
            new LogRecord(Level.WARNING,
                          "StandaloneMetadataFileException for XmlShapingHook for " +
                            "fileType {0}");
          logRecord.setParameters(new Object[]
                                  { fileType });
          logRecord.setThrown(e);
          _LOGGER.log(logRecord);
        }
        return null;
      }
    }

    standaloneShapingMetadataProvider =
      new StandaloneMetadataProvider(xmlShapingRegistry);

    // Once cached, this provider answers every later request for the fileType. Documents added for
    // it afterwards are stored but never read.
    _shapingMetadataProviderMap.put(fileType, standaloneShapingMetadataProvider);

    // The DOM documents are no longer needed once the provider owns their metadata.
    _fileTypeMap.remove(fileType);

    return standaloneShapingMetadataProvider;
  }

  /**
   * Every element, whatever its name, is handled by the same visitor.
   */
  private final ElementVisitorFactory _genericVisitorFactory =
    new ElementVisitorFactory()
    {
      public ElementVisitor getVisitor(ElementName elementName)
      {
        return _genericVisitor;
      }
    };

  /**
   * Mirrors each extension element into _document, renaming elements and attributes into the
   * metadata vocabulary.
   */
  private final class GenericVisitor extends ElementVisitor
  {
    public void start(ElementStartContext context)
    {
      Element newElement = _createElement(_document,
                                          context.getElementName());

      // Handle attributes based on element and attribute names
      _setAttributeValues(context, newElement);

      // Add element as child of parent
      if (_rootElement == null)
      {
        _rootElement = newElement;
        _targetNamespace = context.getAttributeValue("targetNamespace");
        _document.appendChild(_rootElement);
      }
      else
      {
        // The parent is whatever the enclosing element's start stored in scope data. Storing
        // newElement below makes it the parent of the elements nested inside it.
        Element parentElement = _getParentElement(context);
        parentElement.appendChild(newElement);
      }

      // Set newElement as the parent for the next starting element
      context.getScopeData().put(_KEY_PARENT_ELEMENT, newElement);
    }

    public void end(ElementEndContext context)
    {
      // The scope entry read here is the one this element's start stored, so the text is appended
      // to this element itself.
      String text = context.getText();
      if (text != null)
      {
        Text textNode = _document.createTextNode(text);
        _getParentElement(context).appendChild(textNode);
      }
    }

    /**
     * Get the parent Element from the provided context
     * @param context element context
     * @return parent element
     */
    private Element _getParentElement(ElementContext context)
    {
      return (Element)context.getScopeData().get(_KEY_PARENT_ELEMENT);
    }

    private Element _createElement(Document doc, ElementName elementName)
    {
      // Shaping element names are converted using the shaping map
      String localElementName = elementName.getLocalName();

      String localNamespace = elementName.getNamespaceURI();

      String actualName = _shapingAliasMap.elementNameAlias(localElementName);

      // Only the shaping namespace is remapped. For example, shaping "element" becomes metadata
      // "elementMetadata", while elements in other namespaces keep their own namespace.
      if (_XML_SHAPING_NAMESPACE.equals(localNamespace))
      {
        localNamespace = _METADATA_NAMESPACE;
      }
      return doc.createElementNS(localNamespace, actualName);
    }

    private void _setAttributeValues(ElementStartContext context,
                                     Element newElement)
    {
      String localElementName = context.getElementName().getLocalName();

      Iterator iterator = context.getAttributeNames().iterator();
      while (iterator.hasNext())
      {
        String attributeName = (String)iterator.next();
        String attributeValue = context.getAttributeValue(attributeName);
        String actualAttributeName = attributeName;

        // A "name" attribute is renamed only on "element" and "attribute"; on other elements it
        // keeps its name. Every attribute is set with no namespace.
        if ("name".equals(attributeName))
        {
          if ("element".equals(localElementName))
          {
            actualAttributeName = "elementName";
          }
          else if ("attribute".equals(localElementName))
          {
            actualAttributeName = "attributeName";
          }
        }
        else if ("targetNamespace".equals(attributeName) &&
        "xml-language".equals(localElementName))
        {
          actualAttributeName = "namespace";
        }

        newElement.setAttributeNS(null, actualAttributeName, attributeValue);
      }
    }
  }

  /**
   * The top-level element this hook is registered to handle, in the shaping namespace.
   */
  public static final ElementName NAME =
    new ElementName(XmlShapingHook._XML_SHAPING_NAMESPACE, "xml-language-shaping");

  /**
   * The scope-data key shared by start() and the visitor for the current parent element.
   */
  private static final String _KEY_PARENT_ELEMENT = "parentElement";

  private static final String _XML_SHAPING_NAMESPACE =
    "http://xmlns.oracle.com/ide/shaping/xml";

  private static final String _METADATA_NAMESPACE =
    "http://xmlns.oracle.com/bali/xml/metadata";

  private static final Logger _LOGGER = Logger.getLogger(XmlShapingHook.class.getName());

  // Visitor singleton
  private final ElementVisitor _genericVisitor = new GenericVisitor();

  private DocumentBuilder _documentBuilder;

  /**
   * Parse state for one file at a time, reset in start(). Reading two files at once would mix
   * their trees.
   */
  private Document _document;

  private Element _rootElement;

  private String _fileType;

  private String _targetNamespace;

  // Map keyed by fileType, each entry contains one or more DOM document objects.
  private final MultiMap<String, Document> _fileTypeMap =
    new MultiMap<String, Document>();

  // Map keyed by fileType, each entry contains one StandaloneMetadataProvider
  // object.
  private final Map<String, MetadataProvider> _shapingMetadataProviderMap =
    new HashMap<String, MetadataProvider>();

  private final XmlShapingAliasMap _shapingAliasMap = new XmlShapingAliasMap();
}
