/*
 * Integrates XML editing into the IDE as an editor addin, wiring a code editor, structure
 * explorer, inspector, selection protocol, check-syntax menus, clipboard activation, data transfer
 * plugins and a preferred layout when the IDE creates a UI, while the two extension element
 * visitors are attached in every mode. Other code calls the static register to bind an
 * XMLSourceNode subclass to an extension; if the addin instance is not yet available, the types
 * wait in _toRegister until initialize extends the editor manager with them. The parallel lists
 * _registeredClasses and _registeredExtensions share indices, serving the class/extension lookups
 * and deciding, by exact class match, whether createPlugins and the editor listener act on a node.
 */
package oracle.bali.xml.addin;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.ide.extension.DeferredElementVisitorHook;
import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.addin.explorer.XmlCodeExplorer;
import oracle.bali.xml.addin.help.XMLHelpSupport;
import oracle.bali.xml.editor.XMLLanguageModule;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.CodeEditorXmlController;
import oracle.bali.xml.gui.jdev.JDevInspectableViewTracker;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.bali.xml.gui.jdev.XmlEditorController;
import oracle.bali.xml.gui.jdev.ceditor.JDevXmlCodeEditorGui;
import oracle.bali.xml.gui.jdev.ceditor.XmlViewSelectionHelperFactory;
import oracle.bali.xml.gui.jdev.datatransfer.FileListDataTransferPlugin;
import oracle.bali.xml.gui.jdev.datatransfer.Palette2ToXmlKeyPlugin;
import oracle.bali.xml.gui.jdev.datatransfer.UriListDataTransferPlugin;
import oracle.bali.xml.gui.jdev.explorer.XmlExplorerController;
import oracle.bali.xml.gui.jdev.extension.metadata.XmlMetadataLanguageExtensionElementVisitor;
import oracle.bali.xml.gui.jdev.extension.packagehint.XmlPackageHintElementVisitor;
import oracle.bali.xml.gui.jdev.inspector.XmlFormLayoutFactory;
import oracle.bali.xml.gui.jdev.inspector.XmlPropertyModelFactory;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElementRecognizer;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionURLStreamHandlerFactory;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.share.clipboard.AWTClipboardManager;
import oracle.bali.xml.share.clipboard.ClipboardManager;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeActivationEvent;
import oracle.ide.IdeActivationListener;
import oracle.ide.IdeClipboard;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.CodeEditorConstants;
import oracle.ide.ceditor.EditorPluginsFactory;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.history.Historian;
import oracle.ide.history.HistoryManager;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.inspector.NotObservableSubjectRegistry;
import oracle.ide.inspector.layout.PropertyFormLayoutFactory;
import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.ElementFactory;
import oracle.ide.model.Node;
import oracle.ide.model.TextNodeHistorian;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.AddinPolicyUtils;
import oracle.ide.util.ArrayResourceBundle;
import oracle.ide.util.MenuSpec;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.javatools.util.StringUtil;

/**
 * The Xml Editor JDeveloper Addin.  It registers all of
 * its services to the JDeveloper environment.
 *
 */
public class XMLEditorAddin extends EditorAddin
  implements EditorPluginsFactory {
  public XMLEditorAddin() {
    super();
  }

  /**
   * Registers a tree of XMLSourceNode subclasses.  The registration makes all instances
   * of the node parameter open in the CodeEditor.
    * <p>
   * The node parameter <strong>must</strong> be a subclass of
   * XMLSourceNode.
   * <p>
   *
   * @param xmlSourceNodeSubclass The XMLSourceNode subclass.
   * @param extension A non-empty String extension.   In addition to registering for the CodeEditor,
   *         the node  will be added to the ExplorerManager with a standard
   *         XMLCodeExplorer.
   */
  public static void register(Class<? extends XMLSourceNode> xmlSourceNodeSubclass , String extension) {
    // Delegates with both explorer registration and language module registration turned on.
    register( xmlSourceNodeSubclass,extension,true,true);
  }

  /**
   * Registers a tree of XMLSourceNode subclasses.  The registration makes all instances
   * of the node parameter open in the CodeEditor.
   * <p>
   * The node parameter <strong>must</strong> be a subclass of
   * XMLSourceNode.
   * <p>
   *
   * @param xmlSourceNodeSubclass The XMLSourceNode subclass.
   * @param extension A non-empty String extension.
   * @param registerExplorer set true if the node should be added to the ExplorerManager.
   * @param registerLanguageModule set true if the language model needs to be registered.
   */
  public static void register(Class<? extends XMLSourceNode> xmlSourceNodeSubclass ,
                              String extension,
                              boolean registerExplorer,
                              boolean registerLanguageModule) {
    // Generics restrict the argument at compile time, but a raw or unchecked Class can still reach
    // here, so the check is repeated at runtime before anything is registered.
    if (!XMLSourceNode.class.isAssignableFrom(xmlSourceNodeSubclass))
      throw new IllegalArgumentException(xmlSourceNodeSubclass +
                                         " must be a subclass of " +
                                         "XMLSourceNode");

    if (registerLanguageModule) {
        // Make sure XMLLanguageModule is registered to support the file type
        XMLLanguageModule.registerFileType(extension);
    }
    Class[] types = new Class[] { xmlSourceNodeSubclass };
    // When the addin instance is not yet available, the types are queued and extended at the end
    // of the UI block in initialize. Otherwise the editor manager is extended immediately. If
    // there is no editor manager, the types are not extended on this path.
    EditorAddin xmlAddin = (EditorAddin)AddinManager.getAddinManager().getAddin(XMLEditorAddin.class);
    if (xmlAddin == null) {
      if (_toRegister == null) {
        _toRegister = new ArrayList<Class[]>();
      }

      _toRegister.add(types);
    }
    else {
      EditorManager em = EditorManager.getEditorManager();

      if (em != null) {
        em.extend(xmlAddin, types);
      }
    }

    if (registerExplorer) {
      ExplorerManager explorerMgr = ExplorerManager.getExplorerManager();

      if ( explorerMgr != null) {
        explorerMgr.register( xmlSourceNodeSubclass,
                              XmlCodeExplorer.class,
                              null,
                              getTranslatedString(_KEY_XML_STRUCTURE),
                              _sIconArb,
                              null);
      }
    }

    // Each call appends one class and one extension, so index i in both lists refers to the same
    // registration. Repeated registrations add duplicates, and indexOf-based lookups then see only
    // the first.
    _registeredClasses.add( xmlSourceNodeSubclass );
    _registeredExtensions.add( extension );

    // register the document historian
    HistoryManager mgr = HistoryManager.getHistoryManager();
    if (mgr != null) {
      try {
        // The historian and node type are described by class loader and canonical name. Any
        // exception is printed and swallowed, so a failed historian registration never stops the
        // rest of register.
        MetaClass<? extends Historian> historian =
            new MetaClass<Historian>(TextNodeHistorian.class.getClassLoader(),
                                     TextNodeHistorian.class.getCanonicalName());
        MetaClass<? extends Node> sourceNode =
            new MetaClass<Node>(xmlSourceNodeSubclass.getClassLoader(),
                                xmlSourceNodeSubclass.getCanonicalName());
        mgr.registerHistorian(historian, sourceNode);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Registers a PreferredLayoutListener such that when the
   * editor is opened the preferred layout is active.
   */
  public static void registerPreferredLayoutListener(Class xmlSourceNodeSubclass,
                                                     Class editorClass) {
    // Every registration shares the single _layoutListener under the layout name "XmlEditing".
    // Nothing happens when no editor manager exists.
    EditorManager em = EditorManager.getEditorManager();
    if (em != null) {
      em.registerPreferredLayoutListener(xmlSourceNodeSubclass,
                                         editorClass,
                                         PREFERRED_LAYOUT_XML_EDITING,
                                         _layoutListener);
    }
  }

  /**
   * Gets the extension for the registered class.
   * @param clazz The XMLSourceNode subclass.
   */
  public static String getExtension( Class clazz ) {
    // Null or unregistered classes yield null. For example, after initialize, XMLSourceNode.class
    // maps to ".xml" unless an earlier register call bound it to another extension first.
    int index = (clazz == null ? -1 : _registeredClasses.indexOf( clazz ));
    return (index < 0 ? null : (String)_registeredExtensions.get( index ));
  }

  /**
   * Gets the current registered extensions matched to the same index
   * as the classes.
   */
  public static String[] getExtensions() {
    // The array follows registration order, so element i matches the class at index i of
    // _registeredClasses.
    return ((String[])_registeredExtensions.toArray(new String[0]));
  }

  /**
   * Gets the class for the registered extension.
   * @param ext The extension associated with the node.
   */
  public static Class getClass( String ext ) {
    // The match is an exact, case-sensitive string comparison including the leading dot, so ".xml"
    // is found but "xml" or ".XML" returns null.
    int index = (ext == null ? -1 : _registeredExtensions.indexOf( ext ));
    return (index < 0 ? null : (Class)_registeredClasses.get( index ));
  }

  /**
   * Gets the MenuSpec for xmleditor
   * @return the MenuSpec for xmleditor
   */
  public synchronized MenuSpec getMenuSpecification() {
    // Built once and cached, with synchronization so concurrent callers share one instance. The
    // mnemonic key code is read from the translated name before the mnemonic marker is stripped
    // for display.
    if (_menuSpec == null) {
      final String translatedName = getTranslatedString(KEY_XML_EDITOR);
      final String name = StringUtil.stripMnemonic(translatedName);
      final Integer mnemonic = StringUtils.getMnemonicKeyCode(translatedName);
      final Image image = ImageUtils.getImageResource(XMLEditorAddin.class,
                                                      _IMAGE);
      final Icon icon = new ImageIcon(image);

      _menuSpec = new MenuSpec(name, mnemonic, icon);
    }

    return _menuSpec;
  }

  /**
   * CreateEditorPlugins
   * @param ideContext
   * @return plugins
   */
  @Override
  public List createPlugins(Context ideContext) {
    // Matching uses node.getClass(), so a subclass of a registered type that was not itself
    // registered gets no plugins. A null node, context GUI or non-code-editor GUI all fall through
    // to the empty list.
    Node node = ideContext.getNode();

    if (node != null &&
        _registeredClasses.contains(node.getClass())) {
      JDevXmlContext xmlContext = _getXmlContext(ideContext);
      JDevXmlCodeEditorGui codeGui = _getCodeEditorGui(xmlContext);

      if (codeGui != null) {
        return codeGui.createEditorPlugins();
      }
    }

    return Collections.EMPTY_LIST;
  }

  /**
   * Returns the CheckSyntax controller shared by all models.
   * @return the CheckSyntax controller.
   */
  public static CheckSyntaxController getCheckSyntaxController() {
    // Created on first use and then shared by the navigator, editor context menu and dynamic menu
    // listeners added in initialize.
    if (_checkSyntaxController == null) {
      _checkSyntaxController = new CheckSyntaxController();
    }

    return _checkSyntaxController;
  }

  public static String getTranslatedString(String key) {
    // The bundle is looked up on every call for the default locale. Any failure, including a
    // missing key, yields a marker such as "???XMLADDIN.XML_FILTER???" instead of an exception.
    try {
      ResourceBundle bundle =
        ResourceBundle.getBundle("oracle.bali.xml.addin.resource.XMLAddinBundle", Locale.getDefault());
      return bundle.getString(key);
    }
    catch (Exception e) {
      return "???" + key + "???";
    }
  }

  /**
   * Initializes this addin - do not call directly.
   */
  public void initialize() {

    // Thread-creation warnings are switched off only while the first logger call sets up the
    // logging framework. The finally block turns them back on even if logging throws.
    try {
      AddinPolicyUtils.setWarnWhenCreatingThreads(false);
      Logger.getLogger(getClass().getName()).finest("msg to init log framework");
    }
    finally {
      AddinPolicyUtils.setWarnWhenCreatingThreads(true);
    }

    // Only register Gui services if we have to
    if (Ide.getIdeArgs().getCreateUI()) {
      ClipboardManager clipboardManager =
        AWTClipboardManager.getClipboardManager();
      // Only an AWT clipboard manager is bound to the IDE clipboard. The application then starts
      // inactive until the activation listener reports the main window as active.
      if (clipboardManager instanceof AWTClipboardManager) {
        ((AWTClipboardManager)clipboardManager).setClipboard(IdeClipboard.getClipboard());
      }
      AWTClipboardManager.getClipboardManager().setApplicationActive(false);
      Ide.getMainWindow().addIdeActivationListener(_sClipboardHandler);
      new XMLLanguageModule();

      // The base XMLSourceNode type is bound to this addin and gets the standard XML structure
      // explorer, matching what register does for subclasses.
      Class[] types = new Class[] { XMLSourceNode.class };
      EditorManager.getEditorManager().register( this, types );

      ExplorerManager explorerMgr = ExplorerManager.getExplorerManager();
      explorerMgr.register(XMLSourceNode.class,
                           XmlCodeExplorer.class,
                           null,
                           getTranslatedString(_KEY_XML_STRUCTURE),
                           _sIconArb,
                           null);

      // register the xmlselection protocol
      URLFileSystem.addURLStreamHandlerFactory(
        "xmlselection",
        XmlSelectionURLStreamHandlerFactory.getInstance());
      ElementFactory.addRecognizer(XmlSelectionElementRecognizer.getRecognizer());

      PropertyFormLayoutFactory.addFormLayoutFactory(new XmlFormLayoutFactory());
      InspectorFactory.getInstance().register(XmlPropertyModelFactory.getInstance());
      NotObservableSubjectRegistry.instance().registerNotObservableSubject(XMLSourceNode.class);
      CodeEditor.registerViewSelectionHelperFactory(new XmlViewSelectionHelperFactory());
      CodeEditor.registerNodeType(XMLSourceNode.class, CodeEditorConstants.TYPE_XML);

      // The base type is appended here, after any classes already queued by earlier register
      // calls, so ".xml" is not guaranteed to sit at index 0.
      _registeredClasses.add(XMLSourceNode.class);
      _registeredExtensions.add(".xml");
      NavigatorManager mgr = NavigatorManager.getWorkspaceNavigatorManager();

      if (mgr != null) {
        mgr.addContextMenuListener(getCheckSyntaxController(), XMLSourceNode.class);
      }
    }

    if (Ide.getIdeArgs().getCreateUI()) {  // Register GUI objects only if it's requested
      EditorManager.getEditorManager().addEditorListener( new Listener() );

      Ide.getMainWindow().addActiveViewListener(JDevInspectableViewTracker.INSTANCE);

      // Add an XML URLFilter to the dialogs.
      final String[] extensions = new String[] { ".xml", ".xsd",
                                                 ".xsl", ".xslt" };
      DefaultURLFilter xmlFilter =
        new DefaultURLFilter(getTranslatedString(_KEY_XML_FILTER),
                             extensions);
      DialogUtil.addURLFilter(xmlFilter);

      // Enable Check Syntax on XML source nodes
      CheckSyntaxController.registerForSchemaValidation(XMLSourceNode.class);

      ContextMenu menu =
        EditorManager.getEditorManager().getContextMenu();

      if (menu != null) {
        menu.addContextMenuListener(getCheckSyntaxController());
      }

      // Drains the classes queued by register calls made before the addin existed. The queue is
      // cleared and nulled so a later early registration starts a fresh list. This only happens
      // when a UI is created.
      if (_toRegister != null) {
        for (Class[] classes : _toRegister) {
          EditorManager.getEditorManager().extend(this, classes );
        }

        _toRegister.clear();
        _toRegister = null;
      }
    }

    // Only register controllers if we have to
    if (Ide.getIdeArgs().getCreateUI()) {
      // The layout-editor and code-editor controllers attach to the editor context menu, and the
      // two explorer usages attach to the explorer context menu.
      ContextMenu editorMenu =
        EditorManager.getEditorManager().getContextMenu();
      ContextMenu explorerMenu =
        ExplorerManager.getExplorerManager().getContextMenu();

      XmlController.registerXmlController( new XmlEditorController(XmlUsage.LAYOUT_EDITOR),
                                           editorMenu );
      XmlController.registerXmlController( new XmlExplorerController(XmlUsage.EXPLORER),
                                           explorerMenu );
      XmlController.registerXmlController( new XmlExplorerController(XmlUsage.XML_CODE_EXPLORER),
                                           explorerMenu );
      XmlController.registerXmlController( new CodeEditorXmlController(),
                                           editorMenu );
    }

    if (Ide.getIdeArgs().getCreateUI()) {
      //
      // Enable drag & drop and cut & paste of files, URIs and palette items
      //
      DataTransferPluginRegistry.getGlobalInstance().registerFactory(
              TransferUtils.createReflectivePluginFactory(FileListDataTransferPlugin.class));
      DataTransferPluginRegistry.getGlobalInstance().registerFactory(
              TransferUtils.createReflectivePluginFactory(UriListDataTransferPlugin.class));
      DataTransferPluginRegistry.getGlobalInstance().registerFactory(
              TransferUtils.createReflectivePluginFactory(Palette2ToXmlKeyPlugin.class));

      //
      // CheckSyntax dynamic menu listener.
      //
      Ide.getMainWindow().addDynamicMenuListener(getCheckSyntaxController());

      // this action is handled by the active view
      PASTE_SPECIAL_ACTION.addController(
        new Controller() {
          // Both methods return false and update disables the action, so this controller never
          // itself performs or enables Paste Special.
          public boolean handleEvent( IdeAction action, Context context ) {
              return false;  //Not dealt with here
          }
          public boolean update( IdeAction action,
                                 Context context ) {
            action.setEnabled(false);  //Not enabled here
            return false;
          }
        });

      // Code editors on plain XMLSourceNode documents get the preferred layout with inspector and
      // palette shown.
      registerPreferredLayoutListener(XMLSourceNode.class, CodeEditor.class);
    }

    // This section lies outside the createUI checks, so both extension element visitors are
    // attached even in a run without a UI.
    DeferredElementVisitorHook hookHandler =
      (DeferredElementVisitorHook)ExtensionRegistry.getExtensionRegistry()
                                                   .getHook ( XmlPackageHintElementVisitor.NAME );
    hookHandler.attachElementVisitor(new XmlPackageHintElementVisitor());

    hookHandler =
      (DeferredElementVisitorHook)ExtensionRegistry.getExtensionRegistry()
                                                   .getHook ( XmlMetadataLanguageExtensionElementVisitor.NAME );
    hookHandler.attachElementVisitor(new XmlMetadataLanguageExtensionElementVisitor());
  }

  /**
   * @return true.
   */
  public boolean isDefault() {
    return true;
  }

  /**
   * @return CodeEditor.class.
   */
  public Class getEditorClass() {
    return CodeEditor.class;
  }

  /**
   * Icon name.
   */
  public static final String NODE_ICON = "icons/node.gif";
  public static final String ATTR_ICON = "icons/attr.gif";

  /**
   * Get a registered icon.
   * @param icon path to the icon.
   */
  public static Icon getIcon( String icon ) {
    // Only the two icon constants are recognized. Each image is loaded on first request and cached
    // in a static field, and any other path returns null.
    if (NODE_ICON.equals(icon)) {
      if (_sNodeIcon == null) {
        final Image nodeImage = ImageUtils.getImageResource(XMLEditorAddin.class, NODE_ICON);
        _sNodeIcon = new ImageIcon(nodeImage);
      }

      return _sNodeIcon;
    }
    else if (ATTR_ICON.equals(icon)) {
      if (_sAttrIcon == null) {
        final Image attrImage = ImageUtils.getImageResource(XMLEditorAddin.class, ATTR_ICON);
        _sAttrIcon = new ImageIcon(attrImage);
      }

      return _sAttrIcon;
    }

    return null;
  }

  /**
   * The command id is looked up or created by name. The action below uses it with the translated
   * label and 'S' as mnemonic. _KEY_PASTE_SPECIAL is a compile-time constant, so its value is
   * available here although it is declared further down.
   */
  public static final int PASTE_SPECIAL_CMD_ID  =
    Ide.findOrCreateCmdID("paste_special");
  static final IdeAction PASTE_SPECIAL_ACTION = IdeAction.findOrCreate(PASTE_SPECIAL_CMD_ID,
                                                                       null,
                                                                       getTranslatedString(XMLEditorAddin._KEY_PASTE_SPECIAL),
                                                                       null,
                                                                       Integer.valueOf('S'),
                                                                       null,
                                                                       null,
                                                                       false);

  //Placed just after Paste in the Edit menu.
  public static final float WEIGHT_EDIT_PASTE_SPECIAL  =
    MenuConstants.increment( MenuConstants.WEIGHT_EDIT_PASTE );

  /**
   * Tells the clipboard manager whether the IDE window is active. It is registered in initialize
   * right after the manager is set inactive.
   */
  private static class ClipboardActivationHandler
    implements IdeActivationListener {

    public void activated(IdeActivationEvent e) {
      // if you have to do other activation stuff, do it here
      AWTClipboardManager.getClipboardManager().setApplicationActive(true);
    }

    public void deactivated(IdeActivationEvent e) {
      // if you have to do other deactivation stuff, do it here
      AWTClipboardManager.getClipboardManager().setApplicationActive(false);
    }

  }

  /**
   * Help id assigned, in the editor listener, to code editors opened on registered node classes.
   */
  private static final HelpInfo _HELP_INFO = new HelpInfo("f1_uixxmleditor_html");

  private static final ClipboardActivationHandler _sClipboardHandler =
    new ClipboardActivationHandler();

  /**
   * Single-entry resource bundle holding the node icon path. It is passed to every explorer
   * registration in this class.
   */
  private static class IconsArb extends ArrayResourceBundle {
    protected Object[] getContents() {
      return _contents;
    }

    private final Object[] _contents =
      new Object[] { NODE_ICON };
  }

  private static IconsArb _sIconArb = new IconsArb();

  private static final String KEY_XML_EDITOR = "XMLEDITOR.NAME";
  private static final String _IMAGE = "icons/xmleditor.gif";
  private static final String _KEY_XML_FILTER = "XMLADDIN.XML_FILTER";
  private static final String _KEY_XML_STRUCTURE = "XMLADDIN.XML_STRUCTURE";
  private static final String _KEY_PASTE_SPECIAL = "XMLADDIN.PASTE_SPECIAL";
  public static final String  IDE_XMLEF_EXTENSION_ID = "oracle.ide.xmlef";

  /**
   * Parallel raw lists indexed together, both filled by register and initialize. Their initial
   * capacity is two, which fits the base type plus one subclass.
   */
  private static final ArrayList _registeredClasses = new ArrayList(2);
  private static final ArrayList _registeredExtensions = new ArrayList(2);
  private static final XMLHelpSupport _helpSupport = new XMLHelpSupport();
  private static Icon                 _sAttrIcon = null;
  private static Icon                 _sNodeIcon = null;
  private MenuSpec                    _menuSpec;
  /**
   * Stays null until register queues types before the addin exists, and goes back to null once
   * initialize drains it.
   */
  private static ArrayList<Class[]>   _toRegister;

  private class Listener implements EditorListener {
    /**
     * Acts only when the node's exact class is registered and the editor is a CodeEditor. It
     * attaches the XML help id and the help provider.
     */
    public void editorOpened(Editor editor) {
      Context context = editor.getContext();

      if (context == null) {
        return;
      }

      Node node = context.getNode();

      if (node != null &&
          _registeredClasses.contains(node.getClass())) {
        if (editor instanceof CodeEditor) {
          CodeEditor codeEditor = (CodeEditor)editor;

          codeEditor.setHelpInfo(_HELP_INFO);
          codeEditor.addHelpableProvider(_helpSupport);
        }
      }
    }

    /**
     * Records the most recently activated editor. Closing that same editor drops the reference,
     * while closing any other editor leaves it unchanged.
     */
    public void editorActivated(Editor editor) {
      _lastEditor = editor;
    } 

    public void editorDeactivated(Editor editor) {     
    }

    public void editorClosed(Editor editor) {
      if (_lastEditor == editor) {
        _lastEditor = null;
      }
    }
    private Editor _lastEditor;
  }

  /**
   * A null context yields null, which makes _getGui return null and createPlugins fall back to the
   * empty list.
   */
  private JDevXmlContext _getXmlContext(Context c) {
    if (c == null) {
      return null;
    }

    return JDevXmlContext.getXmlContext(c);
  }

  /**
   * Fetches the GUI for the code editor usage and returns null for any other GUI type.
   */
  private static JDevXmlCodeEditorGui _getCodeEditorGui(JDevXmlContext context) {
    XmlGui gui = _getGui(context, XmlUsage.XML_CODE_EDITOR);

    if (gui instanceof JDevXmlCodeEditorGui) {
      return (JDevXmlCodeEditorGui)gui;
    }
    return null;
  }

  // get Gui, from JDevXMLContext
 
  private static XmlGui _getGui(JDevXmlContext xmlContext, XmlUsage usage) {
    XmlGui gui = null;
    if (xmlContext != null) {
      gui = xmlContext.getGui(usage);
    }
    return gui;
  }

  /**
   * One shared instance serves every registerPreferredLayoutListener call.
   */
  private static LayoutListener _layoutListener =
    new LayoutListener();

  private static class LayoutListener implements PreferredLayoutListener {
    @Override
    public void onInitializeLayout(PreferredLayoutEvent e) {
      // When the layout is first initialized, the inspector and palette are turned on by writing
      // the string "true" to their layout properties.
      final Layout layout = e.getLayout();
      layout.setProperty("Layout.ShowInspector",
                         Boolean.TRUE.toString());
      layout.setProperty("Layout.ShowPalette2",
                         Boolean.TRUE.toString());
    }

    @Override
    public void onPreferredLayoutActivate(PreferredLayoutEvent e) {
      // Intentionally left blank
    }
  }

  /**
   * Layout name under which the preferred layout is registered for XML editing.
   */
  private static final String PREFERRED_LAYOUT_XML_EDITING = "XmlEditing";
  /**
   * Created lazily by getCheckSyntaxController.
   */
  private static CheckSyntaxController _checkSyntaxController = null;
}
