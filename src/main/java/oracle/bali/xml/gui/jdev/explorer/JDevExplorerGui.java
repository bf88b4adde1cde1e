package oracle.bali.xml.gui.jdev.explorer;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.explorer.XmlTreeModel;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.ceditor.JDevTextSelectionSynchronizer;
import oracle.bali.xml.gui.jdev.resource.JDevBundle;
import oracle.bali.xml.gui.jdev.util.AbstractSwingWorkerWrapper;
import oracle.bali.xml.gui.jdev.util.JDevUtils;
import oracle.bali.xml.gui.swing.explorer.SavedExpansionState;
import oracle.bali.xml.gui.swing.explorer.SwingExplorerGui;
import oracle.bali.xml.gui.swing.explorer.XmlJTree;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.bali.xml.share.SafeListenerManager;
import oracle.ide.controls.OverlayIcon;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.view.View;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.status.Issue;

import org.w3c.dom.Node;

/**
 * Specialization of SwingExplorerGui that supports the JDeveloper
 * environment.
 */
public class JDevExplorerGui
  extends SwingExplorerGui
  implements JDevViewHostedGui
{
  public JDevExplorerGui(
    XmlView view)
  {
    super(view);
  }

  // JDevViewHostedGui impl

  public void setOwningJDevView(
    View view)
  {
    _jdevView = view;
  }

  public View getOwningJDevView()
  {
    return _jdevView;
  }

  // ----------
  //
  // Token: XmlGui::ensureActiveGuiAcquired
  //
  // Getting and maintaining focus is (potentially) expensive.  In
  // some cases getting focus is not strictly required but is a convenient
  // way to invoke some action which happens to require that focus be in
  // a particular View.
  //
  // XmlGui implementors should override this method to do whatever
  // is appropriate to maintaining active GUI.
  //
  // Generally, XmlGui implementors will want to test whether this
  // specific GUI instance already is active.  If not, then only the
  // additional expense of acquiring active GUI is required.
  //
  // ----------

  public void ensureActiveGuiAcquired()
  {
    JDevXmlContext jdevCtx = ((JDevXmlContext)getGuiContext());
    XmlGui activeGui = getGuiContext().getActiveGui();

    // Acquiring active GUI can be costly, so it happens only when another GUI (or none) is active.
    if (activeGui != this)
    {
      jdevCtx.acquireActiveGui(this);
    }
  }

  // over-ridden base impl

  protected JTree createJTree()
  {
    return new JDevXmlTree(this);
  }

  protected void showPopupMenu(
    final MouseEvent me,
    TreePath clickedPath)
  {
    XmlTreeModel treeModel = getTreeModel();
    Node sourceDomNode = treeModel.pathToSourceDom(clickedPath);

    if (sourceDomNode != null)
    {
      // share context menu from JDevSourceGui

      SwingUtilities.invokeLater(
        new Runnable()
        {
          public void run()
          {
            JDevExplorerGui.this.ensureActiveGuiAcquired();
            JDevXmlContext.showContextMenu(JDevExplorerGui.this, me);
          }
        });
    }
    else
    {
      // show Explorer's popup menu

      super.showPopupMenu(me, clickedPath);
    }
  }

  protected boolean invokeDefaultAction(
    InputEvent e,
    TreePath eventPath)
  {
    // see if user double-clicked on Issue -- jump to issue location

    if (eventPath != null)
    {
      Object lastComp = eventPath.getLastPathComponent();

      if (lastComp instanceof Issue)
      {
        Issue issue = (Issue)lastComp;
        int start = issue.getOffset();

        // An offset of -1 means the issue has no location, so it falls through to the inspector.
        // For example, start 120 and length 15 select 120..135 in the code editor.
        if (start != -1)
        {
          int end = start + issue.getLength();
          
          if (issue.getLength() == -1)
          {
            // end and start must be equal
            end = start;
          }

          // open source tab and set selection
          JDevUtils.openCodeEditor((JDevXmlContext)getGuiContext());
          JDevTextSelectionSynchronizer.INSTANCE.syncTextSelection(getView().getBaseModel(), start, end, null);
          return true;
        }
      }
    }

    // Mouse-double click will open inspector if not shown.

    if (InspectorManager.getInspectorManager() != null)
    {
      InspectorManager.getInspectorManager().showLastView(null);
    }
    // A default action is always reported as handled, even when no inspector manager exists.
    return true;
  }

  public Icon getIcon(
    Object value)
  {
    Icon icon = super.getIcon(value);
    // The overlay applies only to an errors folder that already has a base icon. Severities other
    // than error and warning keep the plain icon. A new overlay is built on each call.
    if (icon != null && value instanceof XmlTreeModel.ErrorsFolder)
    {
      switch (((XmlTreeModel.ErrorsFolder)value).getHighestSeverity())
      {
      case ERROR:
        return new OverlayIcon(icon, OracleIcons.getIcon("overlay/error.png"));
      case WARNING:
        return new OverlayIcon(icon, OracleIcons.getIcon("overlay/warning.png"));
      default:
        break;
      }
    }
    return icon;
  }

  protected void handleShown()
  {
    //The explorer action commands are in two menus, the explorer and the view
    //menu. When the Explorer is first initialized the explorator remappped action
    //could be stale, so it is neccesary to initialize the explorer action
    //menu item action context when it's shown the first time.
    updateExplorerActionContext();
    //Make the root show button viisble if the sub root tree is showing
    if (this.getExplorerComponent() != null)
    {
      // The show-root button is visible exactly while a sub-tree root is set.
      if (getTreeModel().getSubTreeRootNode() != null)
      {
        getExplorerComponent().setVisibleShowRootButton(true);
      }
      else
      {
        getExplorerComponent().setVisibleShowRootButton(false);
      }
    }
    //Get source selection and expand tree to it.
    new ReadOnlyTask<Boolean>()
    {
      @Override
      protected Boolean runImpl(AbstractModel model)
      {
        // Scroll to source selection.
        Node scrollNode =
          model.getSelection().getFirstSelectedNode();
        // With nothing selected, the tree scrolls to the node under the cursor instead. If neither
        // exists, it does not scroll.
        if (scrollNode == null)
        {
          DomPosition cursorLocation =
            model.getSelection().getCursorLocation();
          if (cursorLocation != null)
          {
            scrollNode = cursorLocation.getTargetNode();

          }
        }
        if (scrollNode != null)
        {
          scrollToNode(scrollNode);
        }
        return true;
      }
    }.run(getView());
  }

  /**
   * When the Explorer is initialized the contextual parameter for the show as
   * root or show root actions may be stale, so it is neccesary to update the
   * explorer action menu item action context.
   */
  @SuppressWarnings("unchecked")
  protected void updateExplorerActionContext()
  {
    //Get an enumeration of action commands associated with the view.
    List viewActionList =  getView().getContextActions();
    //Loop through looking for ExplorerActionContext instances
    Iterator itor = viewActionList.iterator();
    // Every list element is cast to Action. Only explorer actions get a fresh context bound to
    // this GUI and a recomputed enabled state.
    while (itor.hasNext())
    {
      Action viewAction = (Action) itor.next();
      if (viewAction instanceof AbstractExplorerAction)
      {
        ExplorerActionContext.updateContextIn(viewAction,
          new ExplorerActionContext(this));
        ((AbstractExplorerAction)viewAction).setEnabled();
      }
    }
  }

  /**
   * Returns the first context action whose action command equals the key. Null entries and actions
   * without a command are skipped. Returns null when nothing matches.
   */
  public Action getViewAction(String actionCommandKey)
  {
    //Get an enumeration of action commands associated with the view.
    List viewActionList =  getView().getContextActions();
    //Loop through looking for ExplorerActionContext instances
    Iterator itor = viewActionList.iterator();
    while (itor.hasNext())
    {
      Action viewAction = (Action) itor.next();
      if (viewAction != null)
      {
        Object viewActionName = viewAction.getValue(Action.ACTION_COMMAND_KEY);
        if (viewActionName != null)
        {
          if (viewActionName.equals(actionCommandKey))
          {
            return viewAction;
          }
        }
      }
    }
    return null;
  }
  
  /**
   * Subclass override
   */
  protected void handleModelChangeEventImpl(
    XmlModelEvent event)
  {
    if (event.isDomDocumentChanged())
    {
      //If the source is reloaded from the source then the sub
      //tree node of the explorers tree model may have changed, so
      //try to find the sub tree node based on the DOM Path.
      if (getTreeModel().getSubTreeRootNode() != null)
      {
        //If a new node is found keep the Explorer in jump to source
        //mode, but set the new sub tree node.
        Node remappedNode = getTreeModel().getRemappedSubTreeNode();
        // Returning here skips both the selection check and the base handling for this event.
        if (remappedNode == null)
        {
          new ReadOnlyTask<Boolean>()
          {
            @Override
            protected Boolean runImpl(AbstractModel model)
            {
              //If the new node cannot be found, restore the Explorer to
              //tree mode.
              _restoreRootNodeView(model);
              return true;
            }
          }.run(getView());
          return;
        }
        getTreeModel().setSubTreeRootNode(remappedNode);
      }
    }
    if (event.isSelectionChanged())
    {
      //If the source selection has changed, we have to make sure that the the new
      //selection is part of the sub root tree if we are in show as top mode
      Node showAsTopNode = getTreeModel().getSubTreeRootNode();
      if (showAsTopNode != null)
      {
        //If the source node has changed and the new source selection is outside the
        //sub root tree snap to the root.
        Set<Node> selectionsAdded = event.getSelectionsAdded();
        // Any added node outside the shown sub-tree sends the tree back to its full root.
        for (Node selectedNode : selectionsAdded)
        {
          boolean isNodeOrDescendant =
            DomUtils.isNodeOrDescendant(getView().getTreeTraversal(),
              selectedNode, showAsTopNode);
          if (!isNodeOrDescendant)
          {
            new ReadOnlyTask<Boolean>()
            {
              @Override
              protected Boolean runImpl(AbstractModel model)
              {
                //Restore the Explorer to
                //tree mode.
                _restoreRootNodeView(model);
                return true;
              }
            }.run(getView());
            break;
          }
        }
      }
    }
    // Base handling runs only after the sub-tree root has been remapped or checked against the new
    // selection.
    super.handleModelChangeEventImpl(event);
  }
  
  /**
   * Shows the current selection as the top of the explorer tree.
   */
  @SuppressWarnings("serial")
  public void showAsTop()
  {
    showAsTop(null);
  }

  public void showAsTop(Node topNode)
  {
    String progressDialogTitle = StringUtils
            .stripMnemonic(JDevExplorerGui.getTranslatedResource("EXPLORER.SHOW_AS_TOP"));
    new AbstractSwingWorkerWrapper<String, Void>(progressDialogTitle, getJTree())
    {
      @Override
      protected String runDoInBackground()
      {
        final XmlTreeModel xmlTreeModel = getTreeModel();
        final XmlJTree xmlJTree = (XmlJTree)getJTree();
        try
        {
          // The tree and selection models are Swing objects, so the worker hands the change back
          // to the event thread. It waits for the change to finish before returning.
          SwingUtilities.invokeAndWait(new Runnable()
          {
            @Override
            public void run()
            {
              new ReadOnlyTask<Boolean>()
              {
                @Override
                protected Boolean runImpl(AbstractModel model)
                {
                  // With no explicit node, the first selected node becomes the top. If there is
                  // none, the tree is left as it is.
                  Node showAsTopNode = topNode != null ?
                    topNode :
                    getView().getSelection().getFirstSelectedNode();
                  if (showAsTopNode == null)
                  {
                    return false;
                  }
                  //To workaround an issue in the model where the tree model is not updated
                  //until after the next click, set the selection model to a new one
                  disposeTreeSelectionModel(
                    getJTree().getSelectionModel());
                  getJTree().setSelectionModel(new DefaultTreeSelectionModel());
                  //Save the state of the tree exansion
                  if (xmlTreeModel.getSubTreeRootNode() == null)
                  {
                    xmlJTree.saveRootExpansionState();
                  }
                  _setSubTreeRootNode(showAsTopNode);
                  // Full-tree expansion is reapplied before the parent of the new top is expanded
                  // and scrolled to.
                  xmlJTree.restoreRootExpansionState();
                  xmlJTree.expandParentNode(showAsTopNode);
                  scrollToNode(showAsTopNode);
                  // The real selection model returns only after the root change, expansion and
                  // scroll are done.
                  getJTree().setSelectionModel(createTreeSelectionModel());
                  //Show the show root command
                  getExplorerComponent().setVisibleShowRootButton(true);
                  //Put the explorer gui in jump to source mode and the corresponding
                  //jump to source mode in the selection dependet actions.
                  updateExplorerActionContext();
                  return true;
                }
              }.run(getView());
            }
          });
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
        return "done";
      }

      @Override
      protected void runDone()
      {
        Iterator iter = _explorerActionListeners.iterator();
        while (iter.hasNext())
        {
          ExplorerActionListener showAsTopListener = (ExplorerActionListener)iter.next();
          showAsTopListener.explorerShowAsTopInvoked();
        }
      }
    }.execute();
  }

  /**
   * Restores the explorer view to normal and jumps to the source selection specified
   */
  @SuppressWarnings("serial")
  public void showRoot()
  {
    // Nothing happens when the full tree is already shown, and listeners are not notified.
    if (getTreeModel().getSubTreeRootNode() == null)
    {
      return;
    }
    String progressDialogTitle = StringUtils
            .stripMnemonic(JDevExplorerGui.getTranslatedResource("EXPLORER.SHOW_ROOT"));
    new AbstractSwingWorkerWrapper<String, Void>(progressDialogTitle, getJTree())
    {
      @Override
      protected String runDoInBackground()
      {
        try
        {
          SwingUtilities.invokeAndWait(new Runnable()
          {
            @Override
            public void run()
            {
              new ReadOnlyTask<Boolean>()
              {
                @Override
                protected Boolean runImpl(AbstractModel model)
                {
                  _restoreRootNodeView(model);
                  return true;
                }
              }.run(getView());
            }
          });
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
        return "done";
      }

      @Override
      protected void runDone()
      {
        Iterator iter = _explorerActionListeners.iterator();
        while (iter.hasNext())
        {
          ExplorerActionListener explorerActionListener = (ExplorerActionListener)iter.next();
          explorerActionListener.explorerShowRootInvoked();
        }
      }
    }.execute();
  }

  public void setAllowExpandCollapse(boolean allowExpandCollapse)
  {
    _allowExpandCollapse = allowExpandCollapse;
  }

  public void addExplorerActionListener(ExplorerActionListener explorerActionListener)
  {
    _explorerActionListeners.addListener(explorerActionListener);
  }

  public void removeExplorerActionListener(ExplorerActionListener explorerActionListener)
  {
    _explorerActionListeners.removeListener(explorerActionListener);
  }

  /**
   * Sets node as the tree root.
   * @param selectedNode
   */
  private void _setSubTreeRootNode(Node selectedNode)
  {
    // Null shows the full tree again. The structure-change event makes the JTree rebuild from the
    // new root.
    XmlTreeModel xmlTreeModel = getTreeModel();
    //Set the tree root node
    xmlTreeModel.setSubTreeRootNode(selectedNode);
    //fire a structure changed event
    xmlTreeModel.triggerStructureChangeEvent();
  }

  /**
   * Restore the tree to its original root node state.
   */
  private void _restoreRootNodeView(AbstractModel model)
  {
    XmlTreeModel xmlTreeModel = getTreeModel();
    XmlJTree xmlJTree = (XmlJTree)getJTree();
    //We are going back to the from source root state, saved the sub root tree expansion state
    disposeTreeSelectionModel(
      getJTree().getSelectionModel());
    getJTree().setSelectionModel(new DefaultTreeSelectionModel());

    // The sub-tree expansion must be captured before the root is cleared, because getRoot changes
    // afterwards.
    SavedExpansionState showAsTopExpansionState = _saveExpansionState(xmlTreeModel.getRoot());
    Node subTreeRootNode = xmlTreeModel.getSubTreeRootNode();
    //Set the tree root node to null
    _setSubTreeRootNode(null);
    // The former top node is needed here to find its path in the full tree.
    _restoreExpandedState(showAsTopExpansionState, xmlJTree, subTreeRootNode);

    // Scroll to source selection.
    Node scrollNode =
      getView().getSelection().getFirstSelectedNode();
    if (scrollNode == null)
    {
      DomPosition cursorLocation =
        getView().getSelection().getCursorLocation();
      if (cursorLocation != null)
      {
        scrollNode = cursorLocation.getTargetNode();
      }
    }
    if (scrollNode != null)
    {
      scrollToNode(scrollNode);
    }
    getJTree().setSelectionModel(createTreeSelectionModel());

    //Show the show as top command
    if (isShown())
    {
      getExplorerComponent().setVisibleShowRootButton(false);
      //Put the explorer gui in jump to source mode and the corresponding
      //jump to source mode in the selection dependet actions.
      updateExplorerActionContext();
    }
  }

  @SuppressWarnings({"unchecked", "serial"})
  private SavedExpansionState _saveExpansionState(final Object root)
  {
    final JDevExplorerGui jDevExplorerGui = this;
    // The expansion state is read inside a read-only task on the view's model.
    SavedExpansionState savedExpansionState = (new ReadOnlyTask<SavedExpansionState>()
    {
      @Override
      protected SavedExpansionState runImpl(AbstractModel model)
      {
        TreePath rootPath = new TreePath(root);
        SavedExpansionState savedExpansionState =
          SavedExpansionState.saveState(jDevExplorerGui, (XmlJTree)getJTree(), rootPath);
        return savedExpansionState;
      }
    }).run(getView());
    return savedExpansionState;
  }

  private void _restoreExpandedState(
    SavedExpansionState savedExpansionState, XmlJTree xmlJTree, Node subTreeRootNode)
  {
    // The order matters. First the saved full-tree expansion is applied, then the former top node
    // is collapsed, then its own sub-tree expansion is laid back over it.
    xmlJTree.restoreRootExpansionState();
    TreePath subTreePath =
      getTreeModel().getPathForDomElement(
        subTreeRootNode);
    getJTree().collapsePath(subTreePath);
    savedExpansionState.restore();
  }

  public JDevExplorerComponent getExplorerComponent()
  {
    return _explorerComponent;
  }

  public void setExplorerComponent(JDevExplorerComponent explorerComponent)
  {
    _explorerComponent = explorerComponent;
  }

  /**
   * Never returns null from the fallback path. A missing bundle or key gives a visible marker, for
   * example "???EXPLORER.SHOW_ROOT???".
   */
  static public String getTranslatedResource(String key)
  {
    ResourceBundle bundle = JDevBundle.getBundle();
    if (bundle != null)
    {
      try
      {
        return bundle.getString(key);
      }
      catch (MissingResourceException e)
      {
      }
    }
    return "???" + key + "???";
  }

  private JDevExplorerComponent _explorerComponent;
  private final SafeListenerManager _explorerActionListeners = new SafeListenerManager();
  private boolean _allowExpandCollapse = true;
  private View _jdevView;
}
