package oracle.bali.xml.gui.jdev.explorer;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.tree.TreePath;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.traversal.TreeTraversalTreeWalker;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.explorer.XmlTreeModel;
import oracle.bali.xml.gui.jdev.util.AbstractSwingWorkerWrapper;
import oracle.bali.xml.gui.swing.explorer.XmlJTree;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.controls.KeyNavigationManager;

import org.w3c.dom.Node;

/**
 * Custom XML tree.  Handles key navigation using platform APIs.
 */
class JDevXmlTree extends XmlJTree
{
  /**
   * Tree constructor.
   * @param gui Associated GUI component.
   */
  public JDevXmlTree(JDevExplorerGui gui)
  {
    super(gui);
  }


  /**
   * Invoked to process the key events.
   * @param ke The key event.
   */
  protected void processKeyEvent(KeyEvent ke)
  {
    // The navigation manager sees every key event both before and after the tree's own handling,
    // so keep these two calls around the super call.
    _knm.preProcessKeyEvent( ke);
    super.processKeyEvent(ke);
    _knm.postProcessKeyEvent( ke);
  }

  // expand all of the nodes in the tree
  public void expandAll(final Component parentComponent, final XmlGui xmlGui)
  {
    expandOrCollapseAll(true, parentComponent, xmlGui);
  }

  // collapse all of the nodes in the tree
  public void collapseAll(final Component parentComponent, final XmlGui xmlGui)
  {
    // If the root is selected, everything is collapsed by resetting the model and the root is
    // selected again. Otherwise only the subtree below the selection is collapsed in the
    // background.
    final XmlTreeModel xmlTreeModel = (XmlTreeModel)getModel();
    boolean collapseRoot = new ReadOnlyTask<Boolean>()
    {
      @Override
      protected Boolean runImpl(AbstractModel model)
      {
        // The selection and root are read inside a ReadOnlyTask against the model.
        Node selectedNode = xmlTreeModel.getView().getSelection().getFirstSelectedNode();
        if (selectedNode != null)
        {
          Node rootNode = xmlTreeModel.getRootDomNode(0);
          if (selectedNode.equals(rootNode))
          {
            // we don't want to collapse everything, then not have anything selected, instead
            // we want to select the root node after collapsing
            JDevXmlTree.this.setModel(xmlTreeModel);
            return true;
          }
        }
        return false;
      }
    }.run(xmlGui.getView());
    if (collapseRoot)
    {
      // we don't need to restore the position of the expanded rows,
      // we will just be collapsing everything back to the root nodes
      xmlTreeModel.triggerStructureChangeEvent();
      new NonDomMutationTransactionTask()
      {
        protected void performTask(AbstractModel model)
        {
          // The selection changes model state but not the DOM, so it goes through a
          // NonDomMutationTransactionTask.
          model.getSelection().set(xmlTreeModel.getRootDomNode(0));
        }
      }.run(xmlGui.getView());
    }
    else 
    {
      expandOrCollapseAll(false, parentComponent, xmlGui);
    }
  }

  // expand or collapse all of the nodes under the currently selected node
  private void expandOrCollapseAll(final boolean expand, final Component parentComponent,
                                   final XmlGui xmlGui) 
  {

    String progressDialogTitle;
    if (expand)
      progressDialogTitle = 
          StringUtils.stripMnemonic(JDevExplorerGui.getTranslatedResource("EXPLORER.EXPAND_ALL_BELOW"));
    else
      progressDialogTitle = 
          StringUtils.stripMnemonic(JDevExplorerGui.getTranslatedResource("EXPLORER.COLLAPSE_ALL_BELOW"));
    // The subtree is walked off the UI thread behind a progress dialog titled for the action. The
    // walk only publishes paths, and the tree itself is changed only in runProcess.
    new AbstractSwingWorkerWrapper<String, TreePath>(progressDialogTitle, parentComponent)
    {
      @Override
      protected String runDoInBackground()
      {
       final XmlTreeModel xmlTreeModel = (XmlTreeModel)getModel();

        new ReadOnlyTask<Boolean>()
        {
          @Override
          protected Boolean runImpl(AbstractModel model)
          {
            Node selectedNode = xmlTreeModel.getView().getSelection().getFirstSelectedNode();
            if (selectedNode != null)
            {
              // With nothing selected, nothing is walked and the worker just finishes.
              expandOrCollapsePath(xmlTreeModel.getPathForDomElement(selectedNode), xmlTreeModel, expand);
            }
            return true;
          }
        }.run(xmlGui.getView());

        return "done";
      }
    
      // Walks the non-leaf descendants of the given path and publishes each path (children before
      // their parent) so that it gets expanded or collapsed in runProcess.  Stops once cancelled.
      protected void expandOrCollapsePath(TreePath parentTreePath, XmlTreeModel xmlTreeModel, boolean expand)
      {
        {
          Node parentNode = (Node)parentTreePath.getLastPathComponent();
          int childCount = xmlTreeModel.getChildCount(parentNode);
          if (childCount > 0)
          {
            // The cancel check on each child lets a cancelled walk unwind without visiting the
            // remaining children.
            for (int i = 0; (i < childCount) && !isCancelled(); i++)
            {
              Node childNode = (Node)xmlTreeModel.getChild(parentNode, i);
              if (!xmlTreeModel.isLeaf(childNode))
              {
                // Recursion goes one frame deeper for each nested non-leaf node, so stack depth
                // follows subtree depth.
                expandOrCollapsePath(parentTreePath.pathByAddingChild(childNode), xmlTreeModel, expand);
              }
            }
          }
          if (!isCancelled())
          {
            runPublish(parentTreePath);
            try {Thread.sleep(1);}
            catch (InterruptedException e) {}  // let go of the processor every so often
          }
        }
      }
  
      @Override
      protected void runProcess(java.util.List<TreePath> results)
      {
        for (TreePath treePath : results)
        {
          if (expand)
            expandPath(treePath);
          else
            collapsePath(treePath);
        }
      }        
    }.execute();
  }

  /**
   * Selects the node in the tree that contains the searchString provided. Starts the search at the given
   * start node (exclusive) and continues either forward or backward, depending on which value is passed in.  
   * The comparison is NOT case-sensitive.
   * 
   * @param searchString The string to search for
   * @param searchForward boolean value searching forward (true) or backward (false)
   * @param startNode node to start the search from.  NOT INCLUDED in the search
   * 
   * @return true if a match is found, false if not.
   */
  public boolean selectNodeContainingString(String searchString, 
                                            boolean searchForward, 
                                            Node startNode,
                                            JDevExplorerGui xmlGui)
  {
    Node currNode = null;
    
    XmlTreeModel xmlTreeModel = (XmlTreeModel)getModel();
    
    // Without a start node there is nothing to search from, so this reports no match.
    if (startNode == null)
    {
      return false;
    }

    Node beginSearchNode = startNode;

    // The walker's current node is the start node, so the first step moves past it and the start
    // node is never tested.
    FindNodeTreeWalker findNodeTreeWalker = new FindNodeTreeWalker(beginSearchNode, xmlTreeModel.getNodeFilterTreeTraversal());
    findNodeTreeWalker.setCurrentNode(beginSearchNode);

    // Get the first node
    if (searchForward)
    {
      currNode = findNodeTreeWalker.nextNode();
    }
    else
    {
      currNode = findNodeTreeWalker.previousNode();
    }
    
    // The first match becomes the selection. Running out of nodes in either direction returns
    // false, with no wrap-around.
    while (currNode != null)
    {
      if (nodeContainsSearchText(currNode, searchString, xmlGui))
      {
        xmlGui.getView().getSelection().set(currNode);
        return true;
      }
  
      if (searchForward)
      {
        currNode = findNodeTreeWalker.nextNode();
      }
      else
      {
        currNode = findNodeTreeWalker.previousNode();
      }
    }
    
    return false;
  }
  
  public boolean nodeContainsSearchText(Node node, 
                                        String searchText, 
                                        JDevExplorerGui xmlGui)
  {
    String text = xmlGui.getTitle(node);
    // This matches the node's displayed title anywhere and ignores case. For example, "Bean"
    // matches a title "myBeans".
    if (text.toLowerCase().indexOf(searchText.toLowerCase()) > -1)
    {
      return true;
    }
    return false;
  }
  
  /**
   * Steps forward from the first root until the walker runs out and keeps the last node seen.
   * Returns null when nothing follows the root, and takes time proportional to the nodes visited.
   */
  public Node findLastNode()
  {
    Node lastNode = null;
    
    XmlTreeModel xmlTreeModel = (XmlTreeModel)getModel();
    
    Node currRootNode = xmlTreeModel.getRootDomNode(0);
    FindNodeTreeWalker findNodeTreeWalker = new FindNodeTreeWalker(currRootNode, xmlTreeModel.getNodeFilterTreeTraversal());
    findNodeTreeWalker.setCurrentNode(currRootNode);
    Node currNode = currRootNode;
    
    while (currNode != null)
    {
      currNode = findNodeTreeWalker.nextNode();
      if (currNode != null)
      {
        lastNode = currNode;
      }
    }
    
    return lastNode;
  }
  
  ///
  /// Tree walker over the given tree traversal, rooted at the given node.
  ///
  private class FindNodeTreeWalker extends TreeTraversalTreeWalker {
    private Node _rootNode;
    private TreeTraversal _treeTraversal;

    public FindNodeTreeWalker(Node rootNode, TreeTraversal treeTraversal) {
      // A root node is required; a null root fails at construction instead of during a walk.
      if (rootNode == null)
        throw new IllegalArgumentException("No root filter node provided");

      _rootNode = rootNode;
      _treeTraversal = treeTraversal;
    }

    public Node getRoot() {
      return _rootNode;
    }

    protected TreeTraversal getTreeTraversal() {
      return _treeTraversal;
    }
  }
  
  /**
   * Key navigation adapter for the tree.
   */
  private class KeyNavAdapter extends KeyNavigationManager.TreeKeyAdapter
  {
    public KeyNavAdapter() {
      super(JDevXmlTree.this);
    }
      
    /**
     * Extracts the node from the tree path and converts it to a string.
     * @param pathObj The tree path.
     * @return The string representation of the node.
     */
    public String toString(Object pathObj) {
      // Key navigation matches against the same titles that the tree displays and the text search
      // uses.
      TreePath path = (TreePath)pathObj;
      String ret = JDevXmlTree.this.getGui().getTitle(path.getLastPathComponent());
      return ret;
    }

    
  }

  @Override
  public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
  {
    int scrollIncr = super.getScrollableUnitIncrement(visibleRect, orientation, direction);
    // Keeps each unit scroll at least _DEFAULTSCROLLREGIONSIZE pixels. For example, if the base
    // class returns 2, one step scrolls 5.
    if (scrollIncr < _DEFAULTSCROLLREGIONSIZE)
    {
      return _DEFAULTSCROLLREGIONSIZE;
    }
    return scrollIncr;
  }

  // manager for the key navigation
  private final KeyNavigationManager _knm = 
    new KeyNavigationManager(new KeyNavAdapter());

  private static int _DEFAULTSCROLLREGIONSIZE = 5;
}
