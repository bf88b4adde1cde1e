// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.creatable;

import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.category.CategoryDefinition;

import org.w3c.dom.Node;

/**
 * Creates a node for an XmlKey.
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
    return (_key != null) ? _key.getLocalName() : null;
  }

  public String getMediumDisplayName(XmlCreationContext context)
  {
    return getShortDisplayName(context);
  }

  public String getShortDescription(XmlCreationContext context)
  {
    return getShortDisplayName(context);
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
    return null;
  }

  public boolean isHidden(XmlCreationContext context)
  {
    return false;
  }

  public List<CategoryDefinition> getCategoryDefinition(XmlCreationContext context)
  {
    return Collections.emptyList();
  }

  public boolean isValidPosition(XmlCreationContext context, DomPosition position)
  {
    return false;
  }

  public XmlCreationResult createAtPosition(XmlCreationContext context, DomPosition position,
                                            Object parameters)
  {
    return new XmlCreationResult(Collections.<Node>emptyList());
  }

  private final XmlKey _key;
}
