// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.metadata;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.GlobalNodeTypeKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The metadata a model's grammars give about its nodes: their keys, the children and attributes
 * their declarations allow, and checks of attribute values.
 */
public final class GrammarMetadata
{
  private GrammarMetadata()
  {
  }

  /** @return the grammars the model's document uses, found as its context validates it. */
  public static List<Grammar> getGrammars(AbstractModel model)
  {
    Document doc = model.getDocument();
    XmlContext context = model.getContext();
    if (doc == null || context == null)
      return Collections.emptyList();
    GrammarResolver resolver = context.getGrammarResolver();
    if (resolver == null)
      resolver = new GrammarResolver(null);
    DomModel dom = model.getBaseModel().getDomModel();
    return resolver.getDocumentGrammars(doc, (dom != null) ? dom.getText() : "", context.getURL());
  }

  public static XmlKey getNodeXmlKey(Node node)
  {
    if (node == null)
      return null;
    switch (node.getNodeType())
    {
      case Node.ELEMENT_NODE:
        return new XmlKey(Node.ELEMENT_NODE, _ns(node), _name(node), null);
      case Node.ATTRIBUTE_NODE:
        Element owner = ((Attr)node).getOwnerElement();
        return new XmlKey(Node.ATTRIBUTE_NODE, _ns(node), _name(node), (owner == null) ? null :
                          QualifiedName.getQualifiedName(_ns(owner), _name(owner)));
      case Node.TEXT_NODE:
        return GlobalNodeTypeKey.TEXT_KEY;
      case Node.CDATA_SECTION_NODE:
        return GlobalNodeTypeKey.CDATA_SECTION_KEY;
      case Node.COMMENT_NODE:
        return GlobalNodeTypeKey.COMMENT_KEY;
      case Node.PROCESSING_INSTRUCTION_NODE:
        return GlobalNodeTypeKey.PROCESSING_INSTRUCTION_KEY;
      default:
        return null;
    }
  }

  public static XmlKey getElementDefXmlKey(ElementDef def)
  {
    return new XmlKey(Node.ELEMENT_NODE, _ns(def.getNamespace()), def.getName(), null);
  }

  /** @return the declaration of the element: in its parent's content model, else global. */
  public static ElementDef getElementDef(AbstractModel model, Element element)
  {
    return _elementDef(getGrammars(model), element);
  }

  /**
   * @return the declaration of an element of the key as a child of the container (an element,
   * or the document for a global one), or null
   */
  public static ElementDef getChildElementDef(AbstractModel model, Node container, XmlKey key)
  {
    List<Grammar> grammars = getGrammars(model);
    ElementDef parent = (container instanceof Element) ?
      _elementDef(grammars, (Element)container) : null;
    List<ElementDef> candidates = (parent != null) ? parent.getChildElementDefs() :
      _globals(grammars);
    for (ElementDef d : candidates)
      if (getElementDefXmlKey(d).equals(key))
        return d;
    return null;
  }

  /**
   * @return the keys of the elements the grammar allows in the container, or null when the
   * container has no declaration
   */
  public static List<XmlKey> getChildElementKeys(AbstractModel model, Node container,
                                                 boolean requiredOnly)
  {
    List<Grammar> grammars = getGrammars(model);
    List<ElementDef> defs;
    if (container instanceof Document)
      defs = (grammars.isEmpty() || ((Document)container).getDocumentElement() != null) ? null :
        _globals(grammars);
    else
    {
      ElementDef def = (container instanceof Element) ?
        _elementDef(grammars, (Element)container) : null;
      defs = (def == null) ? null : requiredOnly ? def.getRequiredChildElementDefs() :
        def.getChildElementDefs();
    }
    if (defs == null)
      return null;
    List<XmlKey> keys = new ArrayList<XmlKey>();
    for (ElementDef d : defs)
      keys.add(getElementDefXmlKey(d));
    return keys;
  }

  /** @return every element the grammars declare, globally or locally, by key. */
  public static Map<XmlKey, ElementDef> getAllElementDefs(AbstractModel model)
  {
    Map<XmlKey, ElementDef> all = new LinkedHashMap<XmlKey, ElementDef>();
    List<ElementDef> todo = new ArrayList<ElementDef>(_globals(getGrammars(model)));
    while (!todo.isEmpty())
    {
      ElementDef d = todo.remove(0);
      XmlKey key = getElementDefXmlKey(d);
      if (!all.containsKey(key))
      {
        all.put(key, d);
        todo.addAll(d.getChildElementDefs());
      }
    }
    return all;
  }

  /** @return the grammar declaring the global element or namespace of the key, or null. */
  public static Grammar getGrammar(AbstractModel model, XmlKey key)
  {
    for (Grammar g : getGrammars(model))
    {
      String ns = _ns(g.getTargetNamespace());
      if (ns != null && ns.equals(key.getNamespace()))
        return g;
    }
    for (Grammar g : getGrammars(model))
      if (g.getTargetNamespace() == null && key.getNamespace() == null)
        return g;
    return null;
  }

  /**
   * Whether the order and number of children the container's content model allows leave room
   * for an element of the key at the position (true when the container has no declaration).
   */
  public static boolean allowsChildAt(AbstractModel model, DomPosition position, XmlKey key)
  {
    Node container = position.getContainerNode();
    ElementDef def = (container instanceof Element) ?
      getElementDef(model, (Element)container) : null;
    Pattern pattern = (def == null) ? null : def.getChildrenPattern();
    if (pattern == null)
      return true;
    String token = ElementDef.token(key.getNamespace(), key.getLocalName());
    StringBuilder children = new StringBuilder();
    boolean placed = false;
    for (Node c = container.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (!placed && position.isBefore() && c == position.getTargetNode())
        placed = children.append(token) != null;
      if (c instanceof Element)
        children.append(ElementDef.token(_ns(c), _name(c)));
      if (!placed && position.isAfter() && c == position.getTargetNode())
        placed = children.append(token) != null;
    }
    if (!placed)
      children.append(token);
    return pattern.matcher(children).matches();
  }

  /** @return the attribute declarations of the element, or null when it has no declaration. */
  public static List<AttributeDef> getAttributeDefs(AbstractModel model, Element element)
  {
    ElementDef def = getElementDef(model, element);
    return (def == null) ? null : def.getAttributeDefs();
  }

  /**
   * @return the declaration of the attribute key on the node (the element, or one of its
   * attributes), or null
   */
  public static AttributeDef getAttributeDef(AbstractModel model, XmlKey key, Node node)
  {
    Element element = (node instanceof Attr) ? ((Attr)node).getOwnerElement() :
      (node instanceof Element) ? (Element)node : null;
    List<AttributeDef> defs = (key == null || element == null) ? null :
      getAttributeDefs(model, element);
    for (AttributeDef d : (defs == null) ? Collections.<AttributeDef>emptyList() : defs)
    {
      if (d.getName().equals(key.getLocalName()) &&
          String.valueOf(_ns(d.getNamespace())).equals(String.valueOf(key.getNamespace())))
        return d;
    }
    return null;
  }

  /**
   * Checks a value of the attribute key on the node (the element, or one of its attributes).
   * @throws IllegalArgumentException telling why the grammar does not allow it
   */
  public static void validateValue(AbstractModel model, XmlKey key, Node node, String value)
  {
    AttributeDef d = (value == null) ? null : getAttributeDef(model, key, node);
    try
    {
      if (d != null)
        d.validateValue(value);
    }
    catch (GrammarException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  private static ElementDef _elementDef(List<Grammar> grammars, Element element)
  {
    if (grammars.isEmpty())
      return null;
    XmlKey key = getNodeXmlKey(element);
    Node parent = element.getParentNode();
    if (parent instanceof Element)
    {
      ElementDef parentDef = _elementDef(grammars, (Element)parent);
      if (parentDef != null)
      {
        for (ElementDef d : parentDef.getChildElementDefs())
          if (getElementDefXmlKey(d).equals(key))
            return d;
      }
    }
    for (ElementDef d : _globals(grammars))
      if (getElementDefXmlKey(d).equals(key))
        return d;
    return null;
  }

  private static List<ElementDef> _globals(List<Grammar> grammars)
  {
    List<ElementDef> defs = new ArrayList<ElementDef>();
    for (Grammar g : grammars)
      for (Object d : g.getElementDefs())
        if (!((ElementDef)d).isAbstract())
          defs.add((ElementDef)d);
    return defs;
  }

  private static String _ns(Node node)
  {
    return _ns(node.getNamespaceURI());
  }

  private static String _ns(String ns)
  {
    return (ns == null || ns.length() == 0) ? null : ns;
  }

  private static String _name(Node node)
  {
    return (node.getLocalName() != null) ? node.getLocalName() : node.getNodeName();
  }
}
