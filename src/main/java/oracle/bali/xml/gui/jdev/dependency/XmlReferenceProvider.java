/*
 * Produces IDE dependency references from XML documents and finds the XML references that point at
 * an ID declaration. getReferences walks every DOM node and attribute of an XMLSourceNode's model
 * under a read lock and wraps each ExternalIdReference found. findReferences instead queries each
 * project's index through ExternalReferenceProvider instances that match the declaration.
 * Providers come from two shared static lists: instances added through addReferenceProvider, and
 * class/technology-key records collected from xml-reference-provider manifest elements by a
 * visitor that the first provider lookup attaches to the hook.
 */
package oracle.bali.xml.gui.jdev.dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.extension.DeferredElementVisitorHook;
import javax.ide.extension.ElementName;
import javax.ide.extension.ElementStartContext;
import javax.ide.extension.ElementVisitor;
import javax.ide.util.MetaClass;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.dependency.Declaration;
import oracle.ide.dependency.DependencyManager;
import oracle.ide.dependency.IdDeclaration;
import oracle.ide.dependency.ProgressIndicator;
import oracle.ide.dependency.Reference;
import oracle.ide.dependency.ReferenceProvider;
import oracle.ide.dependency.Scope;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.LockFailedException;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;

import org.w3c.dom.NamedNodeMap;

public class XmlReferenceProvider
  implements ReferenceProvider {

  /**
   * Appends to the shared copy-on-write list that every later provider lookup checks after the
   * declared providers; duplicates are kept and nothing here removes an entry.
   */
  public static void addReferenceProvider(ExternalReferenceProvider provider) {
    _sProviders.add(provider);
  }

  /**
   * Lookup of a single reference from a context is not offered: canGetReference is always false,
   * so getReference just returns null.
   */
  public boolean canGetReference(Context context) {
    return false;
  }

  public Reference getReference(Context context) {
    return null;
  }

  /**
   * Any node is accepted here; getReferences returns an empty list for anything that is not an
   * XMLSourceNode.
   */
  public boolean canGetReferences(Context context, Node node) {
    return true;
  }

  public Collection<? extends Reference> getReferences(Context context,
                                                       Node node) throws InterruptedException {
    if (!(node instanceof XMLSourceNode)) {
      return Collections.emptyList();
    }

    Collection<XmlWrapperReference> allRefs = new ArrayList<XmlWrapperReference>();

    // Get the XML context and model
    Context newContext = new Context(context);
    // The node is set on a new Context built from the caller's, so getXmlContext resolves the
    // model for this node and not for whatever the caller's context pointed at.
    newContext.setNode(node);
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(newContext);
    XmlModel model = xmlContext.getModel();

    // Get the references
    model.acquireReadLock();
    // The read lock spans the whole walk so the document stays stable while it is read; the
    // finally releases it even when a lookup throws.
    try {
      TreeTraversal traversal = model.getTreeTraversal();
      for (org.w3c.dom.Node domNode : traversal.allNodes(model.getDocument())) {
        allRefs.addAll(_getReferences(xmlContext, domNode));
        // See if there are attribute references on the node
        NamedNodeMap attrs = domNode.getAttributes();
        // In DOM, getAttributes is null for nodes that are not elements, and attributes are not
        // child nodes, so each attribute is checked here as well as its owner.
        if (attrs != null) {
          for (int i = 0; i < attrs.getLength(); i++) {
            org.w3c.dom.Node attr = attrs.item(i);
            allRefs.addAll(_getReferences(xmlContext, attr));
          }
        }
      }
    }
    finally {
      model.releaseReadLock();
    }

    return allRefs;
  }

  public boolean canFindReferences(Context context, Scope scope,
                                   Declaration declaration) {
    return true;
  }

  public Collection<? extends Reference> findReferences(Context context,
                                                        Scope scope,
                                                        Declaration declaration,
                                                        ProgressIndicator progress) throws InterruptedException {

    // Only IdDeclarations are handled; any other declaration yields an empty unmodifiable
    // collection.
    Collection<Reference> references = new ArrayList<Reference>();
    if (declaration instanceof IdDeclaration) {

      IdDeclaration idDeclaration = (IdDeclaration)declaration;
      for (Project project: scope.getProjects()) {
        Collection<ExternalReferenceProvider> providers =
          _getProviders(context, project, idDeclaration);
        // Projects with no matching provider are skipped before any index is obtained.
        if (!providers.isEmpty()) {
          ContentSet content = getContentSet(project);
          IndexManager indexMgr = IndexManager.getIndexManager();
          Index index = indexMgr.getIndex(project, content);
          // If lock throws LockFailedException, the inner try is never entered, so unlock is
          // skipped, the failure is logged and this project yields nothing, while the outer
          // finally still releases the index.
          try {
            index.lock();
            try {
              for (ExternalReferenceProvider provider : providers) {

                String id = idDeclaration.getDeclarationId();
                String indexValue = provider.getIndexValue(context, id);
                // A null index value means the provider has nothing to look up for this ID, so
                // that provider is skipped.
                if (indexValue != null) {
                  Collection<oracle.bali.xml.model.dependency.Reference> xmlRefs =
                    IndexingUtils.getReferences(new Scope(project),
                                                provider.getIndexKey(),
                                                indexValue);

                  for (oracle.bali.xml.model.dependency.Reference xmlRef :
                       xmlRefs) {

                    if (xmlRef instanceof ExternalIdReference) {
                      ExternalIdReference idRef = (ExternalIdReference)xmlRef;
                      // Hits from the provider's index key and value are checked again against the
                      // declaration ID, ignoring case, so "MyBean" matches "mybean".
                      if (idDeclaration.getDeclarationId().equalsIgnoreCase(idRef.getDeclarationId())) {
                        XmlWrapperReference wrapper = XmlWrapperReference.getInstance((ExternalIdReference)xmlRef);
                        // getInstance returns null for references without a declaration ID; those
                        // are dropped.
                        if (wrapper !=
                            null) { // now done by getInstance when refs are not valid
                          references.add(wrapper);
                        }
                      }
                    }
                  }
                }
              }
            }
            finally {
              index.unlock();
            }
          }
          catch (LockFailedException e) {
            DependencyManager.getDependencyManager().getLogger().log(Level.SEVERE,
                                                                     "Unable to find references",
                                                                     e);
          }
          finally {
            index.release();
          }

        }
      }
    }

    // Callers get a read-only view of the collected wrappers.
    return Collections.unmodifiableCollection(references);
  }

  protected boolean verify(Context context, Reference reference,
                           Declaration declaration) throws InterruptedException {
    // The decision is left to the reference itself.
    return reference.isReferenceTo(context, declaration);
  }

  protected ContentSet getContentSet(Project project) {
    // The default indexes every content of the project; subclasses can narrow what findReferences
    // searches.
    return ProjectContent.getInstance(project).getAllContents();
  }

  private Collection<ExternalReferenceProvider> _getProviders(Context context,
                                                              Project project,
                                                              Declaration declaration) {
    Collection<ExternalReferenceProvider> providers =
      new ArrayList<ExternalReferenceProvider>();

    // Double-checked locking on the volatile field attaches the visitor exactly once, so manifest
    // elements under the hook are recorded into _sProviderInfos before declared providers are
    // matched.
    if (_providerVisitor == null) {
      synchronized (_providerVisitorLock) {
        if (_providerVisitor == null) {
          XmlReferenceProviderVisitor visitor = new XmlReferenceProviderVisitor();

          // register the element visitor
          ExtensionRegistry extensionRegistry =
            ExtensionRegistry.getExtensionRegistry();
          DeferredElementVisitorHook hookHandler =
            (DeferredElementVisitorHook)extensionRegistry.getHook(HOOK_ELEMENT);
          hookHandler.attachElementVisitor(visitor);
          _providerVisitor = visitor;
        }
      }
    }

    TechnologyScope techScope =
      TechnologyScopeConfiguration.getInstance(project).getTechnologyScope();
    HashSet<String> projectKeys = new HashSet<String>();
    // The project's technology keys go into a set for the membership tests in matchAny.
    Collections.addAll(projectKeys, techScope.getTechnologyKeys());

    for (XmlReferenceProviderInfo info : _sProviderInfos) {
      Set<String> providerKeys = info.getTechnologyKeys();
      // "*" matches every project; parseKeys stores it when no keys were declared. Example: keys
      // {"JSF"} match a project whose scope includes "JSF".
      if (providerKeys.contains("*") || matchAny(projectKeys, providerKeys)) {
        try {
          // A new provider instance is created on each lookup; if the class can't be loaded or
          // instantiated, a warning is logged and only that provider is skipped.
          ExternalReferenceProvider provider =
            (ExternalReferenceProvider)info.getMetaClass().newInstance();
          if (provider.isReferenceFor(declaration)) {
            providers.add(provider);
          }

        } catch (ClassNotFoundException e) {
          LOG.log(Level.WARNING,
                  "Can't locate a suitable xmlReferenceProvider implementation for " +
                  info.getClass(), e);
        } catch (InstantiationException e) {
          LOG.log(Level.WARNING,
                  "Can't locate a suitable xmlReferenceProvider implementation for " +
                  info.getClass(), e);
        } catch (IllegalAccessException e) {
          LOG.log(Level.WARNING,
                  "Can't locate a suitable xmlReferenceProvider implementation for " +
                  info.getClass(), e);
        }
      }
    }

    // Providers added at runtime are checked after the declared ones, and the same instance is
    // reused across lookups.
    for (ExternalReferenceProvider provider : _sProviders) {

      if (provider.isReferenceFor(declaration)) {
        providers.add(provider);
      }
    }
    return providers;
  }

  private Collection<XmlWrapperReference> _getReferences(JDevXmlContext xmlContext,
                                                         org.w3c.dom.Node node) {
    // Starts with the shared empty list and allocates only when an ExternalIdReference appears, so
    // nodes without one cost no new list; callers only read the result.
    Collection<XmlWrapperReference> xmlRefs = Collections.emptyList();
    Collection<oracle.bali.xml.model.dependency.Reference> references =
      DependencyUtils.getReferences(xmlContext, node);
    for (oracle.bali.xml.model.dependency.Reference reference : references) {
      // Other reference kinds from DependencyUtils are ignored here.
      if (reference instanceof ExternalIdReference) {
        if (xmlRefs.isEmpty()) {
          xmlRefs = new ArrayList<XmlWrapperReference>();
        }
        // now done by getInstance when refs are not valid
        XmlWrapperReference wrapper =
          XmlWrapperReference.getInstance((ExternalIdReference)reference);
        if (wrapper != null) {
          xmlRefs.add(wrapper);
        }
      }
    }
    return xmlRefs;
  }

  /**
   * Returns true if any of the values in providerKeys are present in projectKeys
   * @param projectKeys The set representing the <code>TechnologyScope</code> 
   *                    that we want to itersect 
   * @param providerKeys The set of technology keys for a provider that we
   *                     wish to test for membership
   * @return true if at least one provider key is among the project keys
   */
  private boolean matchAny(Set<String> projectKeys, Set<String> providerKeys) {
    for (String key:providerKeys) {
      if (projectKeys.contains(key)) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Holds one declared provider: its class, resolved only when newInstance runs, and the
   * technology keys it applies to.
   */
  private static class XmlReferenceProviderInfo {
    private MetaClass _clazz;
    private Set<String> _technologyKeys;
    
    public XmlReferenceProviderInfo (MetaClass clazz, String technologyKeys) {
      _clazz = clazz;
      parseKeys(technologyKeys);
    }
    
    public MetaClass getMetaClass() { 
      return _clazz; 
    }
    
    public Set<String> getTechnologyKeys() { 
      return _technologyKeys; 
    }
    
    /**
     * Splits on commas and trims: " Web , ,JSF" gives {"Web","JSF"}; null, an empty string, or
     * only commas and spaces gives {"*"}, which matches every project.
     */
    private void parseKeys(String technologyKeys) {
      _technologyKeys = new HashSet<String>();
      if ((technologyKeys != null) && (!"".equals(technologyKeys))) {
        String[] keys = technologyKeys.split(",");
        for (String key:keys) {
          key = key.trim();
          if (!"".equals(key)) {
            _technologyKeys.add(key);
          }
        }
      }
      if (_technologyKeys.isEmpty()) {
        _technologyKeys.add("*");
      }
    }
  }

  /**
   * The visitor first sees the hook element and registers itself for its provider children, then
   * records one info per provider element.
   */
  private static class XmlReferenceProviderVisitor extends ElementVisitor {
    public static final ElementName PROVIDER_ELEMENT =
      new ElementName("http://xmlns.oracle.com/ide/extension",
                      "xml-reference-provider");
    private static final String CLASS_ATTR = "class";
    private static final String TECHNOLOGY_KEYS_ATTR = "technology-keys";

    // <xml-reference-provider class="..." technology-keys="...">
    public void start(ElementStartContext context) {
      if (HOOK_ELEMENT.equals(context.getElementName())) {
        context.registerChildVisitor(PROVIDER_ELEMENT, this);
        
      } else if (PROVIDER_ELEMENT.equals(context.getElementName())) {
        
        // get class attr
        String clazz = context.getAttributeValue(CLASS_ATTR);
        // A missing or blank class attribute is logged as SEVERE and the element is skipped;
        // otherwise the trimmed name is used.
        if (clazz == null || (clazz = clazz.trim()).length() == 0) {
          log(context, Level.SEVERE, "Missing required attribute 'class'.");
          return;
        }
        // The class is bound to the declaring extension's loader here and loaded later, when a
        // lookup instantiates it.
        MetaClass metaClass = new MetaClass(getMetaClassLoader(context), clazz);
        
        // get keys attr
        String technologyKeys = context.getAttributeValue(TECHNOLOGY_KEYS_ATTR);
        
        // A missing technology-keys attribute arrives as null, which parseKeys turns into the "*"
        // wildcard.
        _sProviderInfos.add(new XmlReferenceProviderInfo(metaClass, technologyKeys
                             ));
      }
    }
  }

  /**
   * Manifest element whose hook is fetched from the registry and which the visitor also matches to
   * start collecting providers.
   */
  public static final ElementName HOOK_ELEMENT =
    new ElementName("http://xmlns.oracle.com/ide/extension",
                    "xml-reference-provider-hook");
  private static final Object _providerVisitorLock = new Object();
  /**
   * Volatile so a visitor published by one thread is seen by others without locking, as the check
   * in _getProviders needs.
   */
  private static volatile XmlReferenceProviderVisitor _providerVisitor = null;
  /**
   * Copy-on-write lists let lookups iterate while addReferenceProvider or the visitor append,
   * without locking.
   */
  private static final CopyOnWriteArrayList<ExternalReferenceProvider> _sProviders =
    new CopyOnWriteArrayList<ExternalReferenceProvider>();
  private static final CopyOnWriteArrayList<XmlReferenceProviderInfo> _sProviderInfos =
    new CopyOnWriteArrayList<XmlReferenceProviderInfo>();
  private static final Logger LOG = 
      Logger.getLogger(XmlReferenceProvider.class.getName());
}
