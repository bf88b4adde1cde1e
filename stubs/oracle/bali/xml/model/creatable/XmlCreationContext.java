// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.creatable;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlUsage;

/**
 * Where and by whom (an id such as "xmlef-palette") an XmlCreatable is created.
 */
public class XmlCreationContext
{
  public static XmlCreationContext create(AbstractModel model, String creatorId)
  {
    return new XmlCreationContext(model, creatorId, null, null);
  }

  public static XmlCreationContext create(AbstractModel model, String creatorId,
                                          DomPosition position)
  {
    return new XmlCreationContext(model, creatorId, position, null);
  }

  /**
   * @param editorUsage the usage of the editor the creation is for
   */
  public static XmlCreationContext create(AbstractModel model, String creatorId,
                                          XmlUsage editorUsage)
  {
    return new XmlCreationContext(model, creatorId, null, editorUsage);
  }

  private XmlCreationContext(AbstractModel model, String creatorId, DomPosition position,
                             XmlUsage editorUsage)
  {
    _model = model;
    _creatorId = creatorId;
    _position = position;
    _editorUsage = editorUsage;
  }

  public AbstractModel getModel()
  {
    return _model;
  }

  public String getCreatorId()
  {
    return _creatorId;
  }

  /** @return the position the creation is for, or null. */
  public DomPosition getPosition()
  {
    return _position;
  }

  public XmlUsage getEditorUsage()
  {
    return _editorUsage;
  }

  private final AbstractModel _model;
  private final String _creatorId;
  private final DomPosition _position;
  private final XmlUsage _editorUsage;
}
