package oracle.bali.xml.gui.jdev;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoableEdit;

import oracle.bali.share.nls.LocaleUtils;
import oracle.bali.xml.addin.SchemaRegistryAddin;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.beanmodel.BeanBaseRegistry;
import oracle.bali.xml.beanmodel.versioning.VersionManager;
import oracle.bali.xml.beanmodel.versioning.VersionManagerCreator;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.DomModelHolder;
import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.dom.buffer.parser.DocumentScanner;
import oracle.bali.xml.dom.impl.DomModelFactory;
import oracle.bali.xml.dom.impl.DomModelPluginFactory;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.XmlGuiFactory;
import oracle.bali.xml.gui.jdev.explorer.ExplorerCollapseAllAction;
import oracle.bali.xml.gui.jdev.explorer.ExplorerExpandAllAction;
import oracle.bali.xml.gui.jdev.explorer.ExplorerShowAsTopAction;
import oracle.bali.xml.gui.jdev.explorer.ExplorerShowRootAction;
import oracle.bali.xml.gui.jdev.extension.HookDataListener;
import oracle.bali.xml.gui.jdev.extension.guifactory.DeclarativeGuiFactory;
import oracle.bali.xml.gui.jdev.extension.setup.DeclarativeSetupHookData;
import oracle.bali.xml.gui.jdev.extension.setup.DeclarativeSetupHookSupport;
import oracle.bali.xml.gui.jdev.extension.viewfactory.DeclarativeViewFactory;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.bali.xml.gui.jdev.services.JDevVersionControlService;
import oracle.bali.xml.gui.jdev.undo.TransactionMediator;
import oracle.bali.xml.gui.jdev.util.GotoSourceAction;
import oracle.bali.xml.gui.jdev.util.JDevOperationFactory;
import oracle.bali.xml.gui.jdev.util.SurroundAction;
import oracle.bali.xml.gui.jdev.util.WeakNodeListenerProxy;
import oracle.bali.xml.gui.jdev.util.XdfGoToDeclarationAction;
import oracle.bali.xml.gui.jdev.util.XmlGoToPropertiesAction;
import oracle.bali.xml.gui.swing.SwingXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextReference;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.bali.xml.model.annotation.AnnotationGrammar;
import oracle.bali.xml.model.annotation.AnnotationMetadataResolver;
import oracle.bali.xml.model.annotation.AnnotationModel;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.message.AbstractDelegatingIssueList;
import oracle.bali.xml.model.resource.PaternalResourceBundle;
import oracle.bali.xml.preference.XmlPreferenceManager;
import oracle.bali.xml.preference.jdev.JDevXmlPreferenceManager;
import oracle.bali.xml.share.TransactionToken;
import oracle.bali.xml.share.UndoableEditWrapper;
import oracle.bali.xml.share.WeakListenerProxy;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.status.IssueListener;
import oracle.ide.status.StatusManager;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.MnemonicSolver;
import oracle.ide.view.View;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;
import oracle.javatools.status.Severity;
import oracle.javatools.util.Log;
import oracle.javatools.util.ModelUtil;

/**
 * XmlContext support for integrating the Models and GUIs from the
 * Bali library into the Bali JDeveloper GUI framework.
 * <p>
 * The {@link #getXmlContext(XMLSourceNode, Project)} and {@link #getXmlContext(Context)}
 * methods can be used to lazily create a per-document {@link JDevXmlContext} or to obtain a
 * previously-created one. In order to avoid having to obtain the {@link #getProject() Project},
 * {@link #getWorkspace() Workspace}, and {@link #getIdeDocument() IDE document} individually in
 * these other contexts, use the {@link #createContext(JDevXmlContext)} method and 
 * assign the result to a JDeveloper {@link Context}.
 *  <p>
 * The UI locale of this class is obtained from the JDeveloper main window
 * via {@link #getLocale()}.
 */
public class JDevXmlContext extends SwingXmlContext
{
  /**
   * Name of the property fired when the project of this context changes.
   */
  public static final String PROPERTY_PROJECT = "project";

  /**
   * Creates the XML context for the XMLSourceNode of the given IDE context.
   * @param context IDE context whose node must be an XMLSourceNode
   * @throws IllegalArgumentException if the node is not an XMLSourceNode
   */
  public JDevXmlContext(Context context)
  {
    _context = context;
    Node ideNode = context.getNode();
    // The node is checked first, so a context is never built around anything but an XMLSourceNode.
    if (!(ideNode instanceof XMLSourceNode))
    {
      throw new IllegalArgumentException("No JDev Node");
    }
    _ideNode = (XMLSourceNode)ideNode;
    // Unless the IDE context marks its nulls as intentional, a missing project or workspace is
    // guessed from the active IDE state.
    _setProjectWorkspace(this, context.getProject(), context.getWorkspace(),
                         !context.getBoolean("Context.INTENTIONAL_NULL"));
    SchemaRegistryAddin.loadSchema(_ideNode);
    // The weak proxy keeps the node from holding this context alive. _nodeListener remains the
    // strong reference until the node closes.
    WeakNodeListenerProxy.attach(_ideNode, _nodeListener);
  }
  
  /**
   * Lazily obtain the existing or new JDevXMLContext for
   * the target XMLSourceNode in the context of a project
   * @param node Document node
   * @param project Project context
   * @return JDeveloper XML Context for the document
   */
  @Deprecated
  public static JDevXmlContext getXmlContext(XMLSourceNode node,
                                             Project project)
  {
    JDevXmlContext result = null;
    // A null node gives null instead of an exception.
    if (node != null) {
      Context ideContext = Context.newIdeContext(node);
      ideContext.setProject(project);
      result = getXmlContext(ideContext);
    }
    return result;
  }
  
  /**
   * Lazily obtain the existing or new JDevXMLContext for
   * the target IDE Context
   * @param ideContext IDE Context
   * @return JDeveloper XML Context for the document
   */
  public static JDevXmlContext getXmlContext(Context ideContext)
  {
    return XMLSourceNode.getXmlContext(ideContext);
  }

  /**
  * Lazily obtain the existing or new non-null JDevXMLContext for
  * the given IDE Context
  * @param ideContext IDE Context
  * @return JDeveloper XML Context 
  * @throws Exception if context is null or getXmlContext returns null for another reason
  */
  public static JDevXmlContext getXmlContextOrThrow(Context ideContext) throws Exception
  {
    return XMLSourceNode.getXmlContextOrThrow(ideContext);
  }
  
  
  /**
  * Create a JDev Context for the given XmlContext 
  * @param xmlContext document context
  * @return a JDeveloper IDE  Context for xmlContext
  */
  public static Context createContext(JDevXmlContext xmlContext)
  {
    return createContext(xmlContext,true);
  }
  
  /**
   * Create a JDev Context for the given XmlContext 
   * @param xmlContext document context
   * @param includeSelection if true, include selection in document context
   * @return a JDeveloper IDE  Context for xmlContext
   */
  public static Context createContext(JDevXmlContext xmlContext,boolean includeSelection)
  {
    if (xmlContext != null) {
      return xmlContext.createContext(includeSelection);
    } else {
      return null;
    }
  }
  
  // ----------- member methods begin --------------
  
  /**
  * Create an IDE Context for this XmlContext 
  * @return a JDeveloper IDE  Context for xmlContext
  */
  public Context createContext()
  {
    return createContext(true);
  }
  
  /**
   * Create an IDE Context for this XmlContext 
   * @param includeSelection if true, include selection in document context
   * @return a JDeveloper IDE  Context for xmlContext
   */
  public  Context  createContext(boolean includeSelection)
  {
    Context context = new Context(getIdeDocument());
    context.setProject(getProject());
    context.setWorkspace(getWorkspace());
    if (includeSelection) {
      Element element = createSelectionProxyElement();
      if (element != null) {
        context.setElement(element);
      }
    }
    return context;
  }
  
  /**
   * Answers whether an XML context has been lazily created for 
   * the given the document Context.
   * 
   * @param ideContext Document  context
   * @return true if an XML Context has already been created for 
   * the target XMLSourceNode in the given IDE context
   */
  public static boolean hasXmlContextBeenCreated(Context ideContext)
  {
    boolean result = false;
    XMLSourceNode node = _getXMLSourceNode(ideContext);
    if (node != null) {
      result = node.hasXmlContextBeenCreated();
    }
    return result;
  }

  public boolean isUserEditable()
  {
    // A document marked NON_EDITABLE in the IDE is read-only even when the superclass would allow
    // edits.
    return super.isUserEditable() &&
           !getIdeDocument().getAttributes().isSet(ElementAttributes.NON_EDITABLE);
  }

  public void showErrorMessage(String message, String title, Throwable t, Component parent)
  {
    // When headless, no dialog is shown; only the message is logged, without the throwable.
    if (!IdeUtil.isHeadless())
    {
      super.showErrorMessage(message, title, t, parent);
    }
    else
    {
      _LOGGER.log(Level.WARNING, message);
    }
  }

  protected DomModel createSourceDomModel(XmlModel xmlModel)
  {
    DomModelPluginFactory pluginFactory =
      getIdeDocument().createDomModelPluginFactory(this, xmlModel);
    DomModel dom = DomModelFactory.createDomModel(this, pluginFactory,
                                                  xmlModel.getWhitespaceHandler());
    return dom;
  }

  protected void initActions()
  {
    super.initActions();
    addAction(new XmlGoToPropertiesAction(getTranslatedString("GO_TO_PROPERTIES_ACTION")));
    addAction(new SurroundAction());
    addAction(new ExplorerShowAsTopAction(getTranslatedString("EXPLORER.SHOW_AS_TOP")));
    addAction(new ExplorerShowRootAction(getTranslatedString("EXPLORER.SHOW_ROOT")));
    addAction(new ExplorerCollapseAllAction(getTranslatedString("EXPLORER.COLLAPSE_ALL_BELOW")));
    addAction(new ExplorerExpandAllAction(getTranslatedString("EXPLORER.EXPAND_ALL_BELOW")));
  }

  /**
   * Resolves a path relative to the URL of the IDE document.
   * @return the resolved URL, or null if the path is null or malformed
   */
  public URL getURLForRelativePath(String relativePath)
  {
    URL resolvedURL = null;
    if (relativePath != null)
    {
      URL context = getIdeDocument().getURL();
      try
      {
        resolvedURL = new URL(context, relativePath);
        resolvedURL = URLFactory.copyURL(resolvedURL);
      }
      catch (MalformedURLException e)
      {
        resolvedURL = null;
      }
    }
    return resolvedURL;
  }

  public String getRelativePathForURL(URL absoluteURL)
  {
    return URLFileSystem.toRelativeSpec(absoluteURL, getIdeDocument().getURL());
  }

  /**
   * Returns the XmlModel of the XML document at the given URL, creating
   * its node if the file exists but no node is open yet.
   * @return the related model, or null if none could be obtained
   */
  public XmlModel getRelatedXmlModel(URL url)
  {
    try
    {
      Node node = NodeFactory.find(url);
      // A node is created only for a file that exists. Other nodes, including non-XML ones, give
      // null.
      if (node == null && URLFileSystem.exists(url))
      {
        node = NodeFactory.findOrCreate(url);
      }
      if (!(node instanceof XMLSourceNode))
      {
        return null;
      }
      Context ideContext = createContext();
      ideContext.setNode(node);
      JDevXmlContext context = getXmlContext(ideContext);
      if (context == null)
      {
        return null;
      }
      return context.getModel();
    }
    catch (IllegalAccessException iae)
    {
      _LOGGER.log(Level.INFO, "IllegalAccessException encountered during getRelatedXmlModel", iae);
      return null;
    }
    catch (InstantiationException ie)
    {
      _LOGGER.log(Level.INFO, "InstantiationException encountered during getRelatedXmlModel", ie);
      return null;
    }
    catch (RuntimeException e)
    {
      _LOGGER.log(Level.INFO, "RuntimeException encountered during getRelatedXmlModel", e);
      return null;
    }
  }

  public XmlContextReference getXmlContextReference()
  {
    // The reference is built without the current selection.
    return new JDevXmlContextReference(createContext(false));
  }

  public IssueList getIssueList()
  {
    // There are three cases. With no audit list yet, a wrapper is returned that attaches the
    // listener on first use. A stale audit list falls back to the model's own list. A current
    // audit list is returned as is.
    IssueList issueList = _lastCurrentAuditIssueList.get();
    if (issueList == null)
    {
      issueList = new IssueListenerAttachingIssueList(this, super.getIssueList());
    }
    else if (issueList.isStale())
    {
      issueList = super.getIssueList();
    }
    return issueList;
  }

  public XmlGui getActiveGui()
  {
    return _activeGui;
  }

  public void guiReceivedEventHook(XmlGui gui, InputEvent event)
  {
    super.guiReceivedEventHook(gui, event);
    acquireActiveGui(gui);
  }

  public void acquireActiveGui(XmlGui newActiveGui)
  {
    _LOGGER.log(Level.FINER, "JDevXmlContext ActiveGui: acquire {0}", newActiveGui);
    XmlGui oldActiveGui = _activeGui;
    _activeGui = setActiveGui(newActiveGui, oldActiveGui);
    // The "activeGui" event is fired even when the GUI does not change. JDevUndoHandler reacts to
    // every such event, so new edits stop merging into older ones.
    firePropertyChange("activeGui", oldActiveGui, _activeGui);
  }

  public void releaseActiveGui(XmlGui deactivatingGui)
  {
    _LOGGER.log(Level.FINER, "JDevXmlContext ActiveGui: release {0}", deactivatingGui);
    XmlGui oldActiveGui = _activeGui;
    // only the currently active gui may release itself
    if (oldActiveGui == deactivatingGui)
    {
      _activeGui = setActiveGui(null, oldActiveGui);
      firePropertyChange("activeGui", oldActiveGui, _activeGui);
    }
  }

  public static void showContextMenu(JDevViewHostedGui gui, MouseEvent event)
  {
    if (gui != null)
    {
      View jdevView = gui.getOwningJDevView();
      if (jdevView != null)
      {
        ContextMenu menu = jdevView.getContextMenu();
        if (menu != null)
        {
          menu.show(jdevView.getContext(event));
        }
      }
    }
  }
  
  
  /** 
   * Returns the IDE document that initiated this context.
   * @return document node
   */
  public XMLSourceNode getIdeDocument()
  {
    return _ideNode;
  }

  /** 
   * Returns the IDE project in which the document designer was invoked
   * Might be useful with an extender hook invoke when working with multiple projects
   * or with non-project documents
   * @return Document project 
   */
  public final Project  getProject() 
  {
    _inferProjectWorkspaceIfNeeded();
    return _project;
  }

  /** 
   * Returns the IDE workspace in which the document designer was invoked
   * @return Document Workspace
   */
  public final Workspace getWorkspace()
  {
    _inferProjectWorkspaceIfNeeded();
    return _workspace;
  }
  
  /** Resets the project and workspace of this context from the given IDE context,
   *  keeping the current values where the IDE context has none.
   *  @param ideContext A context object with (hopefully) project and workspace values.
   */
  public final void reestablishContext(Context ideContext)
  {
    Project newProject = ideContext.getProject();
    Workspace newWorkspace = ideContext.getWorkspace();
    if ( newProject == null )
    {
      newProject = _project;
    }
    if ( newWorkspace == null )
    {
      newWorkspace = _workspace;
    }
    // A null project or workspace in the given context keeps the current value, but the guessing
    // flag is always taken from the new context.
    _setProjectWorkspace(this, newProject, newWorkspace, !ideContext.getBoolean("Context.INTENTIONAL_NULL"));
  }

  /**
   * Answers the keys for all of the technologies that are
   * relevant to this context's project, as declared by the
   * project's currently selected technology scope.
   * @return a set as described above, empty if there is no project or scope
   */
  public Set getCurrentTechnologyKeys()
  {
    // The keys are cached on first use. A project change through _setProjectWorkspace does not
    // clear the cache; only the ProjectObserver refreshes it.
    if ( _techKeys == null )
    {
      Project p = getProject();
      _techKeys = _getTechKeys(p);
    }
    return _techKeys;
  }
  
  /**
   * Disposes of this object, and its related objects,  and releases
   * certain resources.
   */
  protected void disposeImpl()
  {
    // Pins are cleared under the same lock that softlyPinRelatedJDevXmlContext uses. The project
    // observer is dropped before the superclass disposes.
    synchronized (_softlyPinnedRelatedJDevXmlContextsLock) {
      _softlyPinnedRelatedJDevXmlContexts.clear();
    }
    _detachFromProject();
    super.disposeImpl();
  }

  /**
   * @return the locale of the IDE main window, or the default locale if there is no main window
   */
  public Locale getLocale()
  {
    IdeMainWindow mainWindow = Ide.getMainWindow();
    // Without a main window the JVM default locale is used.
    return ((mainWindow != null) ?
            LocaleUtils.getDefaultableLocale(mainWindow) : Locale.getDefault());
  }

  public Component getRootDocumentUIComponent()
  {
    return Ide.getMainWindow();
  }

  public Element createSelectionProxyElement()
  {
    // A selection element is offered only after the model is fully instantiated; before that,
    // createContext leaves the element unset.
    if ( getModel() != null && getModel().isFullyInstantiated() )
    {
      return new XmlSelectionElement(this);
    }
    return null;
  }

  public TransactionToken createTransactionToken()
  {
    return TransactionMediator.getInstance().createToken();
  }

  public String toString()
  {
    return "JDevXmlContext@" + System.identityHashCode(this) +
           "("+_ideNode+", "+_project+", "+_workspace+")";
  }

  // --------- begin PROTECTED ----------------

  protected void modelAttachmentComplete()
  {
    super.modelAttachmentComplete();
    // Undo tracking starts only after the model is attached, so edits made before that never reach
    // the TransactionMediator.
    addUndoableEditListener(new JDevUndoHandler());
  }

  protected ResourceBundle createBundle()
  {
    //create our bundle, and chain to the super's bundle.
    ResourceBundle thisBundle = createBundle(
      "oracle.bali.xml.gui.jdev.resource.JDevBundle");
    // Keys are looked up in the JDev bundle first and then in the superclass bundle.
    ResourceBundle superBundle = super.createBundle();
    return PaternalResourceBundle.getOrCreateCachedBundle(thisBundle, 
                                                          superBundle);
  }

  /**
   * Obtains the grammar provider from the IDE document.
   * @return a provider of grammars
   */
  protected GrammarProvider createGrammarProvider()
  {
    return getIdeDocument().createGrammarProvider(this);
  }

  
  /**
   * Implementors may override to adapt this class to non-Bali XML models.
   */
  protected GrammarResolver createGrammarResolver()
  {
    return getIdeDocument().createGrammarResolver(this, getGrammarProvider());
  }

  /**
   * Obtains the version manager from the IDE document if it is a
   * VersionManagerCreator.
   * @return a version manager, or null
   */
  protected VersionManager createVersionManager()
  {
    XMLSourceNode node = getIdeDocument();
    if (node instanceof VersionManagerCreator)
    {
      return ((VersionManagerCreator)node).createVersionManager(this);
    }
    return null;
  }

  protected List<BeanBaseRegistry> createBeanRegistries()
  {
    return getIdeDocument().createBeanRegistries(this);
  }


  /**
   * Obtains the annotation model from the IDE document.
   * @return the annotation model
   */
  protected AnnotationModel createAnnotationModel()
  {
    return getIdeDocument().createAnnotationModel(this);
  }

  /**
   * Obtains the annotation grammar from the IDE document.
   * @return an annotation grammar model
   */
  protected AnnotationGrammar createAnnotationGrammar()
  {
    return getIdeDocument().createAnnotationGrammar(this);
  }

  protected AnnotationMetadataResolver createAnnotationMetadataResolver()
  {
    return getIdeDocument().createAnnotationMetadataResolver(
      this, createAnnotationMetadataProvider());
  }

  protected MetadataProvider createAnnotationMetadataProvider()
  {
    return getIdeDocument().createAnnotationMetadataProvider(this);
  }

  protected void deliverSetupEventAtXmlContextCreation()
  {
    // Pending declarative setup hooks are registered before the superclass delivers setup events,
    // so they receive the event for this context too.
    _sSetupHookDataListener.registerPendingSetupHooks();
    super.deliverSetupEventAtXmlContextCreation();
  }
  
  protected void deliverSetupEventToHooksAddedAfterCreation()
  {
    _sSetupHookDataListener.registerPendingSetupHooks();
    super.deliverSetupEventToHooksAddedAfterCreation();
  }
  
  protected List<XmlViewFactory> getViewFactories()
  {
    List<XmlViewFactory> factories = new LinkedList<XmlViewFactory>();
    factories.addAll(super.getViewFactories());

    if (_viewFactory == null)
    {
      _viewFactory = new DeclarativeViewFactory(this);
    }
    // The declarative factory is put first in the list, ahead of the superclass factories. It is
    // created once per context and reused.
    factories.add(0, _viewFactory);

    return factories;
  }
  
  protected List<XmlGuiFactory> getGuiFactories()
  {
    List<XmlGuiFactory> factories = new LinkedList<XmlGuiFactory>();
    factories.addAll(super.getGuiFactories());

    if (_guiFactory == null)
    {
      _guiFactory = new DeclarativeGuiFactory(this);
    }
    // As with view factories, the declarative GUI factory is cached per context and put first in
    // the list.
    factories.add(0, _guiFactory);
    return factories;
  }

  /**
   * Creates a document scanner from the IDE document's scanner factory.
   * @return an IDE document scanner.
   */
  public DocumentScanner createDocumentScanner()
  {
    DocumentScannerFactory f = getIdeDocument().getDocumentScannerFactory(
      createContext(),
      this
    );
    return f.createDocumentScanner();
  }

  public Action createModelAction(String command, AbstractModel model)
  {
    if ("gotosource".equals(command)) {
      GotoSourceAction gsa = new GotoSourceAction(getTranslatedString("GO_TO_SOURCE_ACTION"));
      gsa.setModel(model);
      return gsa;
    } else if (!DependencyUtils.DISABLE_XDF && "gotodeclaration".equals(command)) {
      XdfGoToDeclarationAction gtda = new XdfGoToDeclarationAction(getTranslatedString("GO_TO_DECLARATION_ACTION"));
      gtda.setModel(model);
      return gtda;
     }
    return super.createModelAction(command,model);
  }

  /**
   * Returns an XML-aware, persistent preferences store backed by IDE preferences.
   * 
   * @param preferenceManagerName  The name of the preference manager instance.
   * @return an XML-aware, persistent preferences store backed by IDE preferences.
   */
  protected XmlPreferenceManager createPreferenceManager(String preferenceManagerName)
  {
    return JDevXmlPreferenceManager.getPreferenceManagerByName(preferenceManagerName);
  }

  protected void initOperations()
  {
    super.initOperations();
    getOperationManager().registerOperationFactory(new JDevOperationFactory());
  }
  
  protected void postMenuPopulationHook(JMenu menu)
  {
    menu.putClientProperty("menu-is-sorted", Boolean.TRUE);
    // Mnemonics are assigned only when the menu requests it, and then for every nested submenu
    // too.
    if (Boolean.TRUE.equals(menu.getClientProperty(MENU_PROPERTY_REQUEST_AUTO_MNEUMONICS)))
    {
      _recursivelySolve(menu);
    }
  }
  
  protected Object getServiceImpl(Object selector)
  {
    // The version control service is selected by name, and it is a shared instance.
    if ("oracle.bali.xml.model.services.VersionControlService".equals(selector))
    {
      return JDevVersionControlService.getInstance();
    }
    return super.getServiceImpl(selector);
  }
  
  // ------------- end PROTECTED  ------------  begin PRIVATE

  private void _setAuditIssueList(AuditIssueList issueList)
  {
    LOG.trace("setting issues of {0} to {1}", this, issueList);
    _lastCurrentAuditIssueList.set(issueList);
    // A change is fired only for a current list. Storing null or a stale list updates the
    // reference silently.
    if ((issueList != null) && !issueList.isStale())
    {
      fireIssueListChange();
    }
  }
  
  private void _recursivelySolve(JMenu menu)
  {
    MnemonicSolver solver = new MnemonicSolver(menu);
    solver.solve();
    for (int i=0; i<menu.getComponentCount(); i++)
    {
      Component child = menu.getComponent(i);
      if (child instanceof JMenu)
      {
        _recursivelySolve((JMenu)child);
      }
    }
  }

  private void _detachFromProject()
  {
    _projectObserver = null;
  }
  
  private void _inferProjectWorkspaceIfNeeded()
  {
    // The getters call this method. While guessing is allowed and either value is still null,
    // every call guesses again from the IDE's current active project and workspace, so results can
    // change between calls.
    if (_guessingAllowed && ((_project == null) || (_workspace == null)))
    {
      _setProjectWorkspace(this, _project, _workspace, _guessingAllowed);
    }
  }
  private static void _setProjectWorkspace(JDevXmlContext context,
                                           Project project,
                                           Workspace workspace,
                                           boolean guessingOk)
  {
    context._guessingAllowed = guessingOk;
    // When guessing is not allowed, the given project and workspace are stored unchanged, nulls
    // included.
    if (guessingOk)
    {
      if (project == null)
      {
        // The guessed project may not belong to the given workspace. For example, with project
        // null, workspace W and guessed project P where W does not contain P, the workspace is
        // dropped and guessed again from P below.
        project = _guessProject(context);
        if ((project != null) && (workspace != null) &&
            !workspace.containsChild(project))
        {
          workspace = null;
        }
      }
      if ((workspace == null) && (project != null))
      {
        workspace = _guessWorkspace(context, project);
      }
    }
    // The observer is attached when the project changes, whether or not a workspace was found. The
    // boolean argument is not used by the callee.
    context._setProjectAndAttachDetach(project, (workspace != null));
    if (context._workspace != workspace)
    {
      if (_LOGGER.isLoggable(Level.FINER))
      {
        _LOGGER.log(Level.FINER,
             "{0}: Workspace updated from {1} to {2}",
             new Object[]{context, context._workspace, workspace});
      }
      context._workspace = workspace;
    }
  }

  private static Project _guessProject(JDevXmlContext context)
  {
    Project guessedProject = null;
    Project activeProject = Ide.getActiveProject();
    // The active project is used only if it contains this document; otherwise the guess is null.
    if (activeProject != null && activeProject.containsChild(context.getIdeDocument()))
    {
      guessedProject = activeProject;
    }
    if (_LOGGER.isLoggable(Level.FINER))
       _LOGGER.log(Level.FINER,
           "{0}: JDevXmlContext forced to guess project (null project provided)",
           new Object[]{context});
    return guessedProject;
  }
  
  private static Workspace _guessWorkspace(JDevXmlContext context, Project project)
  {
    Workspace guessedWorkspace = null;
    if (project != null)
    {
      // The active workspace is preferred. Otherwise the first open workspace that contains the
      // project is used, and the guess is null if none does.
      Workspace activeWorkspace = Ide.getActiveWorkspace();
      if (activeWorkspace != null && activeWorkspace.containsChild(project))
      {
        guessedWorkspace = activeWorkspace;
      }
      else 
      {
        Workspaces workspaces = Ide.getWorkspaces();
        if (workspaces != null)
        {
          for (Iterator wsItor = workspaces.getChildren(); wsItor.hasNext();)
          {
            Object next = wsItor.next();
            if (next instanceof Workspace)
            {
              Workspace ws = (Workspace)next;
              if (ws.containsChild(project))
              {
                guessedWorkspace = ws;
                break;
              }
            } 
          }
        }
      }
    }
    if (_LOGGER.isLoggable(Level.FINER))
       _LOGGER.log(Level.FINER,
           "{0}: JDevXmlContext forced to guess workspace (null workspace provided)",
           new Object[]{context});
    return guessedWorkspace;
  }

  private void _setProjectAndAttachDetach(final Project newProject, final boolean openProject)
  {
    if (newProject != _project)
    {
      if (_LOGGER.isLoggable(Level.FINER))
      {
        _LOGGER.log(Level.FINER,
             "{0}: Project updated from {1} to {2}",
             new Object[]{this, _project, newProject});
      }
      Project old = _project;
      _detachFromProject();
      _project = newProject;
      if (_project != null)
      {
        // the project only holds a weak proxy to our observer
        _projectObserver = new ProjectObserver();
        Observer projectObserver = _projectObserver;
        Project project = _project;
        if (projectObserver != null && project != null)
        {
          project.attach((Observer) 
                         WeakListenerProxy.create(
                            Observer.class, projectObserver, 
                            Project.class, project,"detach"));
        }
      }
      // This fires only when the project actually changes, and after the new observer is attached.
      firePropertyChange(PROPERTY_PROJECT, old, _project); 
    }
  }
  private Set _getTechKeys(Project p)
  {
    if ( p != null )
    {
      TechnologyScope scope = TechnologyScopeConfiguration.getInstance(p).getTechnologyScope();
      if ( scope != null && !scope.isEmpty() )
      {
        String[] keys = scope.getTechnologyKeys();
        // A null key array is treated as zero keys, which gives an empty HashSet.
        int length = (keys == null) ? 0 : keys.length;
        Set set = new HashSet(length);
        for ( int i = 0; i < length; i++ )
        {
          set.add(keys[i]);
        }
        return set;
      }
    }
    // With no project, or an empty scope, the shared immutable empty set is returned, so callers
    // must not modify the result.
    return Collections.EMPTY_SET;
  }

  private static XMLSourceNode _getXMLSourceNode(Context ideContext)
  {
    if (ideContext != null) {
      Node node = ideContext.getNode();
      if (node instanceof XMLSourceNode) {
        return (XMLSourceNode)node;
      }
    }
    return null;
  }
  // ------------- end PRIVATE  ------------
  
  protected void addAction(Action action)
  {
    // Only actions that the IDE document accepts are added. This also filters the actions added by
    // initActions.
    if (getIdeDocument().supportsXmlContextAction(action)) {
      super.addAction(action);
    }
  }

  public final URL getURL()
  {
    return getIdeDocument().getURL();
  }


  public boolean supportsFeature(String feature)
  {
    //Disable translation validation
    if ("XMLEF_FEATURE.TRANSLATION_VALIDATION".equals(feature))
    {
      return false;
      
    }
    return super.supportsFeature(feature);
  }
  
  /**
   * Obtains a strong reference to a <em>different</em> JDevXmlContext.  <em>Do not ever
   * call this method with the same node context you're calling it from</em>.
   * 
   * <br> The returned context is softly pinned by this context via
   * {@link #softlyPinRelatedJDevXmlContext}.
   * 
   * @param relatedNodeIdeContext context for the related node
   * @return JDevXmlContext for the node in the context object
   */
  public JDevXmlContext getAndSoftlyPinRelatedJDevXmlContext(Context relatedNodeIdeContext)
  {
    // This is a strong reference, so the related context stays alive at least until the caller
    // drops it. After that only the soft pin keeps it.
    JDevXmlContext relatedXmlContext = getXmlContext(relatedNodeIdeContext); // strong reference...
    softlyPinRelatedJDevXmlContext(relatedXmlContext);
    return relatedXmlContext;
  }
  
  /**
   * This method is the counterpart to {@link #getAndSoftlyPinRelatedJDevXmlContext}, used
   * for registering that a model of <em>this</em> context depends on a <em>different</em> context.  
   * 
   * @param relatedXmlContext JDevXmlContext for the related node
   */
  public void softlyPinRelatedJDevXmlContext(JDevXmlContext relatedXmlContext)
  {
    if (relatedXmlContext != null) {
      synchronized (_softlyPinnedRelatedJDevXmlContextsLock) {
        boolean insertReferenceForThisContext = true;
        // Each call also prunes references whose context was garbage collected or disposed, so the
        // list grows only with live, distinct contexts.
        for (Iterator<SoftReference<JDevXmlContext>> iter = _softlyPinnedRelatedJDevXmlContexts.iterator(); iter.hasNext();) {
          SoftReference<JDevXmlContext> ref = iter.next();
          JDevXmlContext pinnedContext = ref.get();
          if (pinnedContext != null && !pinnedContext.isDisposed()) {
            if (pinnedContext == relatedXmlContext) {
              insertReferenceForThisContext = false;
            }
          } else {  // drop references to collected or disposed contexts
            iter.remove();
          }
        }
        // The same context is pinned only once. Identity, not equals, decides duplicates.
        if (insertReferenceForThisContext) {
          _softlyPinnedRelatedJDevXmlContexts.add(new SoftReference(relatedXmlContext));
        }
      }
    }
  }

  // ----------- begin member classes --------------

  private class JDevUndoHandler implements UndoableEditListener, PropertyChangeListener
  {
    /**
     * The handler registers itself for property changes, so each "activeGui" change resets the
     * timestamp that EditWrap.addEdit compares against.
     */
    public JDevUndoHandler()
    {
      addPropertyChangeListener(this);
      _resetTimestamp();
    }

    /**
     * Each edit is wrapped before it goes to the TransactionMediator, so merging follows
     * EditWrap's timestamp rule instead of the raw edit's own addEdit.
     */
    public void undoableEditHappened(UndoableEditEvent event)
    {
      UndoableEdit wrapped = new EditWrap(event.getEdit());
      TransactionMediator.getInstance().addEdit(getTransactionToken(),
                                                getIdeDocument(),
                                                wrapped);
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
      if ( "activeGui".equals(evt.getPropertyName()) )
      {
        _resetTimestamp();
      }
    }
    private void _resetTimestamp()
    {
      JDevXmlContext.this._activeGuiTimestamp = System.currentTimeMillis();
    }

  }

  private static class EditWrap extends UndoableEditWrapper
  {
    public EditWrap(UndoableEdit realEdit)
    {
      _realEdit = realEdit;
    }

    public boolean addEdit(UndoableEdit anEdit)
    {
      JDevXmlContext context = _getContext();
      if (context == null) {
        return false;
      }

      // if this edit is older than the last change of the active gui,
      // it must not absorb further edits; return false so that a new
      // edit is started instead.
      if (context._activeGuiTimestamp > _editTimeStamp)
      {
        return false;
      }
      else if (anEdit.getClass() == this.getClass())
      {
        // A following edit of the same wrapper type is unwrapped, so the base edit absorbs the
        // real edit and wrappers never nest inside each other.
        anEdit = ((EditWrap)anEdit)._realEdit;
      }
      return super.addEdit(anEdit);
    }

    public String toString() {
      return "EditWrap(" + getBaseEdit() + ")";
    }

    protected UndoableEdit getBaseEdit()
    {
      return _realEdit;
    }

    private JDevXmlContext _getContext()
    {
      if ( _realEdit instanceof DomModelHolder )
      {
        DomModel domModel = ((DomModelHolder)_realEdit).getDomModel();
        if ( domModel != null )
        {
          Object context = domModel.getContext();
          if ( context instanceof JDevXmlContext )
          {
            return (JDevXmlContext) context;
          }
        }
      }
      return null;
    }

    /**
     * This is set when the wrapper is built. Any active GUI change after that moment makes
     * _activeGuiTimestamp larger, which keeps this edit from merging with later ones.
     */
    private final long _editTimeStamp = System.currentTimeMillis();
    private final UndoableEdit _realEdit;
  }
  
  private class ContextNodeListener extends NodeListener
  {  
    public void nodeWillClose(NodeEvent e)
    {
      if (_nodeListener != null) {
        // Clearing the field first makes a second nodeWillClose call a no-op, so dispose runs at
        // most once from this listener.
        _nodeListener = null; // no longer needed
        _LOGGER.log(Level.FINER, "Disposing context due to nodeWillClose; context={0}", JDevXmlContext.this);
        dispose();
      }
    }
  }  
  
  private class ProjectObserver implements Observer
  {
    public void update(Object observed, UpdateMessage change)
    {
      if ((change.getMessageID() == UpdateMessage.PROPERTY_SET) && change.containsProperty("technologyScope"))
      {
        // keep the cached technology keys up to date
        _techKeys = _getTechKeys(getProject());
      }
    }
  }

  private static class ContextIssueListener implements IssueListener
  {
    public void statusChanged(
      final URL file, Project project, Workspace workspace,
      final IssueList issues)
    {
      // Status events for files that are not open as XMLSourceNodes are ignored.
      final XMLSourceNode xmlSourceNode = (XMLSourceNode)ModelUtil.as(
        NodeFactory.find(file),
        XMLSourceNode.class);

      if ( xmlSourceNode == null )
      {
        return;
      }

      final Context ideContext = Context.newIdeContext(xmlSourceNode);
      ideContext.setProject(project);
      ideContext.setWorkspace(workspace);

      // we don't want to create a context here, so only do anything
      // if the context already has been created.
      if ( hasXmlContextBeenCreated(ideContext) )
      {
        xmlSourceNode.runUnderWriteLock(
          new Runnable()
          {
            public void run()
            {
              if ( hasXmlContextBeenCreated(ideContext) )
              {
                JDevXmlContext jdevXmlContext = XMLSourceNode.getXmlContext(ideContext);
                if ( jdevXmlContext != null )
                {
                  jdevXmlContext._setAuditIssueList(
                    new AuditIssueList(issues));
                }
              }
            }
          });
      } 
    }
  }
  
  private static class IssueListenerAttachingIssueList extends AbstractDelegatingIssueList
  {
    public IssueListenerAttachingIssueList(
       JDevXmlContext xmlContext,
       IssueList xmlModelInternalIssueList)
    {
      _xmlContext = xmlContext;
      _xmlModelInternalIssueList = xmlModelInternalIssueList;
    }
    
    protected IssueList getDelegateImpl()
    {
      final IssueList internalIssueList = _xmlModelInternalIssueList;
      // This flag is checked once without the lock and again under it, so the issue listener is
      // attached at most once per context. With no workspace the flag is still set and attaching
      // is never retried, leaving only the model's internal list.
      if (!_xmlContext._issueListenerAttached)
      {
        synchronized (_xmlContext._issueListenerMonitor)
        {
          if (!_xmlContext._issueListenerAttached)
          {
            if (_xmlContext.getWorkspace() != null)
            {
              final IssueList initialList = StatusManager.getStatusManager().addIssueListener(
                 _xmlContext.getURL(), _xmlContext.getProject(), _xmlContext.getWorkspace(), _ISSUE_LISTENER, null);
              // The first audit snapshot is stored straight into the reference. This avoids
              // _setAuditIssueList and so fires no issue-list change.
              _xmlContext._lastCurrentAuditIssueList.set(new AuditIssueList(initialList));
            }
            _xmlContext._issueListenerAttached = true;
          }
        }
      }
      final AuditIssueList auditIssueList = _xmlContext._lastCurrentAuditIssueList.get();
      // Audit issues are used only while a current, non-stale audit list exists; otherwise the
      // model's internal issues are returned.
      return ((auditIssueList == null) || auditIssueList.isStale()) ? internalIssueList : auditIssueList;
    }
    private final JDevXmlContext _xmlContext;
    private final IssueList _xmlModelInternalIssueList;
  }
  
  private static class AuditIssueList extends AbstractDelegatingIssueList
  {
    /**
     * The issues are copied and wrapped once, here. Later changes to the audit list do not show up
     * in size, getIssueAt or iterator. For example, a list of 3 issues gives 3 AuditIssueWrappers.
     */
    public AuditIssueList(IssueList auditIssueList)
    {
      _auditIssueList = auditIssueList;
      final int size = _auditIssueList.size();
      _wrappedIssues = new ArrayList<Issue>(size);
      for (int i = 0; i < size; ++i)
      {
        _wrappedIssues.add(new AuditIssueWrapper(_auditIssueList.getIssueAt(i)));
      }
    }
    
    public int size()
    {
      return _wrappedIssues.size();
    }

    public Issue getIssueAt(int index)
    {
      return _wrappedIssues.get(index);
    }

    public Iterator<Issue> iterator()
    {
      return _wrappedIssues.iterator();
    }

    protected IssueList getDelegateImpl()
    {
      return _auditIssueList;
    }

    private IssueList _auditIssueList;
    private List<Issue> _wrappedIssues;
  }
  
  private static class AuditIssueWrapper implements Issue
  {
    public AuditIssueWrapper(Issue delegate)
    {
      _delegate = delegate;
    }
    public Object getConstruct()
    {
      return _delegate.getConstruct();
    }

    public String getMessage()
    {
      return _delegate.getMessage();
    }

    public String getHtmlMessage()
    {
      return _delegate.getHtmlMessage();
    }

    public Severity getSeverity()
    {
      return _delegate.getSeverity();
    }

    public int getOffset()
    {
      return _delegate.getOffset();
    }

    public int getLength()
    {
      return _delegate.getLength();
    }

    public boolean hasTransforms()
    {
      return _delegate.hasTransforms();
    }

    public List<? extends Action> getTransforms()
    {
      return _delegate.getTransforms();
    }

    public String toString()
    {
      return "XmlStatusIssueWrapper:" + _delegate.toString();
    }
    
    private Issue _delegate;
  }

  private static class DeclarativeSetupHookDataListener implements
                                                        HookDataListener<DeclarativeSetupHookData>
  {
    public void registerPendingSetupHooks()
    {
      // The lock is taken only on the first call or when hook data is waiting. Hook data added
      // concurrently is picked up by the next call.
      if ( !_attached || !_pendingHookDataQueue.isEmpty() )
      {
        synchronized (this)
        {
          if ( !_attached )
          {
            DeclarativeSetupHookSupport.getInstance().addHookDataListener(this);
            _attached = true;
          }
          
          // The queue is drained fully. Hook data whose factory returns null is consumed without
          // registering anything.
          for ( DeclarativeSetupHookData hookData = _pendingHookDataQueue.poll();
                hookData != null;
                hookData = _pendingHookDataQueue.poll() )
          {
            XmlContextSetupHook hook = hookData.createSetupHookInstance();
            if ( hook != null )
            {
              XmlContext.registerSetupHook(hook);
            }
          }
        }
      }
    }
    public void hookDataAdded(DeclarativeSetupHookData hookData)
    {
      // Hook data is only queued here. It becomes a registered setup hook on the next context
      // creation or the next delivery to late hooks.
      _pendingHookDataQueue.add(hookData);
    }
    
    private volatile boolean _attached = false;
    private ConcurrentLinkedQueue<DeclarativeSetupHookData> _pendingHookDataQueue =
      new ConcurrentLinkedQueue<DeclarativeSetupHookData>(); 
    
  }

  // ----------- end member classes ---------- begin static and other member data
  
  /** Disposes this context when the IDE node closes */
  private NodeListener _nodeListener = new ContextNodeListener();
  private ProjectObserver _projectObserver;
  private boolean _guessingAllowed;
  private Project _project;
  private Workspace _workspace;
  private XmlGui _activeGui;
  private Set _techKeys;
  private long _activeGuiTimestamp;
  private LinkedList<SoftReference<JDevXmlContext>> _softlyPinnedRelatedJDevXmlContexts = new LinkedList<SoftReference<JDevXmlContext>>();
  private Object  _softlyPinnedRelatedJDevXmlContextsLock = new Object();

  private static final ContextIssueListener _ISSUE_LISTENER =
    new ContextIssueListener();
  private AtomicReference<AuditIssueList> _lastCurrentAuditIssueList = new AtomicReference<AuditIssueList>();
  private boolean _issueListenerAttached = false;
  private final Object _issueListenerMonitor = new Object();

  private DeclarativeGuiFactory _guiFactory = null;
  private DeclarativeViewFactory _viewFactory = null;
  private static DeclarativeSetupHookDataListener _sSetupHookDataListener = new DeclarativeSetupHookDataListener();

  private final XMLSourceNode _ideNode;
  private final Context _context;

  private static final Log LOG = new Log("status-xml");
  
  private static final Logger _LOGGER = 
    Logger.getLogger(JDevXmlContext.class.getName());
}
