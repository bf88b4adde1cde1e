// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoableEdit;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.instance.XmlInstanceGrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.model.datatransfer.operation.Operation;
import oracle.bali.xml.model.datatransfer.operation.OperationFactory;
import oracle.bali.xml.model.datatransfer.operation.OperationManager;
import oracle.bali.xml.model.datatransfer.operation.XmlCreatableOperation;
import oracle.bali.xml.model.event.XmlContextLifecycleListener;
import oracle.bali.xml.preference.XmlPreferenceManager;
import oracle.bali.xml.share.TransactionToken;
import oracle.bali.xml.model.message.XmlModelMessage;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;
import oracle.javatools.status.Severity;

/**
 * The editing context of one XML document: holds its model, view factories,
 * actions, resource bundle, services and property change support.
 */
public class XmlContext
{
  /** Value of an action's section id property for insertion actions. */
  public static final String INSERTION_SECTION_ID_VALUE = "INSERTION_SECTION";
  /** Value of an action's section id property for go-to-element actions. */
  public static final String GOTO_ELEMENT_SECTION_ID_VALUE = "GOTO_ELEMENT_SECTION";

  /**
   * Registers a hook told of every context created from now on (and of the existing ones at
   * their next setup delivery).
   */
  public static void registerSetupHook(XmlContextSetupHook hook)
  {
    _sSetupHooks.add(hook);
  }

  /**
   * Completes construction: initializes actions and operations and delivers the setup event.
   */
  public void finishInitialization()
  {
    initActions();
    initOperations();
    deliverSetupEventAtXmlContextCreation();
  }

  protected void deliverSetupEventAtXmlContextCreation()
  {
    _deliverSetupEvent();
  }

  protected void deliverSetupEventToHooksAddedAfterCreation()
  {
    _deliverSetupEvent();
  }

  private void _deliverSetupEvent()
  {
    for (XmlContextSetupHook hook : _sSetupHooks)
      if (!_setupHooksDelivered.contains(hook))
      {
        _setupHooksDelivered.add(hook);
        hook.xmlContextCreated(this);
      }
  }

  public XmlModel getModel()
  {
    return _model;
  }

  public XmlModel getSourceModel()
  {
    return _model;
  }

  public void setModel(XmlModel model)
  {
    _model = model;
    model.attach(this);
    modelAttachmentComplete();
  }

  protected void modelAttachmentComplete()
  {
  }

  /**
   * @return the DOM model for the source model; none by default
   */
  protected DomModel createSourceDomModel(XmlModel model)
  {
    return null;
  }

  public URL getURL()
  {
    return null;
  }

  public URL getURLForRelativePath(String relativePath)
  {
    return null;
  }

  public GrammarProvider getGrammarProvider()
  {
    if (_grammarProvider == null)
    {
      _grammarProvider = createGrammarProvider();
      if (_grammarProvider instanceof XmlInstanceGrammarProvider)
        ((XmlInstanceGrammarProvider)_grammarProvider).setInstance(this);
    }
    return _grammarProvider;
  }

  protected GrammarProvider createGrammarProvider()
  {
    return null;
  }

  public GrammarResolver getGrammarResolver()
  {
    if (_grammarResolver == null)
      _grammarResolver = createGrammarResolver();
    return _grammarResolver;
  }

  protected GrammarResolver createGrammarResolver()
  {
    return null;
  }

  /**
   * @return the messages of the source model as issues, read when the list is first used
   */
  public IssueList getIssueList()
  {
    return new IssueList()
    {
      public int size()
      {
        return _issues().size();
      }

      public Issue getIssueAt(int index)
      {
        return _issues().get(index);
      }

      public Iterator<Issue> iterator()
      {
        return _issues().iterator();
      }

      public boolean isStale()
      {
        return false;
      }

      public int getErrorCount()
      {
        return _count(Severity.ERROR);
      }

      public int getWarningCount()
      {
        return _count(Severity.WARNING);
      }

      public int getIncompleteCount()
      {
        return _count(Severity.INCOMPLETE);
      }

      public int getAdvisoryCount()
      {
        return _count(Severity.ADVISORY);
      }

      private int _count(Severity severity)
      {
        int n = 0;
        for (Issue i : _issues())
          if (i.getSeverity() == severity)
            n++;
        return n;
      }

      private synchronized List<Issue> _issues()
      {
        if (_list == null)
        {
          _list = new ArrayList<Issue>();
          if (_model != null)
            for (XmlModelMessage m : _model.getXmlModelInternalMessageLog())
              _list.add(m);
        }
        return _list;
      }

      private List<Issue> _list;
    };
  }

  void modelMessagesChanged()
  {
    fireIssueListChange();
  }

  protected void fireIssueListChange()
  {
    firePropertyChange(XmlModelEvent.ISSUE_LIST_PROPERTY, null, getIssueList());
  }

  public boolean isUserEditable()
  {
    return _model == null || !_model.isReadOnly();
  }

  public boolean supportsFeature(String feature)
  {
    return false;
  }

  public Locale getLocale()
  {
    return Locale.getDefault();
  }

  // ---- bundles

  public ResourceBundle getBundle()
  {
    if (_bundle == null)
      _bundle = createBundle();
    return _bundle;
  }

  protected ResourceBundle createBundle()
  {
    return createBundle("oracle.bali.xml.model.resource.XmlModelBundle");
  }

  /**
   * @return the named bundle for the locale of this context, or null if there is none
   */
  protected ResourceBundle createBundle(String baseName)
  {
    try
    {
      return ResourceBundle.getBundle(baseName, getLocale());
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  /**
   * @return the bundle string for the key formatted with the arguments, or the key if there is
   * no such string
   */
  public String getTranslatedString(String key, Object... args)
  {
    String s = key;
    ResourceBundle bundle = getBundle();
    if (bundle != null && bundle.containsKey(key))
      s = bundle.getString(key);
    return (args.length == 0) ? s : MessageFormat.format(s, args);
  }

  public void showErrorMessage(String message, String title, Throwable t)
  {
    _LOGGER.log(Level.WARNING, title + ": " + message, t);
  }

  // ---- actions, operations and services

  protected void initActions()
  {
  }

  protected void addAction(Action action)
  {
    Object name = action.getValue(Action.ACTION_COMMAND_KEY);
    if (name == null)
      name = action.getValue(Action.NAME);
    _actions.put(String.valueOf(name), action);
  }

  /**
   * @return the action added with the command (or name), or null
   */
  public Action getAction(String command)
  {
    return _actions.get(command);
  }

  public List<Action> getActions()
  {
    return new ArrayList<Action>(_actions.values());
  }

  public Action createModelAction(String command, AbstractModel model)
  {
    return null;
  }

  /** Registers the transfer operations of every context: creating a dropped XmlCreatable. */
  protected void initOperations()
  {
    getOperationManager().registerOperationFactory(new OperationFactory()
    {
      public List<Operation> createOperations()
      {
        return Collections.<Operation>singletonList(new XmlCreatableOperation());
      }
    });
  }

  public OperationManager getOperationManager()
  {
    return _operationManager;
  }

  protected Object getServiceImpl(Object selector)
  {
    return null;
  }

  /** @return the store of preferences of that name, made once by createPreferenceManager */
  public synchronized XmlPreferenceManager getPreferenceManager(String name)
  {
    XmlPreferenceManager manager = _preferenceManagers.get(name);
    if (manager == null)
    {
      manager = createPreferenceManager(name);
      _preferenceManagers.put(name, manager);
    }
    return manager;
  }

  protected XmlPreferenceManager createPreferenceManager(String name)
  {
    return new XmlPreferenceManager(name);
  }

  // ---- views

  public void registerViewFactory(XmlViewFactory factory)
  {
    _viewFactories.add(factory);
  }

  protected List<XmlViewFactory> getViewFactories()
  {
    return new ArrayList<XmlViewFactory>(_viewFactories);
  }

  /**
   * @return the view made by the first factory handling the usage, attached to the model
   */
  public XmlView createView(XmlUsage usage)
  {
    for (XmlViewFactory f : getViewFactories())
    {
      XmlView view = f.createView(_model, usage);
      if (view != null)
      {
        view.setBaseModel(_model);
        return view;
      }
    }
    // a usage that no factory handles gets a plain view of the whole model
    XmlView view = new XmlView();
    view.setBaseModel(_model);
    return view;
  }

  // ---- undo, transactions

  public void addUndoableEditListener(UndoableEditListener listener)
  {
    _undoListeners.add(listener);
  }

  /**
   * @return a new token for a transaction that finds none set; none by default
   */
  public TransactionToken createTransactionToken()
  {
    return null;
  }

  void fireUndoableEditHappened(UndoableEdit edit)
  {
    UndoableEditEvent e = new UndoableEditEvent(this, edit);
    for (UndoableEditListener l : _undoListeners)
      l.undoableEditHappened(e);
  }

  public void setTransactionToken(TransactionToken token)
  {
    _transactionToken = token;
  }

  public TransactionToken getTransactionToken()
  {
    return _transactionToken;
  }

  // ---- property change support and lifecycle

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    _pcs.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    _pcs.removePropertyChangeListener(l);
  }

  protected void firePropertyChange(String name, Object oldValue, Object newValue)
  {
    _pcs.firePropertyChange(name, oldValue, newValue);
  }

  public void addLifecycleListener(XmlContextLifecycleListener l)
  {
    _lifecycleListeners.add(l);
  }

  public void removeLifecycleListener(XmlContextLifecycleListener l)
  {
    _lifecycleListeners.remove(l);
  }

  /** The annotation model of the document, created once by createAnnotationModel. */
  public synchronized oracle.bali.xml.model.annotation.AnnotationModel getAnnotationModel()
  {
    if (_annotationModel == null)
      _annotationModel = createAnnotationModel();
    return _annotationModel;
  }

  protected oracle.bali.xml.model.annotation.AnnotationModel createAnnotationModel()
  {
    return null;
  }

  public boolean isDisposed()
  {
    return _disposed;
  }

  public void dispose()
  {
    if (_disposed)
      return;
    for (XmlContextLifecycleListener l : _lifecycleListeners)
      l.preContextDisposal(this);
    disposeImpl();
    _disposed = true;
  }

  protected void disposeImpl()
  {
    _lifecycleListeners.clear();
    _undoListeners.clear();
  }

  private XmlModel _model;
  private GrammarProvider _grammarProvider;
  private GrammarResolver _grammarResolver;
  private ResourceBundle _bundle;
  private TransactionToken _transactionToken;
  private boolean _disposed;
  private final Map<String, Action> _actions = new LinkedHashMap<String, Action>();
  private final List<XmlViewFactory> _viewFactories = new CopyOnWriteArrayList<XmlViewFactory>();
  private final List<UndoableEditListener> _undoListeners = new CopyOnWriteArrayList<UndoableEditListener>();
  private final List<XmlContextLifecycleListener> _lifecycleListeners =
    new CopyOnWriteArrayList<XmlContextLifecycleListener>();
  private final List<XmlContextSetupHook> _setupHooksDelivered = new ArrayList<XmlContextSetupHook>();
  private final OperationManager _operationManager = new OperationManager();
  private final Map<String, XmlPreferenceManager> _preferenceManagers =
    new HashMap<String, XmlPreferenceManager>();
  private final PropertyChangeSupport _pcs = new PropertyChangeSupport(this);

  private oracle.bali.xml.model.annotation.AnnotationModel _annotationModel;
  private static final List<XmlContextSetupHook> _sSetupHooks =
    new CopyOnWriteArrayList<XmlContextSetupHook>();
  private static final Logger _LOGGER = Logger.getLogger(XmlContext.class.getName());
}
