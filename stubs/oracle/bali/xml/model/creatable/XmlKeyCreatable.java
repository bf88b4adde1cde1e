// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.creatable;

import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.xml.XMLConstants;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.category.CategoryDefinition;
import oracle.bali.xml.model.metadata.GrammarMetadata;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Creates a node for an XmlKey: an element (with the attributes its grammar requires), text,
 * a CDATA section, a comment or a processing instruction.
 */
public class XmlKeyCreatable
  implements XmlCreatable
{
  public XmlKeyCreatable(XmlKey key)
  {
    _key = key;
  }

  public XmlKey getXmlKey()
  {
    return _key;
  }

  public String getIdentifier()
  {
    return String.valueOf(_key);
  }

  public String getShortDisplayName(XmlCreationContext context)
  {
    switch (_key.getNodeType())
    {
      case Node.TEXT_NODE:
        return "Text";
      case Node.CDATA_SECTION_NODE:
        return "CDATA Section";
      case Node.COMMENT_NODE:
        return "Comment";
      case Node.PROCESSING_INSTRUCTION_NODE:
        return "Processing Instruction";
      default:
        String name = (context == null || context.getModel() == null) ? null :
          context.getModel().getXmlMetadataResolver().getShortDisplayName(_key);
        return (name != null) ? name : _key.getLocalName();
    }
  }

  public String getMediumDisplayName(XmlCreationContext context)
  {
    return getShortDisplayName(context);
  }

  public String getShortDescription(XmlCreationContext context)
  {
    return (_key.getNamespace() == null) ? getShortDisplayName(context) :
      getShortDisplayName(context) + " (" + _key.getNamespace() + ")";
  }

  public Icon getSmallIcon(XmlCreationContext context)
  {
    return null;
  }

  public Icon getLargeIcon(XmlCreationContext context)
  {
    return null;
  }

  public String getHelpTopic(XmlCreationContext context)
  {
    return null;
  }

  public String getSearchKeywords(XmlCreationContext context)
  {
    return getShortDescription(context);
  }

  public boolean isHidden(XmlCreationContext context)
  {
    return false;
  }

  /** The page: the namespace of the element, else its grammar's file; other nodes: MISC. */
  public List<CategoryDefinition> getCategoryDefinition(XmlCreationContext context)
  {
    String page = _MISC_PAGE;
    if (_key.getNodeType() == Node.ELEMENT_NODE)
    {
      page = _key.getNamespace();
      Grammar g = (page == null && context != null) ?
        GrammarMetadata.getGrammar(context.getModel(), _key) : null;
      String location = (g != null) ? g.getGrammarIdentifier().getLocation() : null;
      if (location != null)
        page = location.substring(location.lastIndexOf('/') + 1);
      if (page == null)
        page = "XML";
    }
    return Collections.singletonList(new CategoryDefinition(page));
  }

  /** Whether the grammar of the container (if it has one) allows the node there. */
  public boolean isValidPosition(XmlCreationContext context, DomPosition position)
  {
    Node container = (position != null) ? position.getContainerNode() : null;
    if (container == null || position.getTargetNode() instanceof Attr)
      return false;
    switch (_key.getNodeType())
    {
      case Node.ELEMENT_NODE:
        List<XmlKey> keys =
          GrammarMetadata.getChildElementKeys(context.getModel(), container, false);
        if (keys != null)
          return keys.contains(_key) &&
            GrammarMetadata.allowsChildAt(context.getModel(), position, _key);
        return container instanceof Element ||
          ((Document)container).getDocumentElement() == null;
      case Node.TEXT_NODE:
      case Node.CDATA_SECTION_NODE:
        return container instanceof Element;
      default:
        return true;
    }
  }

  /** Creates the node and inserts it at the position; must run in a transaction. */
  public XmlCreationResult createAtPosition(XmlCreationContext context, DomPosition position,
                                            Object parameters)
  {
    AbstractModel model = context.getModel();
    Node container = position.getContainerNode();
    Document doc = model.getDocument();
    Node node;
    switch (_key.getNodeType())
    {
      case Node.ELEMENT_NODE:
        node = _createElement(model, doc, container);
        break;
      case Node.TEXT_NODE:
        node = doc.createTextNode("");
        break;
      case Node.CDATA_SECTION_NODE:
        node = doc.createCDATASection("");
        break;
      case Node.COMMENT_NODE:
        node = doc.createComment("");
        break;
      default:
        node = doc.createProcessingInstruction("pi", "");
    }
    Node target = position.getTargetNode();
    if (position.isInside())
      target.appendChild(node);
    else if (position.isBefore())
      container.insertBefore(node, target);
    else
      container.insertBefore(node, target.getNextSibling());
    return new XmlCreationResult(Collections.singletonList(node));
  }

  private Element _createElement(AbstractModel model, Document doc, Node container)
  {
    String ns = _key.getNamespace();
    String prefix = (ns == null) ? null : container.lookupPrefix(ns);
    Element e;
    if (ns == null || container.isDefaultNamespace(ns) || prefix == null)
      e = doc.createElementNS(ns, _key.getLocalName());
    else
      e = doc.createElementNS(ns, prefix + ":" + _key.getLocalName());
    if (ns != null && !container.isDefaultNamespace(ns) && prefix == null)
      e.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns", ns);
    ElementDef def = GrammarMetadata.getChildElementDef(model, container, _key);
    for (AttributeDef a : (def == null) ? Collections.<AttributeDef>emptyList() :
         def.getAttributeDefs())
    {
      if (a.isRequired())
      {
        String value = (a.getDefaultValue() != null) ? a.getDefaultValue() :
          a.getEnumeration().isEmpty() ? "" : a.getEnumeration().get(0);
        e.setAttributeNS(a.getNamespace(), a.getName(), value);
      }
    }
    return e;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof XmlKeyCreatable && String.valueOf(_key).equals(
      String.valueOf(((XmlKeyCreatable)o)._key));
  }

  @Override
  public int hashCode()
  {
    return String.valueOf(_key).hashCode();
  }

  private static final String _MISC_PAGE = "Misc Xml Nodes";

  private final XmlKey _key;
}
