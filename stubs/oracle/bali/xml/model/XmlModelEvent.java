// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

import java.beans.PropertyChangeEvent;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.dom.changes.DomChange;

import org.w3c.dom.Node;

/**
 * Describes what changed in a model: a set of change flags, the DOM changes and
 * the changed model properties.
 */
public class XmlModelEvent
  extends EventObject
{
  public static final int DOM_TREE_CHANGED = 1;
  public static final int DOM_STRUCTURE_CHANGED = 2;
  public static final int DOM_ATTRIBUTE_CHANGED = 4;
  public static final int DOM_DOCUMENT_CHANGED = 8;
  public static final int SELECTION_CHANGED = 16;
  public static final int RANGE_SELECTION_CHANGED = 32;
  public static final int ANNOTATION_MODEL_CHANGED = 64;

  public static final String CURSOR_LOCATION_PROPERTY = "CursorLocation";
  public static final String READ_ONLY_PROPERTY = "ReadOnly";
  public static final String ISSUE_LIST_PROPERTY = "XmlModelIssueList";
  public static final String DOM_DOCUMENT_PROPERTY = "DomDocument";
  public static final String CACHED_URL_MAP_PROPERTY = "CachedUrlMap";

  public XmlModelEvent(AbstractModel model, int changes)
  {
    this(model, changes, null, null, null, null, null);
  }

  public XmlModelEvent(AbstractModel model, int changes, Node changeRoot,
                       NodeChangeDetails details, List<DomChange> domChanges,
                       Set<Node> selectionsAdded, List<PropertyChangeEvent> propertyChanges)
  {
    super(model);
    _changes = changes;
    _changeRoot = changeRoot;
    _details = details;
    _domChanges = (domChanges != null) ? domChanges : Collections.<DomChange>emptyList();
    _selectionsAdded = (selectionsAdded != null) ? selectionsAdded : Collections.<Node>emptySet();
    if (propertyChanges != null)
      for (PropertyChangeEvent e : propertyChanges)
        _properties.put(e.getPropertyName(), e);
  }

  public AbstractModel getModel()
  {
    return (AbstractModel)getSource();
  }

  public boolean isDomTreeChanged()
  {
    return (_changes & (DOM_TREE_CHANGED | DOM_STRUCTURE_CHANGED | DOM_ATTRIBUTE_CHANGED)) != 0;
  }

  public boolean isDomStructureChanged()
  {
    return (_changes & DOM_STRUCTURE_CHANGED) != 0;
  }

  public boolean isDomAttributeChanged()
  {
    return (_changes & DOM_ATTRIBUTE_CHANGED) != 0;
  }

  public boolean isDomDocumentChanged()
  {
    return (_changes & DOM_DOCUMENT_CHANGED) != 0;
  }

  public boolean isSelectionChanged()
  {
    return (_changes & SELECTION_CHANGED) != 0;
  }

  public boolean isSelectionOrRangeSelectionChanged()
  {
    return (_changes & (SELECTION_CHANGED | RANGE_SELECTION_CHANGED)) != 0;
  }

  public boolean isAnnotationModelChanged()
  {
    return (_changes & ANNOTATION_MODEL_CHANGED) != 0;
  }

  /**
   * @return the deepest node containing all DOM changes, or null
   */
  public Node getChangeRoot()
  {
    return _changeRoot;
  }

  public NodeChangeDetails getNodeChangeDetails()
  {
    return _details;
  }

  public List<DomChange> getBaseModelDomChanges()
  {
    return _domChanges;
  }

  public Set<Node> getSelectionsAdded()
  {
    return _selectionsAdded;
  }

  public boolean containsPropertyChange(String propertyName)
  {
    return _properties.containsKey(propertyName);
  }

  private PropertyChangeEvent getPropertyChange(String propertyName)
  {
    return _properties.get(propertyName);
  }

  public PropertyChangeEvent getCursorLocationPropertyChange()
  {
    return getPropertyChange(CURSOR_LOCATION_PROPERTY);
  }

  public PropertyChangeEvent getReadOnlyPropertyChange()
  {
    return getPropertyChange(READ_ONLY_PROPERTY);
  }

  public PropertyChangeEvent getIssueListPropertyChange()
  {
    return getPropertyChange(ISSUE_LIST_PROPERTY);
  }

  public PropertyChangeEvent getDomDocumentPropertyChange()
  {
    return getPropertyChange(DOM_DOCUMENT_PROPERTY);
  }

  public PropertyChangeEvent getCachedUrlMapPropertyChange()
  {
    return getPropertyChange(CACHED_URL_MAP_PROPERTY);
  }

  private final int _changes;
  private final Node _changeRoot;
  private final NodeChangeDetails _details;
  private final List<DomChange> _domChanges;
  private final Set<Node> _selectionsAdded;
  private final Map<String, PropertyChangeEvent> _properties = new HashMap<String, PropertyChangeEvent>();
}
