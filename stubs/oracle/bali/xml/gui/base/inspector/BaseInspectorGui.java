// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector;

import java.beans.PropertyEditor;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.MultiObjectModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;
import oracle.javatools.status.Issue;

import org.w3c.dom.Node;

/**
 * Property inspector gui: makes the property models of the nodes selected in its view.
 */
public class BaseInspectorGui extends XmlGui
{
  /** Editor identifiers that registerDefaultIdentifier maps to editor classes. */
  public static final String DEFAULT_EDITOR_URI = "DEFAULT_EDITOR_URI";
  public static final String DEFAULT_EDITOR_IMAGE = "DEFAULT_EDITOR_IMAGE";
  public static final String DEFAULT_EDITOR_JAVACLASS = "DEFAULT_EDITOR_JAVACLASS";

  public BaseInspectorGui(XmlView view)
  {
    super(view);
  }

  /**
   * The model for the nodes selected in the view.
   * @param flag passed on by the inspector; not used here
   */
  public PropertyModel createPropertyModel(boolean flag)
  {
    return createPropertyModel(new PISelectionModel(this));
  }

  /** A multi-object model over the property models of the selection. */
  public MultiObjectModel createPropertyModel(SelectionModel selection)
  {
    MultiObjectModel model = new TransactedPIMultiModel(this);
    model.setSelectionModel(selection);
    return model;
  }

  public XmlDomPropertyModel createPropertyModel(Node node)
  {
    return createPropertyModel(node, getView().getNodeXmlKey(node));
  }

  public XmlDomPropertyModel createPropertyModel(Node node, XmlKey nodeKey)
  {
    return new XmlDomPropertyModel(node, nodeKey, this);
  }

  public XmlDomPropertyModel createPropertyModel(Node node, List<XmlKey> nodeKeys)
  {
    return new XmlDomPropertyModel(node, nodeKeys, this);
  }

  /** The issues reported for the node. */
  public List<? extends Issue> getNodeMessageList(Node node)
  {
    return Collections.emptyList();
  }

  /** Registers the editor classes of the default editor identifiers. */
  public void registerPropertyEditors()
  {
  }

  protected void registerDefaultIdentifier(String identifier, String editorClassName)
  {
    _defaultEditors.put(identifier, editorClassName);
  }

  /**
   * The editor named by the metadata of the key (an editor class name or a default identifier),
   * or null.
   */
  protected PropertyEditor createPropertyEditor(Node node, XmlKey nodeKey, Object value)
  {
    if (!_editorsRegistered)
    {
      _editorsRegistered = true;
      registerPropertyEditors();
    }
    String name = getView().getXmlMetadataResolver().getPropertyEditor(nodeKey);
    if (_defaultEditors.containsKey(name))
      name = _defaultEditors.get(name);
    try
    {
      return (name == null) ? null :
        (PropertyEditor)Class.forName(name).getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private final Map<String, String> _defaultEditors = new HashMap<String, String>();
  private boolean _editorsRegistered;
}
