// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataSchemaRegistry;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.XmlMetadataConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The metadata of a metadata document that has been parsed already: a grammarMetadata root
 * (its namespace attribute names the grammar) with elementMetadata children (elementName),
 * which hold attributeMetadata children (attributeName) and items, one element each: its text,
 * or the element itself when it has child elements (a referenceFactory with its properties).
 */
public class OracleStandaloneMetadataFromDOM extends StandaloneMetadataFile
{
  public OracleStandaloneMetadataFromDOM(Document document)
    throws StandaloneMetadataFileException
  {
    Element root = document.getDocumentElement();
    if (!_is(root, "grammarMetadata"))
      throw new StandaloneMetadataFileException("Not a metadata document: " +
                                                ((root == null) ? null : root.getNodeName()), null);
    String ns = _ns(root.getAttribute("namespace"));
    for (Element e = _next(root.getFirstChild()); e != null; e = _next(e.getNextSibling()))
    {
      if (!_is(e, "elementMetadata"))
        continue;
      String name = e.getAttribute("elementName");
      XmlKey key = new XmlKey(Node.ELEMENT_NODE, ns, name, null);
      for (Element c = _next(e.getFirstChild()); c != null; c = _next(c.getNextSibling()))
      {
        if (!_is(c, "attributeMetadata"))
          _putItem(key, c);
        else
        {
          XmlKey attrKey = new XmlKey(Node.ATTRIBUTE_NODE, null, c.getAttribute("attributeName"),
                                      QualifiedName.getQualifiedName(ns, name));
          for (Element i = _next(c.getFirstChild()); i != null; i = _next(i.getNextSibling()))
            _putItem(attrKey, i);
        }
      }
    }
  }

  private void _putItem(XmlKey key, Element item)
  {
    QualifiedName name = QualifiedName.getQualifiedName(_ns(item.getNamespaceURI()),
                                                        item.getLocalName());
    putMetadataItem(key, MetadataSchemaRegistry.getInstance().getItemName(name),
                    (_next(item.getFirstChild()) != null) ? item : item.getTextContent().trim());
  }

  private static boolean _is(Element e, String name)
  {
    return e != null && name.equals(e.getLocalName()) &&
      XmlMetadataConstants.METADATA_NAMESPACE.equals(e.getNamespaceURI());
  }

  private static Element _next(Node n)
  {
    while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
      n = n.getNextSibling();
    return (Element)n;
  }

  private static String _ns(String ns)
  {
    return (ns == null || ns.length() == 0) ? null : ns;
  }
}
