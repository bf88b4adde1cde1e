/*
 * Adds a Validate XML action to code-editor context menus for XML source nodes and runs the check
 * when it is invoked. The static registries decide per node class whether the action is offered
 * and how the text is checked: with a registered DTD, with the grammar for the root namespace, or
 * with the XML model's own grammar messages. Registrations must be made before a check to affect
 * it. checkXmlSyntax holds the model's read lock while it parses a copy of the buffer text, merges
 * any model messages, and lets a registered plugin add more, all into one CheckSyntaxLog. It then
 * writes counts to the message page and fills a shared tree page whose leaves jump to the reported
 * line and column.
 */
package oracle.bali.xml.addin;

import java.awt.Component;
import java.io.CharArrayReader;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.OracleSchema;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.message.MessageCategory;
import oracle.bali.xml.model.message.XmlModelMessage;
import oracle.bali.xml.model.message.XmlModelMessageLog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.LineNavigationPoint;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.DynamicMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.layout.ViewId;
import oracle.ide.log.DefaultLogPage;
import oracle.ide.log.LogManager;
import oracle.ide.model.Node;
import oracle.ide.navigation.NavigationManager;
import oracle.javatools.buffer.LineMap;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.xml.dtd.grammar.DtdGrammar;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class CheckSyntaxController
  implements ContextMenuListener, Controller, DynamicMenuListener
{
  /**
   * A class for which isXmlSourceNodeSubclass is false is ignored silently. A registered class is
   * refused by _checkIfAllowed, and so are its unregistered subclasses.
   */
  public static void registerForNoValidation(Class xmlSourceNodeSubclass)
  {
    if (XMLSourceNode.isXmlSourceNodeSubclass(xmlSourceNodeSubclass))
      _noValidationClasses.add(xmlSourceNodeSubclass);
  }

  public static void registerForSchemaValidation(Class xmlSourceNodeSubclass)
  {
    if (XMLSourceNode.isXmlSourceNodeSubclass(xmlSourceNodeSubclass))
      _schemaValidationClasses.add(xmlSourceNodeSubclass);
  }

  /**
   * ConcurrentHashMap rejects a null URL with a NullPointerException. Registering the same class
   * again replaces the earlier URL.
   */
  public static void registerForDTDValidation(Class xmlSourceNodeSubclass, URL localDtdUrl)
  {
    if (XMLSourceNode.isXmlSourceNodeSubclass(xmlSourceNodeSubclass))
      _dtdValidationClasses.put(xmlSourceNodeSubclass, localDtdUrl);
  }

  /**
   * The plugin is looked up by the exact class only, so subclasses do not inherit it. It runs
   * after the parse whichever validation mode is chosen.
   */
  public static void registerForCustomValidation(Class xmlSourceNodeSubclass, CheckSyntaxPlugin plugin)
  {
    if (XMLSourceNode.isXmlSourceNodeSubclass(xmlSourceNodeSubclass))
      _customValidationPlugins.put(xmlSourceNodeSubclass, plugin);
  }

  /**
   * Returns the item only when the view is a CodeEditor and the node class passes _checkIfAllowed,
   * and null otherwise. The item is built from the first such view's context menu and then reused;
   * it is cached separately from the one menuWillShow adds.
   */
  public JComponent[] gatherDynamicActions(Context context)
  {
    if (context.getNode() != null)
    {
      Class c = context.getNode().getClass();
      if ((context.getView() instanceof CodeEditor) && (XMLSourceNode.isXmlSourceNodeSubclass(c)))
      {
        if (_checkIfAllowed(c))
        {
          if (_dynamicMenu == null)
            _dynamicMenu = _buildMenu(context.getView().getContextMenu());

          return new JComponent[] { _dynamicMenu };
        }

      }

    }

    return null;
  }

  /**
   * Returns early when the popup belongs to the current editor and that editor is not a code
   * editor. The menu item is built before the allowed check, so it may be built even for a class
   * that never shows it.
   */
  public void menuWillShow(ContextMenu popup)
  {
    Editor currentEditor = EditorManager.getEditorManager().getCurrentEditor();
    if ((popup.getContext().getView() == currentEditor) && (!(currentEditor instanceof CodeEditor))) {
      return;
    }
    Context context = popup.getContext();
    Node sourceNode = context.getNode();

    if (sourceNode != null)
    {
      Class sourceNodeClass = sourceNode.getClass();
      if (XMLSourceNode.isXmlSourceNodeSubclass(sourceNodeClass))
      {
        if (_validateMenu == null)
          _validateMenu = _buildMenu(popup);

        if (_checkIfAllowed(sourceNodeClass))
          popup.add(_validateMenu, MenuConstants.SECTION_DYNAMIC_CTXT_MENU);
      }
    }
  }

  public void menuWillHide(ContextMenu popup)
  {
  }

  public boolean handleDefaultAction(Context context)
  {
    return false;
  }

  /**
   * Runs a full check that writes to the log windows. It returns true only for the validate
   * command with a node, leaving every other command to other controllers.
   */
  public boolean handleEvent(IdeAction action, Context context)
  {
    int cmdId = action.getCommandId();
    if (cmdId == ID_CMD_VALIDATE_XML) {
      Node sourceNode = context.getNode();
      if (sourceNode != null) {
        checkXmlSyntax(context, true);
        return true;
      }
    }
    return false;
  }

  /**
   * The action is enabled only when the model has a root element. For a class that _checkIfAllowed
   * refuses, the enabled state is left as it was. The method claims the validate command even when
   * there is no node.
   */
  public boolean update(IdeAction action, Context context)
  {
    int cmdId = action.getCommandId();
    if (cmdId == ID_CMD_VALIDATE_XML)
    {
      Node sourceNode = context.getNode();
      if (sourceNode != null) {
        Class sourceNodeClass = sourceNode.getClass();
        if (_checkIfAllowed(sourceNodeClass))
          action.setEnabled(_getDocumentElement(context) != null);
      }
      return true;
    }

    return false;
  }

  /**
   * Always returns a new log. For a node that is not an XMLSourceNode the log is empty, and only
   * the pre-parse lines are written. Exactly one mode is chosen, and a DTD registration wins over
   * a schema one. An unregistered class gets no parser validation; it gets the model's
   * grammar-validity messages instead.
   */
  public CheckSyntaxLog checkXmlSyntax(Context context, boolean displayMessage)
  {
    CheckSyntaxLog checkSyntaxLog = new CheckSyntaxLog();

    Node sourceNode = context.getNode();
    if (displayMessage) {
      _displayPreParseMessage(context);
    }
    if (!(sourceNode instanceof XMLSourceNode)) {
      return checkSyntaxLog;
    }
    Class sourceNodeClass = sourceNode.getClass();

    boolean useGrammarValidation = false;
    boolean useDtdValidation = false;
    boolean useSchemaValidation = false;
    URL localDtdUrl = null;

    CheckSyntaxPlugin plugin = (CheckSyntaxPlugin)_customValidationPlugins.get(sourceNodeClass);

    if (_dtdValidationClasses.containsKey(sourceNodeClass))
    {
      localDtdUrl = (URL)_dtdValidationClasses.get(sourceNodeClass);
      if (localDtdUrl != null)
        useDtdValidation = true;
    }
    else if (_schemaValidationClasses.contains(sourceNodeClass))
    {
      useSchemaValidation = true;
    }
    else {
      useGrammarValidation = true;
    }
    XMLSourceNode xmlSourceNode = (XMLSourceNode)sourceNode;
    SchemaRegistryAddin.loadSchema(xmlSourceNode);

    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    XmlModel xmlModel = xmlContext.getModel();
    // The lock covers the parse, the model messages and the plugin call. It is released in the
    // finally block even if one of them throws.
    xmlModel.acquireReadLock();
    try
    {
      DOMParser parser = new DOMParser();
      // The parser starts with an empty doctype. Both DTD branches reset to this if parseDTD
      // throws, and the document is then still parsed in the mode already set.
      parser.setDoctype(new DTD());
      if (useDtdValidation)
      {
        parser.setValidationMode(2);
        org.w3c.dom.Node rootElement = _getDocumentElement(context);
        // The DTD is loaded only when the model has a root element, because the root element's
        // name is passed to parseDTD.
        if (rootElement != null)
          try {
            parser.parseDTD(localDtdUrl, rootElement.getNodeName());
          }
          catch (Exception e)
          {
            parser.setDoctype(new DTD());
          }
      }
      else if (useSchemaValidation)
      {
        // An OracleSchema is used only if its factory yields an XDK schema, and a DtdGrammar only
        // if it has a location. Any other grammar, or none, leaves the parser's mode unchanged.
        Grammar grammar = getGrammarForRootNamespace(xmlContext);
        if ((grammar instanceof OracleSchema))
        {
          OracleSchema rootSchema = (OracleSchema)grammar;
          XMLSchema xdkSchema = rootSchema.getFactory().getXMLSchema();
          if (xdkSchema != null)
          {
            parser.setValidationMode(3);
            parser.setXMLSchema(xdkSchema);
          }
        }
        else if ((grammar instanceof DtdGrammar))
        {
          DtdGrammar dtdGrammar = (DtdGrammar)grammar;
          URL location = dtdGrammar.getLocation();
          if (location != null)
          {
            parser.setValidationMode(2);
            org.w3c.dom.Node rootElement = _getDocumentElement(context);
            if (rootElement != null)
              try {
                parser.parseDTD(location, rootElement.getNodeName());
              }
              catch (Exception e)
              {
                parser.setDoctype(new DTD());
              }
          }
        }
      }
      parser.showWarnings(true);
      // The log is the error handler, so everything the parser reports, including warnings enabled
      // just above, lands in the same log as the later messages.
      parser.setErrorHandler(checkSyntaxLog);

      try
      {
        // The text is copied out and the buffer released before parsing, so the buffer is not held
        // for the length of the parse.
        TextBuffer textBuffer = xmlSourceNode.acquireTextBuffer();
        char[] chars = textBuffer.getChars(0, textBuffer.getLength());
        xmlSourceNode.releaseTextBuffer();

        CharArrayReader reader = new CharArrayReader(chars);
        // Parse failures end the parse without propagating. Whatever the parser reported to the
        // error handler before stopping stays in the log.
        parser.parse(reader);
      }
      catch (XMLParseException e) {
      }
      catch (SAXException e) {
      }
      catch (IOException e)
      {
      }

      // The plugin receives the model's DOM, not the document built by this parse.
      Document domDocument = xmlContext.getModel().getDocument();

      if (xmlSourceNode != null)
      {
        if (useGrammarValidation)
        {
          // Only messages in the GRAMMAR_VALIDITY category are copied.
          XmlModelMessageLog modelLog = xmlModel.getXmlModelInternalMessageLog();
          List modelMessages = modelLog.getMessages(MessageCategory.GRAMMAR_VALIDITY);

          if (modelMessages.isEmpty() == false)
          {
            TextBuffer textBuffer = xmlSourceNode.acquireTextBuffer();
            try
            {
              LineMap lineMap = textBuffer.getLineMap();

              Iterator iter = modelMessages.iterator();
              while (iter.hasNext())
              {
                XmlModelMessage message = (XmlModelMessage)iter.next();
                int startOffset = message.getTextStartOffset();

                int lineNumber = 0;
                int columnNumber = 0;
                if ((startOffset >= 0) && (startOffset < textBuffer.getLength()))
                {
                  lineNumber = lineMap.getLineFromOffset(startOffset);
                  columnNumber = startOffset - lineMap.getLineStartOffset(lineNumber);

                  lineNumber++; columnNumber++;
                }
                // A message that is neither an error nor a warning is dropped.
                if (message.isError())
                {
                  checkSyntaxLog.error(message.getShortDescription(), message.getLongDescription(), lineNumber, columnNumber); continue;
                }if (message.isWarning()) {
                  checkSyntaxLog.warning(message.getShortDescription(), message.getLongDescription(), lineNumber, columnNumber);
                }
              }
            }
            finally
            {
              xmlSourceNode.releaseTextBuffer();
            }

          }

        }

        if (plugin != null) {
          plugin.performCustomValidation(context, xmlSourceNode, domDocument, checkSyntaxLog);
        }
      }
    }
    finally
    {
      xmlModel.releaseReadLock();
    }

    // The summary is written after the read lock is released.
    if (displayMessage) {
      _displayPostParseMessage(context, checkSyntaxLog);
    }
    return checkSyntaxLog;
  }

  private boolean _checkIfAllowed(Class clazz)
  {
    return _checkIfAllowed(clazz, true);
  }

  /**
   * A class registered for no validation is refused first. Schema or DTD registration grants
   * access only for the class asked about. Otherwise the method walks up the superclasses with
   * checkSchemaAndDtd false, so only ancestors' no-validation entries matter, and reaching
   * XMLSourceNode itself allows the class. For example, with B extends A extends XMLSourceNode and
   * A registered for no validation, B is refused unless B itself is registered for schema or DTD
   * validation.
   */
  private boolean _checkIfAllowed(Class clazz, boolean checkSchemaAndDtd)
  {
    if (_noValidationClasses.contains(clazz))
      return false;

    if ((checkSchemaAndDtd) && 
      ((_schemaValidationClasses.contains(clazz)) || (_dtdValidationClasses.get(clazz) != null)))
    {
      return true;
    }

    if (XMLSourceNode.class.equals(clazz))
      return true;

    if (XMLSourceNode.isXmlSourceNodeSubclass(clazz))
    {
      Class superClass = clazz.getSuperclass();
      return _checkIfAllowed(superClass, false);
    }

    return false;
  }

  /**
   * Opens the log window if it is hidden. It then writes the general validate line and an indented
   * line naming the node's long label.
   */
  private void _displayPreParseMessage(Context context)
  {
    Node sourceNode = context.getNode();
    if (sourceNode != null)
    {
      LogManager manager = LogManager.getLogManager();
      if (!manager.isLogVisible()) {
        manager.showLog();
      }
      String message = XMLEditorAddin.getTranslatedString("XMLADDIN.VALIDATE_XML_MESSAGE");

      manager.getMsgPage().log(message); String fileMessage = XMLEditorAddin.getTranslatedString("XMLADDIN.VALIDATING");
      MessageFormat f = new MessageFormat(fileMessage);
      Object[] args = { sourceNode.getLongLabel() };
      manager.getMsgPage().log("   " + f.format(args));
    }
  }

  /**
   * When there are messages, writes the error and warning counts and refills the shared page,
   * creating it on first use. When there are none, it clears the page and removes it from the log
   * manager but keeps the object for later checks.
   */
  private void _displayPostParseMessage(Context context, CheckSyntaxLog checkSyntaxLog)
  {
    if (checkSyntaxLog == null) {
      return;
    }
    LogManager manager = LogManager.getLogManager();

    if (checkSyntaxLog.hasMessages())
    {
      List errors = checkSyntaxLog.getErrors();
      List warnings = checkSyntaxLog.getWarnings();

      Integer errorCount = Integer.valueOf(errors.size());
      Integer warningCount = Integer.valueOf(warnings.size());
      String errorMessage = XMLEditorAddin.getTranslatedString("XMLADDIN.VALIDATE_ERRORS");
      MessageFormat errorFormat = new MessageFormat(errorMessage);
      Object[] errorArgs = { errorCount, warningCount };
      manager.getMsgPage().log(errorFormat.format(errorArgs));

      if (_validateLogPage == null)
        _validateLogPage = new CheckSyntaxLogPage("ValidateXMLLogPage", 
          "XMLADDIN.VALIDATE_XML_PAGE");

      _validateLogPage.log(context, checkSyntaxLog);
    }
    else
    {
      manager.getMsgPage().log(XMLEditorAddin.getTranslatedString("XMLADDIN.VALIDATE_NO_ERRORS"));
      if (_validateLogPage != null)
      {
        _validateLogPage.clearAll();
        manager.removePage(_validateLogPage);
      }
    }
  }

  /**
   * A root element with no namespace passes a null namespace to the provider. The method returns
   * null when there is no document or no root element.
   */
  private Grammar getGrammarForRootNamespace(JDevXmlContext xmlContext)
  {
    Grammar grammar = null;

    GrammarProvider grammarProvider = xmlContext.getGrammarProvider();
    XmlModel model = xmlContext.getModel();
    model.acquireReadLock();
    try
    {
      Document domDocument = model.getDocument();
      if (domDocument != null) {
        Element rootElement = domDocument.getDocumentElement();
        if (rootElement != null) {
          String rootNamespace = rootElement.getNamespaceURI();
          grammar = grammarProvider.getGrammarForNamespace(rootNamespace);
        }
      }
    }
    finally
    {
      model.releaseReadLock();
    }
    return grammar;
  }

  /**
   * Returns null when the context has no model or the model has no document.
   */
  private static org.w3c.dom.Node _getDocumentElement(Context ideContext)
  {
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
    XmlModel model = xmlContext.getModel();
    if (model == null) {
      return null;
    }
    model.acquireReadLock();
    try
    {
      Document document = model.getDocument();
      if (document == null)
        return null;
      return document.getDocumentElement();
    }
    finally {
      model.releaseReadLock();
    }
  }

  /**
   * Registers this controller on the action, so update and handleEvent are called for the validate
   * command. The mnemonic is taken from the translated string and stripped from the displayed
   * name.
   */
  private synchronized JMenuItem _buildMenu(MenuManager mgr)
  {
    String translatedString = XMLEditorAddin.getTranslatedString("XMLADDIN.VALIDATE_XML");
    String name = StringUtils.stripMnemonic(translatedString);
    Integer mnemonic = StringUtils.getMnemonicKeyCode(translatedString);
    IdeAction action = IdeAction.get(ID_CMD_VALIDATE_XML, null, name, (String)null, mnemonic, null, null, true);

    action.addController(this);

    return mgr.createMenuItem(action, 3.0F);
  }

  /**
   * A tree page shared through a static field. Each log call replaces the whole tree and remembers
   * the context that activateObject later navigates in.
   */
  private class CheckSyntaxLogPage extends DefaultLogPage
  {
    private Context _context;

    public CheckSyntaxLogPage(String viewID, String key)
    {
      super(new ViewId(viewID, XMLEditorAddin.getTranslatedString(key)), null, true);
    }

    public HelpInfo getHelpInfo()
    {
      HelpInfo helpInfo = new HelpInfo("f1_idelogwindowgen_html");
      return helpInfo;
    }

    /**
     * The tree is an unnamed root, then a project node when the context has a project, then one
     * file node. Under the file node come all error leaves and then all warning leaves. Every row
     * is expanded afterwards, and the row count grows as rows open.
     */
    public void log(Context context, CheckSyntaxLog checkSyntaxLog)
    {
      clearAll();
      show();
      if (getCurrentView() != getTree())
        setCurrentView(getTree());
      _context = context;

      DefaultMutableTreeNode root = new DefaultMutableTreeNode();
      DefaultTreeModel model = new DefaultTreeModel(root);

      DefaultMutableTreeNode parent = root;
      if (_context.getProject() != null)
      {
        String project = XMLEditorAddin.getTranslatedString("XMLADDIN.PROJECT");
        MessageFormat mf = new MessageFormat(project);
        Object[] args = { _context.getProject().getShortLabel() };
        String projectName = mf.format(args);
        DefaultMutableTreeNode projectNode = new DefaultMutableTreeNode(projectName);
        root.add(projectNode);
        parent = projectNode;
      }

      String fileName = _context.getNode().getLongLabel();
      DefaultMutableTreeNode file = new DefaultMutableTreeNode(fileName);
      parent.add(file);

      List errors = checkSyntaxLog.getErrors();
      _log(file, errors, true);

      List warnings = checkSyntaxLog.getWarnings();
      _log(file, warnings, false);

      getTree().setModel(model);
      getTree().setCellRenderer(new MessageCellRenderer());

      for (int i = 0; i < getTree().getRowCount(); i++) {
        getTree().expandRow(i);
      }
    }

    /**
     * Each leaf's text comes from the translated pattern, filled with the line, the column and the
     * short description. An empty list adds nothing.
     */
    private void _log(DefaultMutableTreeNode parent, List messages, boolean isError)
    {
      if (messages.isEmpty())
        return;

      String key = isError ? "XMLADDIN.ERROR_OCCURED" : "XMLADDIN.WARNING_OCCURED";
      String translatedText = XMLEditorAddin.getTranslatedString(key);
      MessageFormat mf = new MessageFormat(translatedText);

      CheckSyntaxMessage message = null;
      String description = null;
      Iterator iter = messages.iterator();
      while (iter.hasNext())
      {
        message = (CheckSyntaxMessage)iter.next();
        description = message.getShortDescription();
        Object[] args = { message.getLineNumber(), message.getColumnNumber(), description };
        Object data = new CheckSyntaxController.TreeData(message, mf.format(args), isError);
        parent.add(new DefaultMutableTreeNode(data));
      }
    }

    /**
     * Navigation is queued on the Swing event thread. It goes through the NavigationManager when
     * one exists and calls the navigation point directly otherwise. Any failure is printed rather
     * than thrown.
     */
    protected void activateObject(Object obj)
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)obj;
      CheckSyntaxController.TreeData data = (CheckSyntaxController.TreeData)node.getUserObject();

      CheckSyntaxMessage message = data.getCheckSyntaxMessage();
      final int column = message.getColumnNumber();
      final int row = message.getLineNumber();
      final Context c = _context;

      Runnable r = new Runnable()
      {
        public void run()
        {
          NavigationManager nm = NavigationManager.getNavigationManager();
          LineNavigationPoint p = new LineNavigationPoint(c, row, column, true);
          try
          {
            p.setExplicit(true);
            if (nm != null)
              nm.navigateTo(p);
            else
              p.navigate();
          }
          catch (Exception e) {
            e.printStackTrace();
          }
        }
      };
      SwingUtilities.invokeLater(r);
    }

    /**
     * Only leaves that carry TreeData get the error or warning icon. The project and file nodes
     * keep the default icons.
     */
    private final class MessageCellRenderer extends DefaultTreeCellRenderer
    {
      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
      {
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

        Object obj = ((DefaultMutableTreeNode)value).getUserObject();
        if ((leaf) && ((obj instanceof CheckSyntaxController.TreeData)))
        {
          CheckSyntaxController.TreeData node = (CheckSyntaxController.TreeData)obj;

          if (node != null) {
            if (node.isError())
              setIcon(OracleIcons.getIcon("error.png"));
            else {
              setIcon(OracleIcons.getIcon("warning.png"));
            }
          }
        }
        return this;
      }
    }
  }

  /**
   * DefaultMutableTreeNode shows its user object's toString, so the tree displays the formatted
   * text while activation can reach the message.
   */
  private class TreeData
  {
    private final CheckSyntaxMessage _message;
    private final String _displayText;
    private final boolean _isError;

    public TreeData(CheckSyntaxMessage message, String displayText, boolean isError)
    {
      this._message = message;
      this._displayText = displayText;
      this._isError = isError;
    }

    public CheckSyntaxMessage getCheckSyntaxMessage()
    {
      return this._message;
    }

    public boolean isError()
    {
      return this._isError;
    }

    public String toString()
    {
      return this._displayText;
    }
  }

  /**
   * Shared by all instances, together with the log page and the registries. The two menu items
   * below are cached per instance.
   */
  private static final int ID_CMD_VALIDATE_XML = Ide.findOrCreateCmdID("ValidateXMLCommand");
  private JMenuItem _validateMenu;
  private JMenuItem _dynamicMenu;
  private static CheckSyntaxLogPage _validateLogPage;
  /**
   * Concurrent collections let registrations happen while menus and checks read them. Keys are
   * exact Class objects.
   */
  private static CopyOnWriteArraySet _noValidationClasses = new CopyOnWriteArraySet();

  private static CopyOnWriteArraySet _schemaValidationClasses = new CopyOnWriteArraySet();

  private static ConcurrentHashMap _dtdValidationClasses = new ConcurrentHashMap();

  private static ConcurrentHashMap _customValidationPlugins = new ConcurrentHashMap();

  private static final String KEY_ERROR = "XMLADDIN.ERROR_OCCURED";
  private static final String KEY_WARNING = "XMLADDIN.WARNING_OCCURED";
  private static final String KEY_PROJECT = "XMLADDIN.PROJECT";
  private static final String KEY_VALIDATE_XML = "XMLADDIN.VALIDATE_XML";
  private static final String KEY_VALIDATE_XML_PAGE = "XMLADDIN.VALIDATE_XML_PAGE";
  private static final String KEY_VALIDATE_MESSAGE = "XMLADDIN.VALIDATE_XML_MESSAGE";
  private static final String KEY_VALIDATING = "XMLADDIN.VALIDATING";
  private static final String KEY_NO_VALIDATE_ERRORS = "XMLADDIN.VALIDATE_NO_ERRORS";
  private static final String KEY_VALIDATE_ERRORS = "XMLADDIN.VALIDATE_ERRORS";
}
