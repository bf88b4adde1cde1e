// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector;

import java.beans.PropertyEditor;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.MultiObjectModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.inspector.editors.EnumerationEditor;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.util.XmlPackageHintUtils;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.GrammarMetadata;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.SimpleTypePropertyEditorManager;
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
   * The editor of the property with the key on the node: the one named by the metadata (an editor
   * class name or a default identifier), else the one registered for the attribute's simple
   * type, else a list of the values of an enumerated attribute; null for a plain text field.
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
    AttributeDef def = GrammarMetadata.getAttributeDef(getView(), nodeKey, node);
    Class<?> c = (name != null) ? XmlPackageHintUtils.findClass(name) : null;
    List<QualifiedName> types = (name == null && def != null) ? def.getTypeNames() :
      Collections.<QualifiedName>emptyList();
    for (int i = 0; c == null && i < types.size(); i++)
      c = SimpleTypePropertyEditorManager.getInstance().getPropertyEditorClass(
        types.get(i).getNamespace(), types.get(i).getName());
    PropertyEditor editor = null;
    try
    {
      editor = (c == null) ? null : (PropertyEditor)c.getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      getView().getLogger().log(Level.FINE, "no editor " + c, e);
    }
    if (editor == null && def != null && !def.getEnumeration().isEmpty())
      editor = new EnumerationEditor(def.getEnumeration());
    if (editor instanceof ContextualPropertyEditor)
      ((ContextualPropertyEditor)editor).setContext(
        new PropertyEditorContext(getView().getContext()));
    try
    {
      if (editor != null && value != null)
        editor.setAsText(value.toString());
    }
    catch (IllegalArgumentException e)
    {
      // a value the editor cannot take is shown as it is
    }
    return editor;
  }

  private final Map<String, String> _defaultEditors = new HashMap<String, String>();
  private boolean _editorsRegistered;
}
