package oracle.bali.xml.gui.jdev;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenuItem;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.BaseContextualActionsGui;
import oracle.bali.xml.gui.base.ceditor.BaseXmlCodeEditorGui;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.bali.xml.gui.swing.util.UIUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controls.ToggleAction;
import oracle.ide.keyboard.XMLKeyStrokeContext;
import oracle.ide.resource.IdeIcons;
import oracle.ide.view.View;

public abstract class XmlController
  implements Controller, ContextMenuListener
{

  /** 
   * A utility method which can be used to wrap a controller and register
   * the wrapped controller for the XmlUsage. 
   * @param xmlController the xml controller to register
   * @param menu ContextMenu instance
   */
  public static void registerXmlController(XmlController xmlController, 
                                           ContextMenu menu)
  {
    synchronized (_sUsageToControllerLock)
    {
      // The keystroke context is shared by all controllers and is added on the first registration
      // only, even if that registration is then dropped as a duplicate.
      if (!_sRegisteredKeystrokes)
      {
        _sRegisteredKeystrokes = true;
        Ide.getKeyStrokeContextRegistry().addContext(new MyKeys());
      }

      XmlUsage usage = xmlController.getXmlUsage();
      Object existing = _sUsageToController.get(usage);
      // allow only one, else we get multiple copies of an Action in the popups
      if (existing == null)
      {
        _sUsageToController.put(usage, xmlController);
        if (menu != null)
          xmlController.addMenuListener(menu);
      }
    }
  }

  protected void addMenuListener(ContextMenu menu)
  {
    menu.addContextMenuListener(this, XmlSelectionElement.class);
  }

  /**
   * The lookup takes the same lock as registration, so it never sees the map while it is being
   * changed. It returns null for an unregistered usage.
   */
  public static synchronized XmlController getXmlController(XmlUsage usage)
  {
    synchronized (_sUsageToControllerLock)
    {
      XmlController xmlController = (XmlController)_sUsageToController.get(usage);
      return xmlController;
    }
  }

  /**
   * Constructs the default XmlController.  
   * @param usage the XmlUsage for which this XmlController will dispatch events
   * @param sup the supplemental control for this XmlContext
   * @throws IllegalArgumentException if no usage is provided
   */
  protected XmlController( XmlUsage usage,
                            Controller sup )
  {
    // The usage is the key in the static controller map, so it cannot be null.
    if ( usage == null )
      throw new IllegalArgumentException( "No usage provided" );

    _usage = usage;
    // This runs from the superclass constructor, so an override in a subclass executes before that
    // subclass's own field initializers have run and sees those fields unset.
    initActionMappings();
  }

  /**
   * If the named XMLAction is available, executes it and returns
   * <code>true</code>. Otherwise returns <code>false</code>.
   * Enabled/disabled state is computed separately.
   * @param ideAction the IdeAction to perform
   * @return <code>true</code> if action performed, <code>false</code>
   * otherwise
   */
  public boolean handleEvent(IdeAction ideAction, Context ideContext)
  {
    XmlGui gui = getXmlGuiIfActive(ideContext);
    if (gui != null)
    {
      Action xmlAction = getXmlActionForIdeAction(gui, ideAction);
      // A disabled action returns false, just like an unmapped one, and does nothing.
      if ((xmlAction != null) && (xmlAction.isEnabled()))
      {
        // set up the context tied to the action event
        ActionEvent ae = new ActionEvent(this,
                                         ideAction.getCommandId(),
                                         "");
        // invoke the action
        xmlAction.actionPerformed(ae);
        return true;
      }
    }

    return false;
  }

  /** 
   * Update the menu for the context and command.
   * @param ideAction the IdeAction being updated 
   * @param ideContext the context of the command
   */
  public boolean update(IdeAction ideAction, Context ideContext)
  {
    // With a null action, the method returns false without touching any state.
    if (ideAction != null)
    {
      XmlGui gui = getXmlGuiIfActive(ideContext);
      if (gui != null)
      {
        Action xmlAction = getXmlActionForIdeAction(gui, ideAction);
        if (xmlAction != null)
        {
          // Labels are copied on every update so the IdeAction follows the state of the currently
          // active XML action.
          _copyActionInfo(xmlAction, ideAction);
          // update the state of the IdeAction
          boolean enabled = xmlAction.isEnabled();
          ideAction.setEnabled(enabled);
          return enabled;
        }
      }
    }
    return false;
  }

  /**
   * Called by the platform when a viewer-specific context menu is
   * about to be shown, that controller can patch in any menu
   * items specific to it.
   * @param popup the ContextMenu which is about to be shown
   */
  public void menuWillShow( ContextMenu popup )
  {
    Context ideContext = popup.getContext();
    XmlGui gui = getXmlGuiIfActive(ideContext);
    if (gui != null)
    {
      _generateContextMenu(popup, gui);
    }
  }

  /**
   * Called by the platform when a viewer-specific context menu is about to
   * be hidden. This provides an opportunity to remove any menu items that
   * were injected by {@link #menuWillShow(ContextMenu)}.  Since we don't add
   * items directly, no need for any cleanup here.
   * @param popup the ContextMenu which is about to be hidden
   */
  public void menuWillHide( ContextMenu popup )
  {
  }

  /**
   * Some controllers want to execute a default action for the context
   * when it's "sprung on" them.
   * Usually this returns "false" (the default behavior).
   * @param context the context that this event applies to
   * @return whether the event was handled
   */
  public boolean handleDefaultAction( Context context )
  {
    return false;
  }

  public final XmlUsage getXmlUsage()
  {
    return _usage;
  }

  protected View getJDevView(Context ideContext)
  {
    return ideContext.getView();
  }

  protected XmlGui getXmlGuiIfActive(Context ideContext)
  {
    View ideView = getJDevView(ideContext);
    // Any view that is not an XmlGuiHostedJDevView yields null, so this controller ignores it.
    if (ideView instanceof XmlGuiHostedJDevView)
    {
      // Make sure the view itself has already created a gui for it
      XmlGui ideViewGui = ((XmlGuiHostedJDevView)ideView).getCurrentXmlGui();
      if (ideViewGui != null)
      {
        // make sure the XmlContext for the ideContext also has a gui
        // for our usage AND that it's the same gui as the View already
        // created. These 2 may not be the same gui when we are
        // in the process of rebinding a doc to a new view/model, 
        // for example.
        JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
        // The XmlContext must exist, and the gui is fetched without being created (false), so this
        // check never builds a gui.
        if (xmlContext != null)
        {
          XmlGui gui = xmlContext.getGui(this.getXmlUsage(), false);
          // Identity comparison: the view's gui and the context's gui for this usage must be the
          // same object. If not, every dispatch and menu hook treats the view as inactive.
          if (gui == ideViewGui)
          {
            return gui;
          }
        }
      }
    }
    return null;
  }

  protected void initActionMappings()
  {
    // register map of all known commands which have XML menu weights
    registerActionMapping("cut", 17, MenuConstants.SECTION_EDIT_CTXT_MENU, MenuConstants.WEIGHT_EDIT_CUT);
    registerActionMapping("paste", 19, MenuConstants.SECTION_EDIT_CTXT_MENU, MenuConstants.WEIGHT_EDIT_PASTE);
    registerActionMapping("paste_special", XMLEditorAddin.PASTE_SPECIAL_CMD_ID, MenuConstants.SECTION_EDIT_CTXT_MENU, XMLEditorAddin.WEIGHT_EDIT_PASTE_SPECIAL);
    registerActionMapping("copy", 18, MenuConstants.SECTION_EDIT_CTXT_MENU, MenuConstants.WEIGHT_EDIT_COPY);
    registerActionMapping("convertNode", CONVERT_CMD_ID, SECTION_INSERTION_CTXT_MENU, 4.0f);
    registerActionMapping("surroundNode", SURROUND_CMD_ID, SECTION_INSERTION_CTXT_MENU, 5.0f);
    registerActionMapping("clear", 20, MenuConstants.SECTION_EDIT_CTXT_MENU, MenuConstants.WEIGHT_EDIT_DELETE);
    registerActionMapping("refresh", 51, MenuConstants.SECTION_VIEW_CTXT_MENU, MenuConstants.WEIGHT_VIEW_REFRESH);
    IdeAction action = IdeActions.getGoToDeclarationAction();
    registerActionMapping("gotodeclaration", action.getCommandId(), MenuConstants.SECTION_NAVIGATE_GOTO_ELEMENT, MenuConstants.WEIGHT_NAVIGATE_GO_TO_DECLARATION);
    // Registering this controller on the shared go-to-declaration action routes that action's
    // update and handleEvent calls here as well.
    action.addController(this);
    Integer foundGotoSourceId = 
      Ide.findCmdID("ojje.GotoSource");
    // An existing "ojje.GotoSource" command ID is reused when the IDE defines one. Otherwise a
    // "gotosource" ID is found or created.
    int gotoSourceId = 
        (foundGotoSourceId == null)?
          Ide.findOrCreateCmdID("gotosource"):
          foundGotoSourceId.intValue();
    registerActionMapping("gotosource", gotoSourceId, MenuConstants.SECTION_NAVIGATE_GOTO_ELEMENT, MenuConstants.WEIGHT_NAVIGATE_GO_TO_SOURCE);
    registerActionMapping("nextNode", SELECT_NEXT_NODE_CMD_ID);
    registerActionMapping("prevNode", SELECT_PREV_NODE_CMD_ID);
    registerActionMapping("gotoproperties", GOTO_PROPERTIES_CMD_ID, MenuConstants.SECTION_NAVIGATE_GOTO_ELEMENT, MenuConstants.WEIGHT_NAVIGATE_GO_TO_PROPERTIES);
  }

  /**
   * Adds a mapping between a Xml Action command and an IdeAction
   * command ID.  The specified IdeAction will get added to the IDE menus,
   * which provides positioning and keystroke controls, but the actual
   * work will get delegated to the XMLAction named by {@code xmlAction}.
   * Developers should use this method to add new Xml Actions into the
   * Xml Editing Framework menus.  The method
   * registers an IdeAction, using {@code xmlAction} as its name, for
   * you if none was already registered.
   * <p>
   * Note that this method should not be used to add the CUT, PASTE,
   * and several other commands for which there are default registrations provided
   * by the framework.  See the {@link #initActionMappings()} for the
   * list of those commands.
   * @param xmlAction the delegate XMLAction
   * @param ideCmdId the IdeAction ID
   */
  public void registerActionMapping(String xmlAction, int ideCmdId)
  {
    // Section and weight of Float.MAX_VALUE place the item last when it is added to a menu.
    registerActionMapping(xmlAction, ideCmdId, 
      Float.MAX_VALUE, Float.MAX_VALUE);
  }

  public void registerActionMapping(String xmlAction, int ideCmdId, float section, float weight)
  {
    IdeAction action = IdeAction.find(ideCmdId);
    if (action == null)
    {
      // A new IdeAction is created only when the IDE has none for this ID. The marker lets
      // _copyActionInfo fill in labels from the XML action later.
      action = IdeAction.get(ideCmdId, xmlAction, xmlAction);
      action.putValue(_BASED_ON_XML_ACTION, Boolean.TRUE);
    }
    // The two maps are kept in step. Registering the same xmlAction name again replaces its
    // reverse entry, but the earlier command ID still maps forward to that name.
    _ideToXmlAction.put(ideCmdId, xmlAction);

    _xmlToIdeAction.put(xmlAction, new IdeActionInfo(ideCmdId, section, weight));  
  }

  private class IdeActionInfo
  {
    public IdeActionInfo(int cmdId, float section, float weight)
    {
      this.cmdId = cmdId;
      this.section = section;
      this.weight = weight;
    }

    public final int cmdId;
    public final float section;
    public final float weight;
  }

  /** 
   * Adds any XML Actions defined in the given XML Gui's getActions()
   * collection that are not already defined in the browser as standard ide actions.
   * This method is called just after the menu hierarchy is built and so
   * we must modify the menu structure to add in these items.
   * @param popup the context menu
   * @param gui the XmlGui
   */
  void __addContextualActions(ContextMenu popup, XmlGui gui)
  {
    BaseContextualActionsGui contextualActionGui = (BaseContextualActionsGui)
      GuiXmlContextUtils.getGui(gui.getGuiContext(),
                                XmlUsage.CONTEXTUAL_ACTIONS);

    
    if (contextualActionGui != null)
    {
      List contexualActions = contextualActionGui.getContextualActions();
      Iterator itor = contexualActions.iterator();

      while (itor.hasNext())
      {
        Action action = (Action) itor.next();
        
        // only include actions marked to be shown in context menu or in 
        // the PIEditorActions
        if (!Boolean.FALSE.equals(action.getValue("show-in-context-menu")) ||
             Boolean.TRUE.equals(action.getValue("show-in-context-menu-not-pi")))
        {      
          JMenuItem item;
          if (action instanceof ToggleAction)
          {
            ToggleAction toggleAction = (ToggleAction)action;
            if (toggleAction.isToggle())
            {
              Float menuWeight = toggleAction.getMenuWeight();
              if (menuWeight != null)
              {
                item = popup.createMenuItem(toggleAction, 
                                            menuWeight.floatValue());
              }
              else
              {
      // no specific weight was set so we must just add the toggle item to the default section at whatever the toggle 
      // action decides to position the item at.
                item = popup.createMenuItem(toggleAction);
              }
            }
            else
            {
              // A ToggleAction that is not acting as a toggle becomes a plain item and gets no
              // weight property.
              item = UIUtils.createMenuItem(action);      
            }
          }
          else
          {
            item = UIUtils.createMenuItem(action);
            // This property key is a literal string, and producers must set exactly this text for
            // the weight to be used.
            Float menuWeight = (Float)action.getValue(
              "XmlContext.CONTEXT_SECTION_WEIGHT");
      if (menuWeight != null)
      {
        item.putClientProperty("menu-weight", menuWeight.floatValue());
      }        
          }
          // default section unless the action has set the property to a specific section
          Float sectionId = MenuConstants.SECTION_DYNAMIC_CTXT_MENU;
          Object sectionIDProperty = action.getValue(
            "XmlContext.CONTEXT_SECTION_ID_ACTION_PROPERTY");
          if (XmlContext.INSERTION_SECTION_ID_VALUE.equals(sectionIDProperty))
          {
            sectionId = SECTION_INSERTION_CTXT_MENU;
          }
          else if (XmlContext.GOTO_ELEMENT_SECTION_ID_VALUE.equals(sectionIDProperty))
          {
            sectionId = MenuConstants.SECTION_NAVIGATE_GOTO_ELEMENT;
          }
          // The section is read from the action property. Actions with no matching value go to the
          // dynamic section.
          popup.add(item, sectionId.floatValue());
        }
      }
    }
  }

  /** 
   * Any context menus provided by the cursor location which are
   * provided in the popup's gui are added at the end of the captured cut/copy
   * command range.
   * @param popup the context menu
   * @param gui the xml gui for the popup
   */
  void __addExtraContextMenus(ContextMenu popup, XmlGui gui)
  {
    XmlView view = gui.getView();
    // The lock is held only while the menus are fetched for the cursor location. The components
    // are added to the popup after it is released.
    view.acquireReadLock();
    List<Component> extraMenus;
    try
    {
      extraMenus = UIUtils.asComponentList(
        view.getExtraContextMenus(view.getSelection().getCursorLocation()));
    }
    finally
    {
      view.releaseReadLock();
    }
    for( Component currComponent : extraMenus)
    {
      float sectionID = MenuConstants.SECTION_DYNAMIC_CTXT_MENU;
      if (currComponent instanceof JComponent)
      {
        JComponent currJComponent = (JComponent)currComponent;
        Object sectionIDProperty = currJComponent.getClientProperty(
          "XmlContext.CONTEXT_SECTION_ID_ACTION_PROPERTY");
        // Only the insertion value is honoured here. Any other section value, goto included, falls
        // back to the dynamic section.
        if (XmlContext.INSERTION_SECTION_ID_VALUE.equals(sectionIDProperty))
        {
          sectionID = SECTION_INSERTION_CTXT_MENU;
        }

  // use whatever weight is specified as a client property
  Float sectionWeight = (Float)currJComponent.getClientProperty("XmlContext.CONTEXT_SECTION_WEIGHT");
  if (sectionWeight != null)
      currJComponent.putClientProperty("menu-weight", sectionWeight);

        if (currJComponent instanceof AbstractButton)
        {
          // give the menu item a blank icon
          AbstractButton currButton = (AbstractButton)currJComponent;
          // Components that are not AbstractButtons keep their own icon.
          currButton.setIcon(IdeIcons.getIcon(23));
        }
      }
      popup.add(currComponent, sectionID);
    }
  }

  /** 
   * Add items to the context menu based on the XML actions supplied
   * by the XML Gui used to provide menu items. 
   * If no IdeAction exists for a given XML
   * Action, then that action is ignored. This is not part of the public API.
   * @param popup the context menu
   * @param gui the XML Gui
   */
  private void _generateContextMenu(ContextMenu popup, XmlGui gui)
  {
    Collection xmlActions = gui.getContextActions();

    Iterator iter = xmlActions.iterator();
    while (iter.hasNext())
    {
      Action xmlAction = (Action)iter.next();
      IdeActionInfo ideInfo = _getIdeActionForXmlAction(xmlAction);
      // XML actions with no command key, or with one never passed to registerActionMapping, have
      // no IdeAction and are left out of the menu.
      if (ideInfo == null) continue;
      int ideCmdId = ideInfo.cmdId;
      if (ideCmdId != -1)
      {
        // only add the action to the context menu if it's not already there
        // this kind of prevents, for example, having multiple copies of
        // dynamic menu Actions.
        if (popup.getIndexOfCommandId(popup.getGUI(false), ideCmdId) < 0)
        {
          IdeAction ideAction = IdeAction.find(ideCmdId);

          if (ideAction != null)
          {
            Component item = popup.createMenuItem(ideAction, ideInfo.weight);

            // maintain any XmlAction info in the IdeAction
            _copyActionInfo(xmlAction, ideAction);

            // don't add a context menu item if you don't have a name.  "Surround with.." will add the
            // item when there is something to surround with.
            if ((ideAction.getValue(Action.NAME) != null) &&
                !(ideAction.getValue(Action.NAME).equals("")) &&
                !(this instanceof CodeEditorXmlController &&
                  ideAction.getCommandId() == XmlController.SURROUND_CMD_ID))
            {
              popup.add(item, ideInfo.section);
            }
          }
        }
      }
    }
    // remove SELECT_ALL for non-code editor controllers for now
    if (!(gui instanceof BaseXmlCodeEditorGui))
    {
      int selectAllIndex = popup.getIndexOfCommandId(popup.getGUI(false), 22);    
      if (selectAllIndex != -1)
        popup.getGUI(false).remove(selectAllIndex);
    }
    // Add extra menu items
    __addExtraContextMenus(popup, gui);
    // now add the contextual action items to the menu
    __addContextualActions(popup, gui);
  }


  private void _copyActionValue(String key, Action src, Action dest)
  {
    Object value = src.getValue(key);
    if (value != null)
      dest.putValue(key, value);
  }

  private void _copyActionInfo(Action xmlAction, IdeAction ideAction) 
  {
    // if the ideAction was wrapped around an xmlAction, copy the info
    if (ideAction.getValue(_BASED_ON_XML_ACTION) == Boolean.TRUE)
    {
      // A value that is null on the XML action is not copied, so whatever the IdeAction held from
      // an earlier update stays in place.
      _copyActionValue(Action.NAME, xmlAction, ideAction);
      _copyActionValue(Action.ACTION_COMMAND_KEY, xmlAction, ideAction);
      _copyActionValue(Action.MNEMONIC_KEY, xmlAction, ideAction);
      _copyActionValue(Action.SHORT_DESCRIPTION, xmlAction, ideAction);
      _copyActionValue(Action.SMALL_ICON, xmlAction, ideAction);
      _copyActionValue(Action.LONG_DESCRIPTION, xmlAction, ideAction);

      if (ideAction.getValue(Action.SMALL_ICON) == null)
      {
        // The fallback icon is used only when neither the IdeAction nor the XML action supplied
        // one.
        ideAction.putValue(Action.SMALL_ICON, IdeIcons.getIcon(23));
      }
    }
  }

  private IdeActionInfo _getIdeActionForXmlAction(Action xmlAction)
  {
    // This is the Swing key behind Action.ACTION_COMMAND_KEY. Its value must equal the xmlAction
    // name given to registerActionMapping.
    Object command = xmlAction.getValue("ActionCommandKey");
    // getIdeActionForXmlAction takes the command from the Xml action, use that as a lookup
    // to get the ideAction
    Object ide = _xmlToIdeAction.get(command);
    if (ide != null)
      return (IdeActionInfo)ide;
    else // unknown xml action?
      return null;
  }

  /**
   * Returns the XMLAction corresponding to the given IdeAction, looked up
   * in the GUI's action set by the command name mapped to the IdeAction's
   * command ID.
   * @param ideAction the IdeAction to look for
   * @return the matching Action, or {@code null} if there is no mapping.
   */
  protected Action getXmlActionForIdeAction(XmlGui gui, IdeAction ideAction)
  {
    if ((gui == null) || (ideAction == null))
      return null;

    // The int command ID is boxed to match the Integer keys stored by registerActionMapping.
    String xmlCommandName = (String)_ideToXmlAction.get(ideAction.getCommandId());
    
    if (xmlCommandName != null)
    {
      // The gui decides which action, if any, answers to this name. Null means this gui does not
      // offer the command.
      return gui.getAction(xmlCommandName);
    }
    return null;
  }

  /**
   * findOrCreateCmdID returns the same ID for the same name, so any code looking up these names
   * shares these IDs.
   */
  public static final int CONVERT_CMD_ID = 
    Ide.findOrCreateCmdID("XmlContext.convertNode");
  public static final int SURROUND_CMD_ID = 
    Ide.findOrCreateCmdID("XmlContext.surroundNode");
  public static final int SELECT_NEXT_NODE_CMD_ID =
    Ide.findOrCreateCmdID("XmlContext.nextNode");
  public static final int SELECT_PREV_NODE_CMD_ID =
    Ide.findOrCreateCmdID("XmlContext.prevNode");
  public static final int GOTO_PROPERTIES_CMD_ID = 
    Ide.findOrCreateCmdID("XmlContext.gotoproperties");

  /**
   * These actions depend on the command IDs above, which is why they are declared after them.
   */
  public static final IdeAction SELECT_NEXT_NODE_ACTION = IdeAction.get(
    SELECT_NEXT_NODE_CMD_ID,
    Ide.findCmdName(SELECT_NEXT_NODE_CMD_ID),
    _getTranslatedResource("oracle.bali.xml.model.resource.XmlModelBundle", "NEXT_DESCRIPTION"));
    
  public static final IdeAction SELECT_PREV_NODE_ACTION = IdeAction.get(
    SELECT_PREV_NODE_CMD_ID,
    Ide.findCmdName(SELECT_PREV_NODE_CMD_ID),
    _getTranslatedResource("oracle.bali.xml.model.resource.XmlModelBundle", "PREVIOUS_DESCRIPTION"));

  public static final IdeAction CONVERT_ACTION = IdeAction.get(
    CONVERT_CMD_ID,
    Ide.findCmdName(CONVERT_CMD_ID),
    StringUtils.stripMnemonic(_getTranslatedResource("oracle.bali.xml.model.resource.XmlModelBundle", "Convert")), 
    null,
    StringUtils.getMnemonicKeyCode(_getTranslatedResource("oracle.bali.xml.model.resource.XmlModelBundle", "Convert")), null,
    null, true);

  public static final IdeAction SURROUND_ACTION = IdeAction.get(
    SURROUND_CMD_ID,
    Ide.findCmdName(SURROUND_CMD_ID),
    StringUtils.stripMnemonic(_getTranslatedResource("oracle.bali.xml.model.resource.XmlModelBundle", "SURROUND.MENU_ITEM")), 
    null,
    StringUtils.getMnemonicKeyCode(_getTranslatedResource("oracle.bali.xml.model.resource.XmlModelBundle", "SURROUND.MENU_ITEM")), null,
    null, true);

  private static final String _BASED_ON_XML_ACTION = "xmlAction";

  private final LinkedHashMap _ideToXmlAction = new LinkedHashMap();
  private final Map _xmlToIdeAction = new HashMap();
  private final XmlUsage _usage;

  private static Object _sUsageToControllerLock = new Object();
  private static boolean _sRegisteredKeystrokes = false; // only register once
  private static final Map _sUsageToController = new HashMap(7); // usage->controller

  /** 
   * Get a translated message 
   * @param bundleName the bundle to check
   * @param key the key to look up in the bundle
   * @return the translated message in the bundle
   */
  private static String _getTranslatedResource(String bundleName, String key)
  {
    // getBundle is outside the try, so a missing bundle is not caught here. These calls run while
    // the class is initialised.
    ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
    if (bundle != null)
    {
      try
      {
        return bundle.getString(key);
      }
      catch (MissingResourceException mre) 
      {
        // not found so is treated below as not translated
      }
    }
    // not translated so we must insert whatever untranslated string there is.
    return "???" + key + "???";
  }

  // context menu section for insertion actions, placed just before the
  // dynamic context menu section
  public static final float SECTION_INSERTION_CTXT_MENU = MenuConstants.decrement(MenuConstants.SECTION_DYNAMIC_CTXT_MENU);

  /**
   * Keystroke context for the local actions of the XML editing framework.
   */
  private static class MyKeys extends XMLKeyStrokeContext
  {
    public MyKeys()
    {
      super("XmlEditingFramework");
    }

    public Set getAllActions(boolean bGlobal)
    {
      // Global lookups get an empty set. Only the four XML framework actions are local.
      return (bGlobal) ? _globalActions : _localActions;
    }
    
    private static Set _createLocalActions()
    {
      Set s = new HashSet(3);
      s.add(SELECT_NEXT_NODE_ACTION);
      s.add(SELECT_PREV_NODE_ACTION);
      s.add(CONVERT_ACTION);
      s.add(SURROUND_ACTION);
      return s;
    }
    /**
     * Each MyKeys builds its own set, and registerXmlController creates only one instance.
     */
    private final Set _localActions = _createLocalActions();
    private final Set _globalActions = Collections.EMPTY_SET;

  }

}
