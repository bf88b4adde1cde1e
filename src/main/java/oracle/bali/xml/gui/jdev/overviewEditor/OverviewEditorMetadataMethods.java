package oracle.bali.xml.gui.jdev.overviewEditor;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.share.FastMessageFormat;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds static label and help helpers only. The private constructor stops instances from being
 * created.
 */
public final class OverviewEditorMetadataMethods
{
  private OverviewEditorMetadataMethods()
  {
    super();
  }


  /**
   * Return label text that incorporates a favoriteProperty value.
   * 
   * @param metadataProvider The MetadataProvider supplying metadata
   * @param key The XmlKey (expected be an element XmlKey)
   * @param source The Node to get the favoriteProperty value from
   * @return label text that incorporates a favoriteProperty value.
   */
  public static String withFavoriteProperty(
    final MetadataProvider metadataProvider,
    final XmlKey           key,
    final Node             source)
  {
    // By default just return the element name
    final String name = key.getLocalName();
    
    // Only elements can yield a favorite property value. Any other node gets the bare local name.
    final Element element = DomUtils.asElement(source);
    if (element != null)
    {
      final String value = deriveFavoritePropertyValue(metadataProvider, key, source);
      if (value != null)
      {
        // For example, local name "task" with favorite value "load" gives "task - load".
        return FastMessageFormat.formatMessage(WITH_FAVORITE_PROPERTY_FORMAT,
                                               name,
                                               value);
      }
    }
    return name;
  }


  /**
   * Return label text that incorporates a favoriteProperty value only
   * 
   * @param metadataProvider The MetadataProvider supplying metadata
   * @param key The XmlKey (expected be an element XmlKey)
   * @param source The Node to get the favoriteProperty value from
   * @return label text that incorporates a favoriteProperty value that
   * excludes the localName.
   */
  public static String withFavoritePropertyValue(
    final MetadataProvider metadataProvider,
    final XmlKey           key,
    final Node             source)
  {
    // By default just return the element name
    final String name = key.getLocalName();
    final Element element = DomUtils.asElement(source);
    if (element != null)
    {
      final String value = 
        deriveFavoritePropertyValue(metadataProvider, key, source);
      
      if (value != null)
      {
        // The format is "{0}", so the result is the value alone, such as "load". The local name is
        // returned only when there is no value.
        return FastMessageFormat.formatMessage(WITH_FAVORITE_PROPERTY_VALUE_FORMAT,
                                               value);
      }
    }
    return name;
  }

  /**
   * Return favoriteProperty value.
   * @param metadataProvider The MetadataProvider supplying metadata
   * @param key The key (expected be an element XmlKey)
   * @param source The Node to get the favoriteProperty value from
   * @return String representing the value of the favoriteProperty
   */
  private static String deriveFavoritePropertyValue(
      final MetadataProvider metadataProvider, 
      final XmlKey           key, 
      final Node             source)
  {
    final Element element = DomUtils.asElement(source);
    if (element != null)
    {
      // A missing metadata item, or one that is not a String, leads to null.
      final Object favoriteProperty = 
        metadataProvider.getMetadataItem(key, FAVORITE_PROPERTY_QUALIFIED_NAME);
      if (favoriteProperty instanceof String)
      {
        final String property = (String)favoriteProperty;
        // The marker "[TEXT-CONTENT]" uses the element's whole text content, which by DOM rules
        // includes the text of all descendants.
        if (TEXT_CONTENT_FAVORITE_PROPERTY.equals(property))
        {
          final String textContent = element.getTextContent();
          if ((textContent != null) && (textContent.length() > 0))
          {
            return textContent;
          }
        }
        else if (element.hasAttribute(property))
        {
          // An attribute that is present but empty gives null. Child elements are not searched in
          // that case.
          final String attribute = element.getAttribute(property);
          if (attribute.length() > 0)
          {
            return attribute;
          }
        }
        else
        {
          // Otherwise the property names a child element. The first direct child whose tag name
          // matches exactly, including any prefix, and whose text is non-empty wins.
          final NodeList children = element.getChildNodes();
          final int count = children.getLength();
          for (int i = 0; i < count; i++)
          {
            final Element child = DomUtils.asElement(children.item(i));
            if ((child != null) && (property.equals(child.getTagName())))
            {
              final String childTextContent = child.getTextContent();
              if ((childTextContent != null) && (childTextContent.length() > 0))
              {
                return childTextContent;
              }
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Return the help topic.
   * @param key The XmlKey (expected be an element XmlKey)
   * @return the help topic.
   */
  public static String helpTopic(final XmlKey key)
  {
    final String helpKey;

    final String localName = key.getLocalName();
    // For example, "task-flow" becomes "task_flow" and then the topic "f1_adfc_task_flow_html".
    helpKey = localName.replace('-', '_');
    final String helpTopic = 
      FastMessageFormat.formatMessage(HELP_TOPIC_FORMAT, (Object)helpKey);
    return helpTopic;
  }

  // Fully qualified name for the favoriteProperty
  private static final QualifiedName FAVORITE_PROPERTY_QUALIFIED_NAME = 
    QualifiedName.getQualifiedName(
      "http://xmlns.oracle.com/bali/xml/metadata", 
      "favoriteProperty");

  // Value that represents a favorite property of the textContent
  private static final String TEXT_CONTENT_FAVORITE_PROPERTY = "[TEXT-CONTENT]";

  // Format for label string that incorporates a favoriteProperty value
  private static final String WITH_FAVORITE_PROPERTY_FORMAT = "{0} - {1}";

  private static final String WITH_FAVORITE_PROPERTY_VALUE_FORMAT = "{0}";
  
  private static final String HELP_TOPIC_FORMAT = "f1_adfc_{0}_html";  // NOI18N

}
