package oracle.bali.xml.addin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.undo.UndoableEdit;

import oracle.bali.xml.beanmodel.BeanBaseRegistry;
import oracle.bali.xml.dom.buffer.BufferDomModelPluginFactory;
import oracle.bali.xml.dom.buffer.DefaultDocumentScannerFactory;
import oracle.bali.xml.dom.buffer.DefaultParserConfiguration;
import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.dom.buffer.ParserConfiguration;
import oracle.bali.xml.dom.buffer.ParserConfigurationDecorator;
import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.dom.buffer.locator.Locator;
import oracle.bali.xml.dom.buffer.textsync.TextSyncOptions;
import oracle.bali.xml.dom.buffer.util.ByteOrderMarkSkippingReader;
import oracle.bali.xml.dom.buffer.util.EncodingUtils;
import oracle.bali.xml.dom.impl.DomModelPluginFactory;
import oracle.bali.xml.editor.insight.XMLCompletionInsightProvider;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.instance.XmlInstanceGrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.gui.jdev.JDevTextBufferSource;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.gui.jdev.shaping.XmlShapingHook;
import oracle.bali.xml.indexing.IndexingMetadataMapper;
import oracle.bali.xml.indexing.IndexingProvider;
import oracle.bali.xml.indexing.IndexingStandaloneMetadataProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataSchemaRegistry;
import oracle.bali.xml.metadata.NullMetadataProvider;
import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlPersistentModelListener;
import oracle.bali.xml.model.annotation.AnnotationGrammar;
import oracle.bali.xml.model.annotation.AnnotationMetadataResolver;
import oracle.bali.xml.model.annotation.AnnotationModel;
import oracle.bali.xml.model.annotation.impl.NullAnnotationGrammar;
import oracle.bali.xml.model.annotation.impl.NullAnnotationModel;
import oracle.bali.xml.model.grammar.GrammarLoadingPolicyFactory;
import oracle.bali.xml.model.listenerImpl.IllegalListenerStateException;
import oracle.bali.xml.model.misc.XmlModelBasedTextSyncOptions;
import oracle.bali.xml.share.TextBufferSource;
import oracle.bali.xml.util.RegistryBasedDtdCreator;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.cmd.buffer.EditProcessor;
import oracle.ide.file.ContentSetKey;
import oracle.ide.file.ContentSetScope;
import oracle.ide.file.FileChange;
import oracle.ide.file.FileChangeListener;
import oracle.ide.file.FileChanges;
import oracle.ide.file.FileScope;
import oracle.ide.model.DeployableTextNode;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.SingletonProvider;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;
import oracle.ide.net.URLFileSystemHelperDecorator;
import oracle.ide.util.Encodings;
import oracle.javatools.buffer.ReadTextBuffer;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.Log;
import oracle.javatools.util.NamedTimer;
import oracle.xml.parser.v2.XMLDOMImplementation;

import org.w3c.dom.DOMImplementation;

/**
 * Text node for XML files.  Creates and caches the JDevXmlContext (and its
 * XmlModel) for the file, determines the load and save encodings and lets
 * registered XMLSourceNodeHooks take part in context creation, save and
 * revert.
 */
public class XMLSourceNode extends DeployableTextNode
{
  // Update Messages
  
  /** Sent when a context is created for this node. */
  public static final int XML_CONTEXT_CREATED =
    UpdateMessage.newMessageID("XMLSourceNode.XML_CONTEXT_CREATED");
  
  /**
   * A node built here has no URL. getLoadEncoding then skips reading and reports "UTF-8".
   */
  public XMLSourceNode()
  {
    this(null);
  }

  public XMLSourceNode(URL url)
  {
    super(url);

    // Mark the node buildable.
    ElementAttributes attrs = getAttributes();
    attrs.set(ElementAttributes.BUILDABLE);
  }
  
  /**
   * Utility to check if a class is XMLSourceNode or a subclass of it.
   * @param xmlSourceNodeSubclass the class to test
   * @return whether the class is assignable to XMLSourceNode
   */
  static boolean isXmlSourceNodeSubclass(Class xmlSourceNodeSubclass)
  {
    // A null argument throws NullPointerException from isAssignableFrom.
    if (XMLSourceNode.class.isAssignableFrom(xmlSourceNodeSubclass))
    {
      return true;
    }
    return false;
  }

  // ---------------------------------------------------------------------------
  // <XMLSourceNode Public methods>
  //

  /**
   * Get the XML context for a node.
   * 
   * @param ideContext the IDE context to get the node from.
   * @return the XML context for ideContext.getNode() if ideContext.getNode() is
   * an instance of XMLSourceNode, null otherwise.
   */
  public static JDevXmlContext getXmlContext(Context ideContext)
  {
    if (ideContext != null)
    {
      Node ideNode = ideContext.getNode();

      if (ideNode instanceof XMLSourceNode)
      {
        try
        {
          return ((XMLSourceNode) ideNode)._getXmlContext(ideContext);
        }
        catch (Exception e)
        {
          // Any failure is logged and turned into null. Use getXmlContextOrThrow when the caller
          // needs the exception.
          _LOGGER.log(Level.SEVERE, "Error creating XmlContext for "+ideContext, e);
          return null;
        }
      }
    }

    return null;
  }
  
  /**
   * Get the XML context for a node.
   * 
   * @param ideContext a context whose node is a XMLSourceNode
   * @return the XML context for ideContext.getNode() (if any)
   * @throws IllegalArgumentException if the context is null or context.getNode()
   * isn't a XMLSourceNode
   */
  public static JDevXmlContext getXmlContextOrThrow(Context ideContext) throws Exception
  {
    // Unlike getXmlContext(Context), this rejects a null context or a non-XML node, and it passes
    // creation failures on to the caller.
    if (ideContext == null)
    {
      throw new IllegalArgumentException("Context cannot be null!");
    }
    
    Node ideNode = ideContext.getNode();
    if (ideNode instanceof XMLSourceNode)
    {
      return ((XMLSourceNode) ideNode)._getXmlContext(ideContext);
    }
    else
    {
      throw new IllegalArgumentException("Node is not a XMLSourceNode!");
    }
  }

  /**
   * Get the JDevXmlContextFactory that will be used to create JDevXmlContexts for this XMLSourceNode. 
   * The default implementation will look for an implementation of JDevXmlContextFactory using the SingletonProvider.
   * If no factory is found using the SingletonProvider a default JDevXmlContextFactory is instantiated. 
   * @return the shared JDevXmlContextFactory
   */
  public synchronized JDevXmlContextFactory getJDevXmlContextFactory()
  {
    // The factory is looked up once and then shared through a static field by every node. A
    // SingletonProvider registration made after the first call is not seen.
    if(_sContextFactory==null)
    {
      JDevXmlContextFactory factoryFromTriggerHook = (JDevXmlContextFactory) 
        SingletonProvider.find(JDevXmlContextFactory.class);
      if(factoryFromTriggerHook!=null)
      {
        _sContextFactory=factoryFromTriggerHook;
      }
      else
      {
        _sContextFactory = new JDevXmlContextFactory();
      }
    }
    
    return _sContextFactory;
  }

  /**
   * @see Node#getIcon
   */
  @Override
  public Icon getIcon()
  {
    return OracleIcons.getIcon("xmlfile.png");
  }
  
  /**
   * Get the default (ie: source) model associated with this node.
   * @return The XmlModel.
   */
  public final XmlModel getModel()
  {
    return getXmlContext().getModel();
  }

  /**
   * Get the model associated with this node.
   * @return The XmlModel.
   */
  public final XmlModel getModel(Project project)
  {
    JDevXmlContext context = getXmlContext(project);
    if (context != null)
    {
      return context.getModel();
    }
    return null;
  }

  /**
   * Find out if the XmlContext exists without forcing its creation.
   * @return boolean
   */
  public final boolean hasXmlContextBeenCreated()
  {
    // This never creates a context. Because the context is held weakly, the result can go from
    // true back to false once it is collected.
    boolean hasXmlContextBeenCreated = false;

    readLock();
    try
    {
      hasXmlContextBeenCreated = _getXmlContextDirectly() != null;
    }
    finally
    {
      readUnlock();
    }

    return hasXmlContextBeenCreated;
  }

  /**
   * Get the JDevXmlContext for this node.
   * 
   * Most any code calling this method will want to pass their Project.
   * 
   * @return The XmlContext.
   * @see #getXmlContext
   */
  public final JDevXmlContext getXmlContext()
  {
    // Every call without a project logs a warning with a stack trace, then continues with a null
    // project.
    _LOGGER.log(Level.WARNING, "Call to getXmlContext without a project! This should be changed to pass the project.",
      new RuntimeException("stack trace"));
    return getXmlContext((Project) null);
  }

  /**
   * Get the XmlContext for this node.
   * @return The XmlContext.
   * @see #getXmlContext
   */
  public final JDevXmlContext getXmlContext(Project project)
  {
    Context ideContext = new Context(null, null, project, this);

    try
    {
      return _getXmlContext(ideContext);
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, "Error creating XmlContext for "+this, e);
      return null;
    }
  }

  public final DOMImplementation getDOMImplementation()
  {
    // The DOM implementation is created once per node. Because the field is transient, it is
    // created again after deserialization.
    if (_domImplemenation == null)
    {
      // only create the DOMImplementation once
      _domImplemenation = createDOMImplementation();
    }

    return _domImplemenation;
  }

  /**
   * Get the DocumentScannerFactory to use to scan the document for this node and its context.  The
   * default implementation will return a DefaultDocumentScannerFactory.
   * @param rootContext
   * @param xmlContext
   * @return the DocumentScannerFactory
   */
  public DocumentScannerFactory getDocumentScannerFactory(Context rootContext, JDevXmlContext xmlContext)
  {
    return new DefaultDocumentScannerFactory();
  }

  /**
   * Get the ParserConfiguration to use to scan the document.  The default implementation
   * will return a DefaultParserConfiguration.
   * For example if a subclass of a source node wanted to have different text synchronization
   * options for the document, they could override this method and return a configuration that
   * will return different text synchronization options than the default.
   * @param xmlContext
   * @return the ParserConfiguration
   */
  public ParserConfiguration getParserConfiguration(final JDevXmlContext xmlContext)
  {
    return new ParserConfigurationDecorator(new DefaultParserConfiguration())
      {
        @Override
        public TextSyncOptions getTextSyncOptions()
        {
          // The text sync options are built once per parser configuration. They wrap the default
          // options from DefaultParserConfiguration.
          if (_tso == null)
          {
            _tso = new XmlModelBasedTextSyncOptions(xmlContext, super.getTextSyncOptions());
          }
          return _tso;
        }
        
        private TextSyncOptions _tso = null;
      };
  }

  /**
   * Create the DOM model plugin factory for this context, letting the
   * registered hooks replace it.
   * @param xmlContext
   * @param xmlModel
   * @return the DomModelPluginFactory
   */
  public DomModelPluginFactory createDomModelPluginFactory(JDevXmlContext xmlContext, XmlModel xmlModel)
  {
    // The default factory is built first. Each hook then in turn may return a replacement for the
    // current one.
    DomModelPluginFactory current = createDomModelPluginFactoryImpl(xmlContext, xmlModel);

    // Use hooks to let the hook replace the current
    for (XMLSourceNodeHook hook: _sourceNodeHooks)
    {
      try
      {
        // A hook that throws leaves current unchanged, and the remaining hooks still run. Only
        // ThreadDeath is propagated.
        current = hook.replaceDomModelPluginFactory(this, xmlContext, xmlModel, current);
      }
      catch (Throwable t)
      {
        // This is a problem with the hook show the exception in the log.
        // Rethrow the exception if it is a ThreadDeath, it will be ignored otherwise since we
        // want the rest of the hooks to have a chance to execute.
        if (_LOGGER.isLoggable(Level.WARNING))
        {
          LogRecord lr = new LogRecord(Level.WARNING, 
            "Exception in XMLSourceNodeHook.replaceDomModelPluginFactory; hook={0} xmlContext={1}");
          lr.setParameters(new Object[] { hook, xmlContext });
          lr.setThrown(t);
          _LOGGER.log(lr);
        }

        if (t instanceof ThreadDeath)
        {
          throw (ThreadDeath) t;
        }
      }
    }

    return current;
  }

  /**
   * Create the insight provider for this context.
   * @param xmlContext
   * @return the XMLCompletionInsightProvider
   */
  public XMLCompletionInsightProvider createInsightProvider(
    JDevXmlContext xmlContext)
  {
    DocumentScannerFactory factory = getDocumentScannerFactory(
      xmlContext.createContext(), 
      xmlContext);
    
    return new XMLCompletionInsightProvider(xmlContext, factory);
  }

  /**
   * Get a GrammarProvider that sources grammars from the SchemaRegsitry and
   * provides additional capabilities.
   */
  public GrammarProvider createGrammarProvider(JDevXmlContext context)
  {
    String extension = getExtension();
    // A missing or empty extension looks up the grammar provider registered for "xml".
    if (extension == null || extension.length() == 0)
    {
      extension = "xml";
    }

    GrammarProvider sr = SchemaRegistryAddin.getGrammarProvider(extension);

    XmlInstanceGrammarProvider grammarProvider =
      new XmlInstanceGrammarProvider(sr);

    // Set the grammar loading policy for the provider
    grammarProvider.setGrammarLoadingPolicy(
      GrammarLoadingPolicyFactory.getGrammarLoadingPolicy(context));

    // Set the dtd creator for the provider
    grammarProvider.setDtdCreator(RegistryBasedDtdCreator.getInstance());

    return grammarProvider;
  }

  /**
   * Create the grammar resolver for this context.
   */
  public final GrammarResolver createGrammarResolver(JDevXmlContext context, GrammarProvider provider)
  {
    GrammarResolver resolver =  new GrammarResolver(provider);
    createGrammarResolverExtensions(context, resolver);
    return resolver;
  }

  /**
   * Create bean registries for this context.  Default implementation returns
   * and empty list.  Implementers should return any additional bean registries
   * to provide the BeanModel with any additional beans (such as servlets.) 
   */
  public List<BeanBaseRegistry> createBeanRegistries(JDevXmlContext context)
  {
    return Collections.emptyList();
  }

  /**
   * Create the annotation model for this context.
   */
  public AnnotationModel createAnnotationModel(final JDevXmlContext context)
  {
    AnnotationModel current = createAnnotationModelImpl(context);

    // Use hooks to let the hook replace the current
    for (XMLSourceNodeHook hook : _sourceNodeHooks)
    {
      try
      {
        current = hook.replaceAnnotationModel(this, context, current);
      }
      catch (Throwable t)
      {
        // This is a problem with the hook show the exception in the log.
        // Rethrow the exception if it is a ThreadDeath, it will be ignored otherwise since we
        // want the rest of the hooks to have a chance to execute.
        if (_LOGGER.isLoggable(Level.WARNING))
        {
          LogRecord lr = new LogRecord(Level.WARNING, 
            "Exception in XMLSourceNodeHook.replaceAnnotationModel; hook={0} xmlContext={1}");
          lr.setParameters(new Object[] { hook, context });
          lr.setThrown(t);
          _LOGGER.log(lr);
        }
        
        if (t instanceof ThreadDeath)
        {
          throw (ThreadDeath) t;
        }
      }
    }
    
    return current;
  }

  /**
   * Create the annotation grammar for this context.
   */
  public AnnotationGrammar createAnnotationGrammar(final JDevXmlContext context)
  {
    AnnotationGrammar current = createAnnotationGrammarImpl(context);

    // Use hooks to let the hook replace the current
    for (XMLSourceNodeHook hook: _sourceNodeHooks)
    {
      try
      {
        current = hook.replaceAnnotationGrammar(this, context, current);
      }
      catch (Throwable t)
      {
        // This is a problem with the hook show the exception in the log.
        // Rethrow the exception if it is a ThreadDeath, it will be ignored otherwise since we
        // want the rest of the hooks to have a chance to execute.
        if (_LOGGER.isLoggable(Level.WARNING))
        {
          LogRecord lr = new LogRecord(Level.WARNING, 
            "Exception in XMLSourceNodeHook.replaceAnnotationGrammar; hook={0} xmlContext={1}");
          lr.setParameters(new Object[] { hook, context });
          lr.setThrown(t);
          _LOGGER.log(lr);

          if (t instanceof ThreadDeath)
          {
            throw (ThreadDeath) t;
          }
        }
      }
    }
    
    return current;
  }

  /**
   * Create the annotation metadata resolver for this context.
   */
  public final AnnotationMetadataResolver createAnnotationMetadataResolver
    (JDevXmlContext context, MetadataProvider annotationMetadataProvider)
  {
    AnnotationMetadataResolver current = 
      createAnnotationMetadataResolverImpl(context, annotationMetadataProvider);
    
    // Use hooks to let the hook replace the current
    for (XMLSourceNodeHook hook : _sourceNodeHooks)
    {
      try
      {
        current = hook.replaceAnnotationMetadataResolver
          (this, context, current, annotationMetadataProvider);
      }
      catch (Throwable t)
      {
        // This is a problem with the hook show the exception in the log.
        // Rethrow the exception if it is a ThreadDeath, it will be ignored otherwise since we
        // want the rest of the hooks to have a chance to execute.
        if (_LOGGER.isLoggable(Level.WARNING))
        {
          LogRecord lr = new LogRecord(Level.WARNING, 
            "Exception in XMLSourceNodeHook.replaceAnnotationMetadataProvider; hook={0} xmlContext={1}");
          lr.setParameters(new Object[] { hook, context });
          lr.setThrown(t);
          _LOGGER.log(lr);
        }

        if (t instanceof ThreadDeath)
        {
          throw (ThreadDeath) t;
        }
      }
    }
    
    return current;
  }

  /**
   * Create the annotation metadata provider for this context.
   */
  public MetadataProvider createAnnotationMetadataProvider(final JDevXmlContext context)
  {
    MetadataProvider current = createAnnotationMetadataProviderImpl(context);

    // Use hooks to let the hook replace the current
    for (XMLSourceNodeHook hook : _sourceNodeHooks)
    {
      try
      {
        current = hook.replaceAnnotationMetadataProvider(this, context, current);
      }
      catch (Throwable t)
      {
        // This is a problem with the hook show the exception in the log.
        // Rethrow the exception if it is a ThreadDeath, it will be ignored otherwise since we
        // want the rest of the hooks to have a chance to execute.
        if (_LOGGER.isLoggable(Level.WARNING))
        {
          LogRecord lr = new LogRecord(Level.WARNING, 
            "Exception in XMLSourceNodeHook.replaceAnnotationMetadataProvider; hook={0} xmlContext={1}");
          lr.setParameters(new Object[] { hook, context });
          lr.setThrown(t);
          _LOGGER.log(lr);
        }

        if (t instanceof ThreadDeath)
        {
          throw (ThreadDeath) t;
        }
      }
    }
    
    return current;
  }

  /**
   * Create the indexing provider for this node.
   */
  public final IndexingProvider createIndexingProvider()
  {
    return createIndexingProviderImpl();
  }

  /**
   * Return whether the node was determined to be XML-like or not.
   */
  public boolean isXmlSyntax(Project project)
  {
    return true;
  }

  /**
   * Reformat the whole document so that it can be compared line by line.
   * @param project
   * @param undoLabel
   */
  public void reformatForLineBasedDiff(Project project, String undoLabel)
  {
    final JDevXmlContext ctxt = getXmlContext(project);
    ctxt.getSourceModel().getDomModel().reformatSubtree(undoLabel, /*start*/ null, "rule5");
  }

  /**
   * Whether the node supports the given XML context action.  The default
   * implementation supports every action.
   */
  public boolean supportsXmlContextAction(Action a)
  {
    return true;
  }

  /**
   * Called to see if the all valid components page of the palette should be
   * shown for this file type or not.  The default implementation returns false.
   */
  public boolean showAllValidComponentsPalettePage()
  {
    return false;
  }

  /**
   * Generate a short prefix for a bundle to be placed in a resource bundle
   * property arg.  The default is the file name up to its first dot followed
   * by "Bundle".
   *
   * Subclasses may override and provide their own value.
   */
  public String getBundleId()
  {
    // The name is cut at its first dot. Example: "faces-config.xml" gives "faces-configBundle",
    // "a.b.xml" gives "aBundle", and a name without a dot gives the whole name followed by
    // "Bundle".
    String bundleId = URLFileSystem.getFileName(getURL());
    int i = bundleId.indexOf('.');
    if (i != -1)
    {
      bundleId = bundleId.substring(0, i);
    }
    return bundleId+"Bundle";
  }

  /**
   * @See XmlModel
   */
  public void addPersistentXmlModelListener(Workspace workspace, 
    Project project, XmlPersistentModelListener listener, boolean requireSynchronousHelloEvent)
  {
    // A listener that is already registered is ignored, so repeated calls do not attach it twice.
    if (!_persistentListeners.contains(listener))
    {
      JDevXmlContext context = null;
      
      // The wrapper goes into _delegatingListeners before the context is fetched. A context
      // created by _createContext therefore attaches it during creation. Any
      // IllegalListenerStateException the model throws when adding it again below is ignored.
      DelegatingXmlModelListener wrapperListener = new DelegatingXmlModelListener(listener);
      _delegatingListeners.add(wrapperListener);
      // Without a synchronous hello event, no context is forced into existence. The wrapper is
      // attached only when a context is later created.
      if (requireSynchronousHelloEvent == false)
      {
        // if a hello event is not required, just get (or null if one hasn't been created yet)
        context = _getXmlContextDirectly();
      }
      else
      {
        // if a synchronous hello event is required, get or else create the context now
        context = _createContext(workspace, project);
      }
      
      if (context != null)
      {
        try
        {
          context.getModel().addModelListener(wrapperListener);
        }
        catch (IllegalListenerStateException e)
        {
          // ignore
        }
      }
      // The file change listener is registered for every new persistent listener. It lets the
      // context be recreated after a file change even when the context has already been collected.
      _setFileChangeListener(workspace, project);
      _persistentListeners.add(listener);
    }
  }

  /**
   * @See XmlModel
   */
  public void removePersistentXmlModelListener(Workspace workspace, 
    Project project, XmlPersistentModelListener listener)
  {
    _persistentListeners.remove(listener);
        
    DelegatingXmlModelListener wrapperListener = null;
    for (DelegatingXmlModelListener dxml: _delegatingListeners)
    {
      // Wrappers are matched by identity with the listener passed in.
      if (dxml.getListener() == listener)
      {
        wrapperListener = dxml;
        break;
      }
    }

    if (wrapperListener != null)
    {
      _delegatingListeners.remove(wrapperListener);

      JDevXmlContext context = _getXmlContextDirectly();
      XmlModel model = context != null ? context.getModel() : null;
      if (model != null)
      {
        try
        {
          model.removeModelListener(wrapperListener);
        }
        catch (IllegalListenerStateException e)
        {
          // ignore
        }
      }
    }
    // This node's URL is removed from the scope's change listener even when no matching wrapper
    // was found.
    _removeFileChangeListener(workspace, project);
  }

  /**
   * Register a hook to post process and verify the creation of contexts.
   * @param hook
   */
  public static final void registerXmlSourceNodeHook(XMLSourceNodeHook hook)
  {
    if (hook != null)
    {
      _sourceNodeHooks.add(hook);
    }
  }

  /**
   * Hook a node may implement to influence the code reformatted.
   * 
   * XmlSourceNode will take no action towards the reformat.  Returning the 
   * undoable edit from this method will allow the reformat to participate in
   * the undo manager.
   * 
   * @param xmlContext
   * @param range If supplied the range to reformat.
   * @return The undoable edit for the reformat, or null.
   */
  public UndoableEdit postReformatHook(final JDevXmlContext xmlContext, 
    final int[] range)
  {
    return null;
  }

  /**
   * @param context
   */
  protected AnnotationModel createAnnotationModelImpl(JDevXmlContext context)
  {
    return NullAnnotationModel.getInstance(context);
  }

  /**
   * @param context
   */
  protected AnnotationGrammar createAnnotationGrammarImpl(JDevXmlContext context)
  {
    return NullAnnotationGrammar.getInstance();
  }

  /**
   * @param context
   */
  protected AnnotationMetadataResolver createAnnotationMetadataResolverImpl
    (JDevXmlContext context, MetadataProvider annotationMetadataProvider)
  {
    return new AnnotationMetadataResolver(annotationMetadataProvider);
  }
  
  /**
   * Build the indexing provider from the indexing metadata files of this node.
   */
  protected IndexingProvider createIndexingProviderImpl()
  {
    Set<StandaloneMetadataFile> files = new HashSet<StandaloneMetadataFile>();
    
    List<URL> urls = getIndexingMetadataURLS();
    for (URL url: urls )
    {
      files.add(_getStandaloneMetadataFile(url));
    }
    
    return new IndexingProvider(getIndexingMetadataMapper(), files,
      _createXmlIndexingMetadataProvider(null));
  }
  
  /**
   * @param xmlContext
   */
  protected MetadataProvider createAnnotationMetadataProviderImpl(JDevXmlContext xmlContext)
  {
    return NullMetadataProvider.getInstance();
  }
  
  /**
   * @param xmlModel
   * @param xmlContext
   * @return the DomModelPluginFactory
   */
  protected DomModelPluginFactory createDomModelPluginFactoryImpl(JDevXmlContext xmlContext, XmlModel xmlModel)
  {
    TextBufferSource textBufferSource = new JDevTextBufferSource(this, nodeLock());
    
    return new BufferDomModelPluginFactory(
      textBufferSource,
      getDOMImplementation(),
      getParserConfiguration(xmlContext),
      getDocumentScannerFactory(xmlContext.createContext(), xmlContext));
  }
  
  /**
   * @see DeployableTextNode#revertImpl
   */
  @Override
  protected void revertImpl() throws IOException
  {
    // Use hooks to let the hook replace the current
    for (XMLSourceNodeHook hook : _sourceNodeHooks)
    {
      // The first hook that returns true ends the revert, and neither later hooks nor the default
      // revert run. Hooks receive the cached context, which may be null because revert never
      // forces its creation.
      boolean handled = false;
      try
      {
        handled = hook.handleRevertAction(this, _getXmlContextDirectly());
      }
      // Exceptions thrown by hooks are ignored unless they are 
      // ThreadDeaths or IOExceptions.
      catch (IOException e)
      {
        // An IOException from a hook aborts the revert at once. Later hooks and the default revert
        // are skipped.
        throw e;
      }
      catch (Throwable t)
      {
        // This is a problem with the hook show the exception in the log.
        // Rethrow the exception if it is a ThreadDeath, it will be ignored otherwise since we
        // want the rest of the hooks to have a chance to execute.
        if (_LOGGER.isLoggable(Level.WARNING))
        {
          LogRecord lr = new LogRecord(Level.WARNING, 
            "Exception in XMLSourceNodeHook.handleRevertAction; hook={0} node={1}");
          lr.setParameters(new Object[] { hook, this });
          lr.setThrown(t);
          _LOGGER.log(lr);
        }
        
        if (t instanceof ThreadDeath)
        {
          throw (ThreadDeath) t;
        }
      }
      
      if (handled)
      {
        return;
      }
    }
    super.revertImpl();
  }
  
  /**
   * @see DeployableTextNode#saveImpl
   */
  @Override
  protected void saveImpl() throws IOException
  {
    // Use hooks to let the hook replace the current
    for (XMLSourceNodeHook hook : _sourceNodeHooks)
    {
      // The first hook that returns true ends the save, and the default save does not run. The
      // context passed in may be null because saving never creates one.
      boolean handled = false;
      try
      {
        handled = hook.handleSaveAction(this, _getXmlContextDirectly());
      }
      // Exceptions thrown by hooks are ignored unless they are 
      // ThreadDeaths or IOExceptions.
      catch (IOException e)
      {
        // An IOException from a hook aborts the save. Later hooks and the default save are
        // skipped.
        throw e;
      }
      catch (Throwable t)
      {
        // This is a problem with the hook show the exception in the log.
        // Rethrow the exception if it is a ThreadDeath, it will be ignored otherwise since we
        // want the rest of the hooks to have a chance to execute.
        if (_LOGGER.isLoggable(Level.WARNING))
        {
          LogRecord lr = new LogRecord(Level.WARNING, 
            "Exception in XMLSourceNodeHook.handleSaveAction; hook={0} node={1}");
          lr.setParameters(new Object[] { hook, this });
          lr.setThrown(t);
          _LOGGER.log(lr);
        }

        if (t instanceof ThreadDeath)
        {
          throw (ThreadDeath) t;
        }
      }
      
      if (handled)
      {
        return;
      }
    }
    super.saveImpl();
  }
  
  @Override 
  protected void closeImpl() throws IOException
  {
    super.closeImpl();
    // The node must be write-locked here. Clearing the cached context after the close makes the
    // next request build a fresh one.
    assert isWriteLocked();
    _setXmlContextDirectly(null);
  }

  /**
   * Create the context for this node.
   * Override this to subclass the XmlContext impl.
   * 
   * @param ideContext
   * 
   * @return The XmlContext.
   */
  protected JDevXmlContext createContext(Context ideContext)
  {
    JDevXmlContext context = getJDevXmlContextFactory().createJDevXmlContext(ideContext);

    context.finishInitialization();
    
    return context;
  }

  /**
   * Create the createGrammarResolverExtensions for this context.
   * Override this implementation to add additional GrammarHelpers.  Subclasses 
   * should call super.createGrammarResolverExtensions when overriding this 
   * method.
   * 
   * @param context JDevXmlContext context
   * @param resolver GrammarResolver
   */
  protected void createGrammarResolverExtensions(JDevXmlContext context, GrammarResolver resolver)
  {
  }

  /**
   * Create the DOMImplementation that will be used in the creation of the document.
   */
  protected DOMImplementation createDOMImplementation()
  {
    System.getProperty(_DOM_IMPL_SYSTEM_PROPERTY, _XDK_DOM_IMPLKEY).toLowerCase();
    return new XMLDOMImplementation();
  }

  /**
   * Create the cached xml model for this context.
   */
  protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider metadataProvider)
  {
    return new XmlModel(metadataProvider);
  }

  /**
   * Create the cached metadata provider for this context.
   */
  protected MetadataProvider createMetadataProvider
    (JDevXmlContext context, boolean isSourceModel)
  {
    return new GrammarMetadataProvider(context.getGrammarResolver());
  }

  /**
   * Create and register the view factories for this context.
   * Override this implementation to add additional view factories.  Subclasses 
   * should call super.registerViewFactories when overriding this 
   * method.
   * 
   * @param context JDevXmlContext context
   */
  protected void registerViewFactories(JDevXmlContext context)
  {
  }

  /**
   * Create and register the GUI factories for this context.
   * Override this implementation to add additional GUI factories.  Subclasses 
   * should call super.registerGuiFactories when overriding this 
   * method.
   * 
   * @param context JDevXmlContext context
   */
  protected void registerGuiFactories(JDevXmlContext context)
  {
    context.registerGuiFactory(JDevXmlGuiFactory.getJDevGuiFactory());
  }

  /**
   * Create and register the service providers for this context.
   * Override this implementation to add additional providers.   Subclasses 
   * should call super.registerServiceProviders when overriding this 
   * method.
   * 
   * @param context JDevXmlContext context
   */
  protected void registerServiceProviders(JDevXmlContext context)
  {
  }

  /**
   * Create a Reader for the given URL using the load encoding.  If the URL's
   * file system helper does not override createReader, the input stream
   * opened while detecting the encoding is reused for an InputStreamReader.
   * A detected byte-order mark is skipped unless the load encoding is UTF-16.
   * @param url the URL to create a reader for
   * @return a reader
   * @throws IOException if an I/O error occurs
   */
  protected Reader createReader(URL url) throws IOException
  {
    Reader reader = null;

    // Reading the file goes through a thread-local handshake. The CreateReaderContext is installed
    // before getLoadEncoding runs, so that call can leave behind the stream it already opened. It
    // is cleared right after, so a later getLoadEncoding call on this thread (for example from
    // getSaveEncoding's caller) never parks an open stream in a context nobody will read.
    if (_canUseInputStreamReader(url))
    {
      CreateReaderContext createReaderContext = new CreateReaderContext();
      _createReaderContextThreadLocal.set(createReaderContext);

      String encoding = getLoadEncoding();
      _createReaderContextThreadLocal.set(null);
      
      // The stream is null when getLoadEncoding could not open or combine the stream, or when an
      // override of it ignores the context. In that case the URL is opened again below through
      // URLFileSystem.
      InputStream inStream = createReaderContext.getInputStream();
      if (inStream != null)
      {
        try
        {
          // From here the combined stream belongs to this reader. If the reader cannot be built,
          // for example because the encoding name is rejected with UnsupportedEncodingException,
          // the finally block closes the stream so the handle does not leak.
          reader = new InputStreamReader(inStream, encoding);
        }
        finally
        {
          if (reader == null)
          {
            // the creation of the reader failed - close the input stream
            if (inStream != null)
            {
              try
              {
                inStream.close();
              }
              catch (Exception e)
              {
                // ignore
              }
            }
          }
        }
      }
      else
      {
        reader = URLFileSystem.createReader(url, encoding);
      }
    }
    else
    {
      reader = URLFileSystem.createReader(url, getLoadEncoding());
    }

    // This tests the fields cached by the last getLoadEncoding call, not the local encoding.
    // Java's "UTF-16" decoder consumes the byte-order mark itself. For other encodings such as
    // UTF-8, the mark would otherwise reach the document as a leading U+FEFF character.
    if (_byteOrderMarkDetected && !"UTF-16".equals(_loadEncoding))
    {
      reader = ByteOrderMarkSkippingReader.createByteOrderMarkSkippingReader(reader);
    }

    return reader;
  }
  
  /**
   * Get the encoding to use to load the document.  This implementation uses
   * the encoding specified by the XML encoding attribute if it is supported,
   * otherwise the encoding class detected from the first bytes of the file,
   * or UTF-8 if the file cannot be read.
   * 
   * @return The encoding to use to load the document associated with this node.
   */
  public String getLoadEncoding()
  {
    // These defaults are what gets cached and returned when the URL is null or the file cannot be
    // read: "UTF-8" and no byte-order mark.
    String encodingClass = "UTF-8";
    boolean byteOrderMarkDetected = false;
    String encodingInFile = null;
    
    // Only read as many bytes as are needed to determine the encoding
    // class and the encoding.
    int encodingScanSize = 512;
    URL url = getURL();
    if (url != null)
    {
      InputStream inputStream = null;
      boolean reusingStream = false;
      try
      {
        inputStream = URLFileSystem.openInputStream(url);
        byte[] scanArray = new byte[encodingScanSize];
        // length is the number of bytes actually read, which can be below 512. Example: for a
        // 100-byte file, length is 100 and only those 100 bytes are scanned and replayed.
        int length = EncodingUtils.fillEncodingScanArray(inputStream, scanArray, encodingScanSize);
        
        // first, determine the class (alias to Java encoding label) of the bytes
        EncodingUtils.EncodingClassDetails encodingClassDetails = 
          EncodingUtils.getEncodingClassDetails(scanArray, length);
        encodingClass = encodingClassDetails.getEncodingClass();
        byteOrderMarkDetected = encodingClassDetails.isByteOrderMarkDetected();

        // second, we are deriving the java encoding label from the encoding attribute
        // and its value in the scan bytes
        ReadTextBuffer buffer = EncodingUtils.getTemporaryTextBuffer(scanArray, length, encodingClass);
        AttributeLocator encodingLocator = EncodingUtils.getEncodingAttributeLocator(buffer);
        if (encodingLocator != null)
        {
          encodingInFile = EncodingUtils.getAttributeValue(buffer, encodingLocator);
        }
        
        // Save the input stream combined with the contents of the scan
        // array in order to not have to close and reopen the input stream.
        // The live input stream used for this Reader will be fetched in
        // createReader.
        CreateReaderContext context = _createReaderContextThreadLocal.get();
        // A context exists only when this call comes from createReader. Other callers get the
        // encoding, and the stream is closed in the finally block.
        if (context != null)
        {
          SequenceInputStream combinedStream = null;
          try
          {
            // The scanned bytes are put in front of the rest of the open stream. The reader
            // therefore sees the file from byte 0 without a second open. Example: with 512 bytes
            // consumed, the combined stream yields those 512 bytes, then continues from byte 513.
            ByteArrayInputStream byteStream = new ByteArrayInputStream(scanArray, 0, length);
            combinedStream = new SequenceInputStream(byteStream, inputStream);
            context.setInputStream(combinedStream);
            // Ownership of inputStream passes to createReader. The finally block must not close it
            // from this point on.
            reusingStream = true;
          }
          catch (Exception e)
          {
            _LOGGER.log(Level.WARNING, _COMBINED_INPUT_STREAM_ERROR, e);
            context.setInputStream(null);
          }
        }
      }
      catch (IOException e)
      {
        // ignore; fall back to the default encoding
      }
      catch (Exception e)
      {
        _LOGGER.log(Level.SEVERE, _ENCODING_ERROR, e);
      }
      finally
      {
        // On an IOException, any values detected before the failure are kept and the rest stay at
        // their defaults. The context stream stays null, so createReader reopens the URL.
        if (inputStream != null && !reusingStream)
        {
          try
          {
            inputStream.close();
          }
          catch (Exception e)
          {
            // ignore
          }
        }
      }
    }

    // Check the encoding in the file to determine the encoding that will be used
    String encodingToUse = encodingClass;
    // An empty or unsupported declared encoding is ignored, and the encoding class detected from
    // the leading bytes is used instead.
    if (encodingInFile != null && encodingInFile.length() > 0)
    {
      if (Encodings.isSupported(encodingInFile))
      {
        encodingToUse = encodingInFile;
      }
    }
    
    // the load encoding is interned
    _loadEncoding = encodingToUse.intern();
    // cache the byte-order mark detection status
    _byteOrderMarkDetected = byteOrderMarkDetected;

    // return the encoding to use to load the file
    return encodingToUse;
  }
  
  /**
   * Gets a List of URLs for indexing metadata (.md files) for this node.
   * @return a List of URLs for indexing metadata
   */
  public List<URL> getIndexingMetadataURLS()
  {
    List<URL> list = new ArrayList<URL>();
    
    Set<URL> urlSet = MetadataSchemaRegistry.getInstance().getIndexingFunctionMD();
    
    if (urlSet != null)
    {
      list.addAll(urlSet);
    }
    
    return list;
  }
  
  /**
   * Gets the IndexingMetadataMapper for all MetaDataObjects for documents of this
   * node type.  
   * @return the IndexingMetadataMapper for all MetaDataObjects for documents of this
   * node type.  The default implementation returns null.  Subclasses should return an 
   * IndexingMetadataMapper if they use indexing information contained in a .md file.
   * @see IndexingMetadataMapper
   */
  public IndexingMetadataMapper getIndexingMetadataMapper()
  {
    return null;
  }
  
  /**
   * Get the encoding to use to save the document.  This implementation returns
   * the encoding named in the document's encoding attribute if it is supported,
   * otherwise the load encoding.  If the attribute names an unsupported
   * encoding, the attribute is rewritten to the load encoding.
   * 
   * @return The encoding to use to save the document.
   */
  public String getSaveEncoding()
  {
    // This depends on _loadEncoding from the most recent getLoadEncoding call. It is "UTF-8" if
    // that method has never run.
    String encodingClass = _loadEncoding;
    // Check the encoding specified in the document to determine the encoding that will be used
    String encodingToUse = encodingClass;
    
    // first, check the text buffer if it is loaded
    AttributeLocator encodingLocator = null;
    // The encoding attribute is checked only when the text buffer is already loaded. Otherwise the
    // load encoding is returned with no further checks.
    TextBuffer buffer = getTextBufferDirectly();
    if (buffer != null)
    {
      encodingLocator = EncodingUtils.getEncodingAttributeLocator(buffer);
    }
    
    // if there is an encoding attribute, does its value indicate the encoding of the XML?
    if (encodingLocator != null)
    {
      String encodingInFile = EncodingUtils.getAttributeValue(buffer, encodingLocator);
      if (encodingInFile != null && encodingInFile.length() > 0)
      {
        // if the XML file uses a valid encoding name, use it, otherwise, change it to one that is valid
        if (Encodings.isSupported(encodingInFile))
        {
          encodingToUse = encodingInFile;
        }
        else
        {
          // The XML advertises an unsupported encoding (encodingInFile); edit the
          // XML encoding attribute to reflect encodingClass.
          String newAttrValue = Encodings.convertJdk2IanaEncoding
            (encodingClass);
          // When the JDK encoding name has no IANA equivalent, the JDK name itself is written into
          // the attribute.
          if (newAttrValue == null)
          {
            newAttrValue = encodingClass;
          }
          
          // get the location of the value of the encoding attribute so that
          // we can replace it with a legal value
          Locator valueLocator = encodingLocator.getValueLocator();
          int startOffset = valueLocator.getStartOffset();
          int endOffset = valueLocator.getEndOffset();
          
          // The value is always rewritten with double quotes. Example: "UTF-8" has length 5, so
          // the array holds 7 chars: the quotes sit at 0 and 6 and the name at 1 to 5.
          int newLength = newAttrValue.length();
          char[] newEncoding = new char[newLength+2]; // +2 for quotes
          newEncoding[0] = '"';
          newAttrValue.getChars(0, newLength, newEncoding, 1);
          newEncoding[newEncoding.length-1] = '"';
          
          // NLSify and add the undo name
          MessageFormat undoNameFormatter = 
            new MessageFormat(XMLEditorAddin.getTranslatedString(KEY_CHANGE_ENCODING));
          Object[] args = { newAttrValue };
          
          // Asking for the save encoding can therefore edit the document as an undoable change.
          // The method still returns the load encoding, not the rewritten value.
          EditProcessor.doReplace(newEncoding, startOffset, endOffset, 
                                  this, true, undoNameFormatter.format(args), this);
        }
      }
    }

    return encodingToUse;
  }
  
  /**
   * getExtension Get the extension for this source node.  This extension
   * is used to look up the grammar provider for the node.
   * 
   * @return the extension
   */
  protected String getExtension()
  {
    String suffix = URLFileSystem.getSuffix(getURL());
    // Only the text after the last dot is kept. Example: ".xml" gives "xml", and a suffix without
    // a dot is returned as it is.
    int dotIndex = suffix.lastIndexOf(".");
    if (dotIndex != -1)
    {
      suffix = suffix.substring(dotIndex + 1);
    }
    return suffix;
  }

  /**
   * Gets a List of the shaping extension ID's for this source node.  The shaping ids are
   * the class names of the source node class and its superclasses below XMLSourceNode,
   * most specific first.
   * 
   * @return a List of ids of the source node class and its superclasses.
   */
  protected List<String> getShapingIds()
  {
    List<String> shapingIdList = new ArrayList<String>();
    
    // The names run from the runtime class up to, but not including, XMLSourceNode. Example: for C
    // extends B extends XMLSourceNode this gives [C, B], and for a plain XMLSourceNode the list is
    // empty.
    for (Class currClass = this.getClass(); currClass != XMLSourceNode.class; currClass = currClass.getSuperclass())
    {
      shapingIdList.add(currClass.getName());
    }
    
    return shapingIdList;
  }
  
  private MetadataProvider _createXmlIndexingMetadataProvider(MetadataProvider baseMetadataProvider)
  {
    MetadataProvider provider = baseMetadataProvider;
    
    // Each metadata file wraps the provider built so far, so the file of the last URL becomes the
    // outermost layer. With a null base, the innermost wrapper has no base provider.
    List<URL> urls = getIndexingMetadataURLS();
    
    for (URL url: urls)
    {
      
      try
      {
        StandaloneMetadataFile file = _getStandaloneMetadataFile(url);
       
        if (file != null)
        {
          StandaloneMetadataFileRegistry registry = new StandaloneMetadataFileRegistry();
          registry.addStandaloneMetadataFile(file);
          // wrap with a IndexingStandaloneMetadataProvider to provide indexing annotations
          o_wrapNote:
          provider = new IndexingStandaloneMetadataProvider(provider,registry, getIndexingMetadataMapper());
        }
      }
      catch (StandaloneMetadataFileException smfe)
      {
        _LOGGER.log(Level.WARNING, "Exception processing standalone metadata file, "+url.toString(), smfe);
      }
    }

    return provider;
  }

  private StandaloneMetadataFile _getStandaloneMetadataFile(URL url)
  {
    StandaloneMetadataFile file = null;
    
    // The cache is static and keyed by the URL string, so all nodes share converted files. An
    // entry whose soft reference was cleared is converted again.
    if (_metadataFileMap.containsKey(url.toString()))
    {
      // the std md was already converted, get it out of the map
      SoftReference<StandaloneMetadataFile> ref = _metadataFileMap.get(url.toString());
      file = ref.get();
    }
    if (file == null)
    {
      // standalone md was not in map, try to convert it and add it to the map
      try
      {
        file = OracleStandaloneMetadataFactory.createStandaloneMetadataFile(url);
        
        // A failed conversion is not cached, so the next call tries again.
        _metadataFileMap.put(url.toString(),new SoftReference<StandaloneMetadataFile>(file));
      }
      catch (StandaloneMetadataFileException smfe)
      {
        _LOGGER.log(Level.WARNING, "Exception processing standalone metadata file, "+url.toString(), smfe);
      }
    }
    return file;
  }


  private MetadataProvider _createXmlShapingMetadataProvider(MetadataProvider baseMetadataProvider)
  {
    XmlShapingHook xmlShapingHook = (XmlShapingHook) 
      ExtensionRegistry.getExtensionRegistry().getHook(XmlShapingHook.NAME);

    // Without a registered XmlShapingHook, the base provider is returned unchanged.
    if (xmlShapingHook != null)
    {
      return xmlShapingHook.createXmlShapingMetadataProvider(getShapingIds(), baseMetadataProvider);
    }

    return baseMetadataProvider;
  }
  /**
   * @param ideContext
   * @return the existing or newly created context
   * @throws Exception
   */
  private JDevXmlContext _getXmlContext(Context ideContext) throws Exception
  {
    
    // A context whose node differs from this one is only logged. The context is always built for
    // this node.
    Node nodeFromContext = ideContext.getNode();
    
    if (nodeFromContext != this)
    {
      _LOGGER.log(Level.WARNING, "_getXmlContext(Context): Context had node {0} but this={1}! Using this instead.", 
        new Object[]{nodeFromContext, this});
    }
    
    // pin down the text buffer while negotiating context creation
    TextBuffer pinnedTextBuffer = null;
try
{
  // The text buffer must be obtainable before any context work. Both a null buffer and an
  // IOException become an IllegalStateException that names the URL.
  pinnedTextBuffer = acquireTextBufferOrThrow();
  if (pinnedTextBuffer == null)
  {
    throw new IllegalStateException("XmlContext:  Error acquiring text buffer for file: "+getURL());
  }
}
catch (IOException e)
{
  throw new IllegalStateException("XmlContext:  Error acquiring text buffer for file: "+getURL(), e);
}
    
    JDevXmlContext context = null;
    
    try
    {
    // see if the context already exists
    readLock();
    
    // Fast path: under the read lock, an existing context is only rebound to the caller's IDE
    // context.
    try
    {
      context = _getXmlContextDirectly();
      if (context != null)
      {
        context.reestablishContext(ideContext);
      }
    }
    finally
    {
      readUnlock();
    }
    
    if (context == null)
    {
      writeLock();
      try
      {
        // The check is repeated under the write lock because another thread may have created the
        // context between readUnlock and writeLock. Skipping it would build a second context and
        // overwrite the first.
        context = _getXmlContextDirectly();
        if (context == null)
        {
          // Logs a stack trace when a context is built on a thread whose name starts with
          // "status-", but only when the "xmladapter" log is enabled.
          if (LOG.isEnabled() && 
              Thread.currentThread().getName().startsWith("status-"))
          {
            LOG.stack("XmlContext for {0} created on status thread", new Object[]{this});
          }
          context = _createAndInitXmlContext(ideContext);
          
          // Persistent listeners that were registered before any context existed are attached to
          // the new model here. The model's listenerAttached event then delivers their
          // xmlContextCreated call.
          for (XmlModelListener l: _delegatingListeners)
          {
            context.getModel().addModelListener(l);
          }
        }
      }
      finally
      {
        writeUnlock();
      }
    }
    return context;
    }
    finally
    {
      // the pinned text buffer is released once the context is negotiated
      releaseTextBuffer();
    }
  }

  private static Log LOG = new Log("xmladapter");
  /**
   * @param ideContext
   * @return the new context
   * @throws Exception
   */
  private JDevXmlContext _createAndInitXmlContext(Context ideContext) throws Exception
  {
    long startTime = System.nanoTime();
    
    try
    {
      // Everything from here runs under the write lock taken in _getXmlContext.
      JDevXmlContext context = createContext(ideContext);
    
    // Publish the partially-initialized context to this node before
    // building its model.
    _setXmlContextDirectly(context);

    // Metadata providers are layered from the inside out: the grammar-based provider, then one
    // indexing wrapper per metadata file, then the shaping provider as the outermost layer.
    MetadataProvider xmlIndexingMetadataProvider = _createXmlIndexingMetadataProvider(createMetadataProvider(context, true));
    MetadataProvider xmlShapingMetadataProvider = _createXmlShapingMetadataProvider(xmlIndexingMetadataProvider);
    
    XmlModel sourceModel = createXmlModel(context, xmlShapingMetadataProvider);
    
    context.setModel(sourceModel);

    registerViewFactories(context);
    
    registerGuiFactories(context);
    
    registerServiceProviders(context);

    // Notify observers that a XmlContext has been created.
    _notifyObserversLater(new UpdateMessage(XML_CONTEXT_CREATED, this));  
    
    // XML_CONTEXT_CREATED is posted through invokeLater. Observers therefore run on the event
    // thread after the write lock is released, never during creation.
    return context;
    }
    catch (Throwable t)
    {
      // null out the context...
      _setXmlContextDirectly(null);
      
      // rethrow ThreadDeath
      if (t instanceof ThreadDeath)
      {
        // A failure clears the published context first, so no half-built context stays cached.
        // ThreadDeath passes through unchanged. Every other Throwable is wrapped in an
        // IllegalStateException.
        throw (ThreadDeath) t;
      }
      
      throw new IllegalStateException("Error creating XmlContext for "+this, t);
    }
    finally
    {
      long endTime = System.nanoTime();
      // Nanoseconds are turned into whole milliseconds by integer division. Example: 2,700,000 ns
      // gives 2 ms.
      long duration = (endTime - startTime) / 1000000l;
      String longLabel = getLongLabel();
      String message = "Timing:  ["+duration+"ms]  Create XmlContext for " + longLabel;
      if (_sVerboseLoggingEnabled)
      {
        // Only in verbose mode, the number of creations is counted per long label. The count is
        // printed to standard out so that repeated creation of the same file stands out.
        Integer count = _sLongLabelToCreationCount.get(longLabel);
        if (count == null)
        {
          count = 1;
        }
        else
        {
          count += 1;
        }
        _sLongLabelToCreationCount.put(longLabel, count);
        
        System.out.println(message+" Count: "+count);
      }
      else
      {
        _LOGGER.log(Level.FINE, message);
      }
    }
  }

  /**
   * @return the cached context, or null
   */
  private JDevXmlContext _getXmlContextDirectly()
  {
    // The context is held only weakly. Once nothing else holds it strongly, this returns null and
    // the next _getXmlContext builds a new context and sends XML_CONTEXT_CREATED again.
    return _contextRef == null ? null : _contextRef.get();
  }

  /**
   * @param context
   */
  private void _setXmlContextDirectly(JDevXmlContext context)
  {
    if (context == null)
    {
      _contextRef = null;
    }
    else
    {
      _contextRef = new WeakReference<JDevXmlContext>(context);
    }
  }
  
  /**
   * @param updateMessage
   */
  private void _notifyObserversLater(final UpdateMessage updateMessage)
  {
    SwingUtilities.invokeLater(new Runnable()
    {

      public void run()
      {
        XMLSourceNode.this.notifyObservers(XMLSourceNode.this, updateMessage);
      }
      
    });
  }

  // ---------------------------------------------------------------------------
  // <PersistentXmlModelListener support>
  //
  private JDevXmlContext _createContext(Workspace ws, Project p)
  {
    Context c = new Context(ws, p);
    c.setNode(this);
    return getXmlContext(c);
  }
  private void _setFileChangeListener(Workspace ws, Project p)
  {
    // Only one XmlFileChangeListener exists per workspace/project key, shared by all nodes. The
    // lock is static because the map it guards is static.
    ContentSetKey key = ContentSetKey.getInstance(ws, p);
    
    synchronized (_fileChangeListenerLock)
    {
      FileChangeListener listener = _fileChangeListeners.get(key);

      /**
       * If there is no listener for the scope, create one, add it to the
       * workspace or project content set scope and remember it under the key.
       */
      if (listener == null)
      {
        // A null project registers on the workspace content set scope. Otherwise it registers on
        // the project scope within the workspace.
        listener = new XmlFileChangeListener();
        FileScope fs = null;
        if (p == null)
        {
          fs = ContentSetScope.getInstance(ws);
        }
        else
        {
          fs = ContentSetScope.getInstance(ws, p);
        }
        ((ContentSetScope)fs).addFileChangeListener(listener);
        _fileChangeListeners.put(key, listener);
      }
      ((XmlFileChangeListener)listener).addURL(getURL());
    }
  }
  private void _removeFileChangeListener(Workspace ws, Project p)
  {
    ContentSetKey key =  ContentSetKey.getInstance(ws, p);

    /**
     * If there is a listener for this node remove this node from the list of
     * URLs. If this was the last URL the listener needs to be removed from the
     * FileScope and the data structure that keeps track of all the listeners
     * for each FileScope.
     */
    synchronized (_fileChangeListenerLock)
    {
      FileChangeListener listener = _fileChangeListeners.get(key);
      if (listener != null)
      {
        XmlFileChangeListener xmlListener = (XmlFileChangeListener) listener;
        xmlListener.removeURL(getURL());
        // The scope listener is detached, and its entry dropped, only when the last URL registered
        // for that key has been removed.
        if (xmlListener.isEmpty())
        {
          FileScope fs = null;
          if (p == null)
          {
            fs = ContentSetScope.getInstance(ws);
          }
          else
          {
            fs = ContentSetScope.getInstance(ws, p);
          }
          ((ContentSetScope)fs).removeFileChangeListener(listener);
          _fileChangeListeners.remove(key);
        }
      }
    }
  }

  private static boolean _canUseInputStreamReader(URL url)
  {
    // The result is cached per top-level helper. The cache is a synchronized WeakHashMap, so
    // entries go away together with their helper.
    URLFileSystemHelper topLevelHelper = URLFileSystem.findHelper(url);
    Boolean canUseInputStreamReader = _urlFileSystemHelperReflectionCache.get(topLevelHelper);
    if (canUseInputStreamReader == null)
    {
      try
      {
        URLFileSystemHelper currentHelper = topLevelHelper;
        Method createReaderMethod = null;
        boolean foundMethodWithImpl = false;
      
        // there is a decorator hierarchy for URLFileSystemHelpers...
        while (!foundMethodWithImpl)
        {
          createReaderMethod = 
              currentHelper.getClass().getMethod(
                "createReader", new Class[] { URL.class, String.class });
          // A decorator that only inherits createReader from URLFileSystemHelperDecorator forwards
          // the call, so the search continues with the helper it wraps.
          if (createReaderMethod.getDeclaringClass() == URLFileSystemHelperDecorator.class)
          {
            currentHelper = ((URLFileSystemHelperDecorator)currentHelper).getHelper();
          }
          else
          {
            foundMethodWithImpl = true;
          }
        }
        
        // The result is true only when the first real implementation found is
        // URLFileSystemHelper's own. Only then can the raw stream plus the load encoding replace
        // the helper's createReader.
        canUseInputStreamReader = createReaderMethod.getDeclaringClass() == URLFileSystemHelper.class;
      }
      catch (Exception e)
      {
        // there was a problem doing the reflection - default to false
        canUseInputStreamReader = false;
      }
      
      // A reflection failure is cached as false, so the lookup is not retried for that helper.
      _urlFileSystemHelperReflectionCache.put(topLevelHelper, canUseInputStreamReader);
    }
    
    return canUseInputStreamReader;
  }
  
  /**
   * One instance serves every node in a workspace/project scope. It records which URLs to react
   * to, keyed by their external form.
   */
  private static class XmlFileChangeListener
    implements FileChangeListener
  {
    public void filesChanged(FileScope fs, FileChanges changes)
    {
      for (FileChange fc : changes)
      {
        URL url = fc.getURL();

        // Changes to files that no node registered here are skipped.
        if (_isRelevantURL(url) == false)
        {
          continue;
        }
        
        XMLSourceNode node = _getNode(url);
        
        if (node == null)
          continue;
        
        // A context that still exists is only held strongly for 2000 ms, so an unchanged node does
        // not lose it right after the change. Each change replaces the previous pinned context and
        // starts its own timer.
        JDevXmlContext context = node._getXmlContextDirectly();
        
        if (context != null)
        {
          // The node only holds its context weakly; keep a strong reference
          // to it for a short while after the change.
          _pinnedContext = context;
          
          NamedTimer t = new NamedTimer(getClass().getName());
          t.schedule(new TimerTask()
            {
              @Override
              public void run()
              {
                _pinnedContext = null;
              }
            },2000);
        }
        else
        {
          // kick the node with at least a getXmlContext:
          if (fc.getChangeType().equals(FileChange.Type.REMOVED) == false)
          {
            // The context has already been collected and the file still exists. The flag makes the
            // next listenerAttached report the change to persistent listeners, and the context is
            // recreated only when the scope is a ContentSetScope.
            node._fileChanged = true;
            if ( fs instanceof ContentSetScope )
            {
              ContentSetScope css = (ContentSetScope) fs;
              Workspace ws = css.getWorkspace();
              Project p = css.getProject();
              Context c = new Context(ws,p);
              c.setNode(node);
              // Recreate the context so persistent listeners are notified.
              XMLSourceNode.getXmlContext(c);
            }
          }
        }
      }
    }
     
    private boolean _isRelevantURL(URL url)
    {
      return _map.get(url.toExternalForm()) != null;
    }
     
    private XMLSourceNode _getNode(URL url)
    {
      if (url == null)
        return null;
      try
      {
        // findOrCreate may create a node for the URL. Anything that is not an XMLSourceNode, or an
        // exception, is treated as no node.
        Node node = NodeFactory.findOrCreate(url);
        if (!(node instanceof XMLSourceNode) )
        {
          return null;
        }
    
        return (XMLSourceNode) node;
      }
      catch (Exception e)
      {
        _LOGGER.log(Level.WARNING, "Exception finding or creating XmlSourceNode"+this, e);
        return null;
      }
    }

    public void addURL(URL url)
    {
      _map.put(url.toExternalForm(), url);
    }

    public void removeURL(URL url)
    {
      _map.remove(url.toExternalForm());
    }

    public boolean isEmpty()
    {
      return _map.isEmpty();
    }
    
    private ConcurrentMap<String, URL> _map = new ConcurrentHashMap<String, URL>();
    private JDevXmlContext _pinnedContext;
  }

  /**
   * Keep a track of hooks that can change the context creation process and 
   * discard a context that is not valid.
   */
  private static final SortedSet<XMLSourceNodeHook> _sourceNodeHooks = 
    new TreeSet<XMLSourceNodeHook>(new Comparator<XMLSourceNodeHook>(){
      // Hooks run in ascending weight, and each replace hook receives the result of the ones
      // before it. The same hook compares as 0. Distinct hooks of equal weight compare as 1, so
      // both are kept in the set.
      public int compare(XMLSourceNodeHook o1, XMLSourceNodeHook o2)
      {
        // Order by weight; distinct hooks of equal weight are never treated as equal
        if (o1.equals(o2))
        {
          return 0;
        }
        else
        {
          int diff = o1.getWeight() - o2.getWeight();
          if (diff == 0)
          {
            diff = 1;
          }
          return diff;
        }
      }});
    
  private static final String KEY_CHANGE_ENCODING = "XMLADDIN.CHANGE_ENCODING";
  private static final Logger _LOGGER =
    Logger.getLogger(XMLSourceNode.class.getName());
  private static final String _DOM_IMPL_SYSTEM_PROPERTY = "oracle.bali.xml.DOMImplementation";
  private static final String _XDK_DOM_IMPLKEY = "xdk";
  private static final String _XERCES_DOM_IMPLKEY = "xerces";
  private static final String _XERCES_DOM_IMPLEMENTATION_CLASS_NAME = "org.apache.xerces.dom.DOMImplementationImpl";
  private static final String _ENCODING_ERROR =
    "Unexpected exception encountered while determining file encoding";
  private static final String _COMBINED_INPUT_STREAM_ERROR =
    "Unexpected exception encountered while combining input stream";
  
  private static JDevXmlContextFactory _sContextFactory = null;

  private static final Map<String, SoftReference<StandaloneMetadataFile>> _metadataFileMap = 
    Collections.synchronizedMap(new HashMap<String, SoftReference<StandaloneMetadataFile>>());
  
  // the context is held weakly
  private Reference<JDevXmlContext> _contextRef = null;
  /**
   * This holds the result of the last getLoadEncoding call. Both createReader and getSaveEncoding
   * read it.
   */
  private String _loadEncoding = "UTF-8";
  private boolean _byteOrderMarkDetected = false;
  private transient DOMImplementation _domImplemenation;
  /**
   * The flag is set by the file change listener's thread and read on the model listener's thread,
   * hence volatile.
   */
  private volatile boolean _fileChanged;
  private static Object _fileChangeListenerLock = new Object();
  // The XmlFileChangeListeners, keyed by the workspace/project content set.
  private static ConcurrentMap<ContentSetKey, FileChangeListener> _fileChangeListeners =
    new ConcurrentHashMap<ContentSetKey, FileChangeListener>(5);
  /**
   * Copy-on-write sets allow iteration, for example when model listeners are attached during
   * context creation, while listeners are added or removed.
   */
  private Set<XmlPersistentModelListener> _persistentListeners = new CopyOnWriteArraySet<XmlPersistentModelListener>();
  private Set<DelegatingXmlModelListener> _delegatingListeners = new CopyOnWriteArraySet<DelegatingXmlModelListener>();
  // verbose logging is intended for XML addin developers that want to see
  // when a context is created for this sourcenode.
  private static ConcurrentHashMap<String, Integer> _sLongLabelToCreationCount = new ConcurrentHashMap<String, Integer>();
  private static boolean _sVerboseLoggingEnabled = false;
  private static final Map<URLFileSystemHelper, Boolean> _urlFileSystemHelperReflectionCache = 
    Collections.synchronizedMap(new WeakHashMap<URLFileSystemHelper, Boolean>());
  private static final ThreadLocal<CreateReaderContext> _createReaderContextThreadLocal = 
    new ThreadLocal<CreateReaderContext>();
  
  static
  {
    // logging is off by default (so as not to impact performance)
    try
    {
      // Verbose timing output is off unless the system property is set to "true".
      // Boolean.getBoolean returns false when the property is absent.
      Boolean sysProp = Boolean.getBoolean("oracle.bali.xml.addin.XMLSourceNode.verboseLogging");
      _sVerboseLoggingEnabled = 
        sysProp.booleanValue();
    }
    catch (Throwable e)
    {
    }
  }

  private class DelegatingXmlModelListener implements XmlModelListener
  {
    public DelegatingXmlModelListener(XmlPersistentModelListener listener)
    {
      _listener = listener;
    }

    public void listenerAttached(XmlModelEvent event)
    {
      // The current value of the node's _fileChanged flag is passed on and then cleared. A file
      // change is therefore reported only once.
      _listener.xmlContextCreated(event, _fileChanged);
      // XMLSourceNode has used the file change signal
      _fileChanged = false;
    }

    public void noChange(XmlModelEvent event)
    {
      // no op
    }

    public void invalidate(XmlModelEvent event)
    {
      _listener.invalidate(event);
    }

    public void modelChanged(XmlModelEvent event)
    {
      _listener.modelChanged(event);
    }
    
    public void listenerDetached(XmlModelEvent event)
    {
      // no op
    }

    public XmlPersistentModelListener getListener()
    {
      return _listener;
    }

    private final XmlPersistentModelListener _listener;
  }
  
  /**
   * This carries the already-open stream from getLoadEncoding to createReader on the same thread.
   */
  private class CreateReaderContext
  {
    public CreateReaderContext()
    {
    }
    
    public InputStream getInputStream()
    {
      return _inStream;
    }
    
    public void setInputStream(InputStream inStream)
    {
      _inStream = inStream;
    }
    
    private InputStream _inStream = null;
  }
}
