// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.creatable;

import java.util.List;

import javax.swing.Icon;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.category.CategoryDefinition;

/**
 * Something that can be created in a document (shown on the component palette).
 */
public interface XmlCreatable
{
  public String getIdentifier();

  public String getShortDisplayName(XmlCreationContext context);

  public String getMediumDisplayName(XmlCreationContext context);

  public String getShortDescription(XmlCreationContext context);

  public Icon getSmallIcon(XmlCreationContext context);

  public Icon getLargeIcon(XmlCreationContext context);

  public String getHelpTopic(XmlCreationContext context);

  public String getSearchKeywords(XmlCreationContext context);

  public boolean isHidden(XmlCreationContext context);

  /**
   * @return the page, group and section categories, in that order
   */
  public List<CategoryDefinition> getCategoryDefinition(XmlCreationContext context);

  public boolean isValidPosition(XmlCreationContext context, DomPosition position);

  public XmlCreationResult createAtPosition(XmlCreationContext context, DomPosition position,
                                            Object parameters)
    throws XmlCommitException;
}
