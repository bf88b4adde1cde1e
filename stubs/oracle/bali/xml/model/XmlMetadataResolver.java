// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import javax.swing.Icon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.XmlMetadataConstants;
import oracle.bali.xml.metadata.util.XmlPackageHintUtils;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.bali.xml.model.creatable.XmlCreationContext;
import oracle.bali.xml.model.creatable.XmlKeyCreatable;
import oracle.bali.xml.model.metadata.GrammarMetadata;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.model.metadata.XmlMetadataResolverEvent;
import oracle.bali.xml.model.metadata.XmlMetadataResolverListener;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeFilter;

/**
 * Answers metadata questions (keys, display names, icons, creatable children) about the
 * nodes of a model, from a metadata evaluator. Without metadata, it gives the plain defaults.
 */
public class XmlMetadataResolver
{
  public XmlMetadataResolver(MetadataEvaluator evaluator, AbstractModel model)
  {
    _evaluator = evaluator;
    _model = model;
  }

  public MetadataEvaluator getMetadataEvaluator()
  {
    return _evaluator;
  }

  public XmlKey getNodeXmlKey(Node node)
  {
    return GrammarMetadata.getNodeXmlKey(node);
  }

  public String getShortDisplayName(Node node)
  {
    String name = (node != null) ? getShortDisplayName(getNodeXmlKey(node)) : null;
    return (name != null || node == null) ? name : node.getNodeName();
  }

  /** @return the display name the metadata gives the key, or null. */
  public String getShortDisplayName(XmlKey key)
  {
    Object name = (_evaluator == null) ? null : _evaluator.getMetadataItem(key, _DISPLAY_NAME);
    return (name instanceof String) ? (String)name : null;
  }

  public String getMediumDisplayName(Node node)
  {
    return getShortDisplayName(node);
  }

  public String getLongDisplayName(Node node)
  {
    return getShortDisplayName(node);
  }

  public Icon getSmallIcon(Node node)
  {
    return null;
  }

  /** @return the help topic the metadata gives the node's key, or null. */
  public String getHelpTopic(Node node)
  {
    Object topic = (_evaluator == null || node == null) ? null :
      _evaluator.getMetadataItem(getNodeXmlKey(node), _HELP_TOPIC);
    return (topic instanceof String) ? (String)topic : null;
  }

  public String getFavoritePropertyValue(Node node)
  {
    return null;
  }

  /**
   * @return the class name of the property editor for the key, or null
   */
  public String getPropertyEditor(XmlKey key)
  {
    Object name = (_evaluator == null) ? null : _evaluator.getMetadataItem(key, _PROPERTY_EDITOR);
    if (!(name instanceof String))
      return null;
    Class<?> c = XmlPackageHintUtils.findClass((String)name);
    return (c != null) ? c.getName() : (String)name;
  }

  /**
   * @return the reference factory that the metadata names for the key: a referenceFactory item
   * whose class child names the factory's class, with the properties of its property children
   * (name attribute, text value); null when none is named or it cannot be made
   */
  public ReferenceFactory getReferenceFactory(XmlKey key)
  {
    Object item = (_evaluator == null) ? null :
      _evaluator.getMetadataItem(key, _REFERENCE_FACTORY);
    if (!(item instanceof Element))
      return null;
    try
    {
      NodeList names = ((Element)item).getElementsByTagNameNS(_NS, "class");
      ReferenceFactory factory = (ReferenceFactory)XmlPackageHintUtils.findClass(
        names.item(0).getTextContent().trim()).getDeclaredConstructor().newInstance();
      NodeList properties = ((Element)item).getElementsByTagNameNS(_NS, "property");
      for (int i = 0; i < properties.getLength(); i++)
      {
        Element p = (Element)properties.item(i);
        factory.setProperty(p.getAttribute("name"), p.getTextContent().trim());
      }
      return factory;
    }
    catch (Exception e)
    {
      _model.getLogger().log(Level.WARNING, "No reference factory for " + key, e);
      return null;
    }
  }

  public boolean isWarnIfNotSpecified(XmlKey key)
  {
    return false;
  }

  /**
   * @return the property form layout file that the metadata names for the key, a resource path
   * on the class path
   */
  public List<URL> getPropertyFormLayout(PropertyModel propertyModel, XmlKey key, Node node)
  {
    Object name = (_evaluator == null) ? null :
      _evaluator.getMetadataItem(key, _PROPERTY_FORM_LAYOUT);
    URL url = (name instanceof String) ?
      XmlMetadataResolver.class.getClassLoader().getResource((String)name) : null;
    return (url != null) ? Collections.singletonList(url) : Collections.<URL>emptyList();
  }

  /**
   * @return the class name of the resource bundle for the property form layout file, or null
   */
  public String getBundleNameForLayoutFile(Node node, XmlKey key, URL layoutFile)
  {
    return null;
  }

  /**
   * Checks a value for the key; throws an exception describing the problem if it is invalid.
   */
  public void validateValue(XmlKey key, Node node, String value)
  {
    GrammarMetadata.validateValue(_model, key, node, value);
  }

  public boolean canAddChild(DomPosition position)
  {
    return position != null &&
      acceptNodeForInsertMenu(position.getTargetNode()) == NodeFilter.FILTER_ACCEPT;
  }

  /** The elements the grammar allows at the position. */
  public Collection<XmlKey> getCreateableChildrenXmlKeys(DomPosition position)
  {
    List<XmlKey> keys = (position == null) ? null :
      GrammarMetadata.getChildElementKeys(_model, position.getContainerNode(), false);
    return (keys == null) ? new ArrayList<XmlKey>() : keys;
  }

  /** The elements the grammar requires in the parent that it does not have yet. */
  public List<XmlKey> getPreferredChildrenXmlKeys(Node parent)
  {
    List<XmlKey> keys = GrammarMetadata.getChildElementKeys(_model, parent, true);
    if (keys == null)
      return new ArrayList<XmlKey>();
    for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
      keys.remove(getNodeXmlKey(c));
    return keys;
  }

  /** A creatable for every element the document's grammars declare. */
  public Iterator<XmlCreatable> getXmlCreatables(XmlCreationContext context)
  {
    List<XmlCreatable> creatables = new ArrayList<XmlCreatable>();
    for (XmlKey key : GrammarMetadata.getAllElementDefs(_model).keySet())
      creatables.add(new XmlKeyCreatable(key));
    return creatables.iterator();
  }

  protected short acceptNodeForInsertMenu(Node node)
  {
    return NodeFilter.FILTER_ACCEPT;
  }

  protected boolean isValidInsertionImpl(Node containerNode, XmlKey parentKey, Node child,
                                         XmlKey childKey, int relativePosition)
  {
    return false;
  }

  /**
   * The listener is told of each change of the document's grammars: by an edit of the document
   * (a DOCTYPE, a schema location) or of its context's grammar provider (schemas loaded, cleared).
   */
  public synchronized void addMetadataResolverListener(XmlMetadataResolverListener l)
  {
    if (_grammars == null)
    {
      _grammars = GrammarMetadata.getGrammars(_model);
      _model.addModelListener(new XmlModelAdapter()
      {
        public void modelChanged(XmlModelEvent event)
        {
          _grammarsChanged();
        }
      });
      XmlContext context = _model.getContext();
      GrammarProvider provider = (context != null) ? context.getGrammarProvider() : null;
      if (provider != null)
        provider.addChangeListener(_providerListener);
    }
    _listeners.add(l);
  }

  private void _grammarsChanged()
  {
    List<Grammar> grammars = GrammarMetadata.getGrammars(_model);
    synchronized (this)
    {
      if (grammars.equals(_grammars))
        return;
      _grammars = grammars;
    }
    fireMetadataResolverChanged();
  }

  /**
   * Tells the listeners that the metadata changed.
   */
  protected void fireMetadataResolverChanged()
  {
    XmlMetadataResolverEvent e = new XmlMetadataResolverEvent(this);
    for (XmlMetadataResolverListener l : _listeners)
      l.metadataResolverChanged(e);
  }

  private static final QualifiedName _HELP_TOPIC =
    QualifiedName.getQualifiedName(XmlMetadataConstants.METADATA_NAMESPACE, "helpTopic");
  private static final QualifiedName _DISPLAY_NAME =
    QualifiedName.getQualifiedName(XmlMetadataConstants.METADATA_NAMESPACE, "displayName");

  private static final String _NS = XmlMetadataConstants.METADATA_NAMESPACE;
  private static final QualifiedName _REFERENCE_FACTORY =
    QualifiedName.getQualifiedName(_NS, "referenceFactory");
  private static final QualifiedName _PROPERTY_EDITOR =
    QualifiedName.getQualifiedName(XmlMetadataConstants.METADATA_NAMESPACE, "propertyEditor");
  private static final QualifiedName _PROPERTY_FORM_LAYOUT =
    QualifiedName.getQualifiedName(XmlMetadataConstants.METADATA_NAMESPACE, "propertyFormLayout");
  private final MetadataEvaluator _evaluator;
  private final AbstractModel _model;
  private List<Grammar> _grammars;
  // held here, as the provider holds its listeners weakly
  private final ChangeListener _providerListener = new ChangeListener()
  {
    public void stateChanged(ChangeEvent e)
    {
      _grammarsChanged();
    }
  };
  private final List<XmlMetadataResolverListener> _listeners =
    new CopyOnWriteArrayList<XmlMetadataResolverListener>();
}
