/*
 * Lays out an explorer panel with a hidden find bar and a hidden show-root toolbar stacked at the
 * top, and the tree's scroll pane in the center. setXmlGui must be called before the show-root
 * button can be created or a search can run, because both use the gui without a null check. Each
 * search event from the field starts a background worker. Inside a non-DOM-mutation transaction,
 * the worker asks the tree to select the next node containing the text, starting from the current
 * selection and wrapping once to the root or the last node. When it finishes with no match and the
 * search text is non-empty, it beeps.
 */
package oracle.bali.xml.gui.jdev.explorer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreePath;

import oracle.bali.xml.gui.base.explorer.XmlTreeModel;
import oracle.bali.xml.gui.jdev.util.AbstractSwingWorkerWrapper;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.resource.IdeIcons;
import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchListener;

import org.w3c.dom.Node;

/**
 * Panel holding the explorer tree, the find field and the show root toolbar.
 */
public class JDevExplorerComponent extends JPanel
{
    /**
     * Both top pieces start hidden; ExplorerToolbar's find toggle shows the find component, and
     * setVisibleShowRootButton shows the show-root toolbar.
     */
    public JDevExplorerComponent()
    {
        super();
        setLayout(new BorderLayout());
        setOpaque(false);
        // The inner panel puts the find bar above the show-root toolbar so that both share this
        // panel's NORTH slot, leaving CENTER free for the scroll pane added later.
        JPanel tempPanel = new JPanel(new BorderLayout());
        tempPanel.setOpaque(false);
        _findComponent = createFindComponent();
        _findComponent.setVisible(false);
        tempPanel.add(_findComponent, BorderLayout.NORTH);

        _showRootToolbar = new Toolbar();
        _showRootToolbar.setVisible(false);
        tempPanel.add(_showRootToolbar, BorderLayout.SOUTH);
        
        add(tempPanel, BorderLayout.NORTH);
    }
    
    /**
     * set reference to gui
     */
    public void setXmlGui(JDevExplorerGui xmlGui)
    {
        // Must happen before setVisibleShowRootButton can build its button and before any search
        // runs, since the search code reaches the view and tree through this reference.
        _xmlGui = xmlGui;
    }
    
    /**
     * add a scroll pane to the component
     * @param scrollPane the scroll pane
     */
    public void addScrollPane(JScrollPane scrollPane)
    {
        // CENTER takes all space left below the find bar and show-root toolbar, so the tree fills
        // the rest of the panel.
        add(scrollPane, BorderLayout.CENTER);
    }
    
    /**
     * Set whether to show the show root button. If the button is not there,
     * it is created and added first.
     * @param showRoot   True if the root button should be shown
     */
    public void setVisibleShowRootButton(boolean showRoot)
    {
        // The local action is built at most once; later calls only toggle visibility. If the gui
        // is not yet set, nothing is built and a later call after setXmlGui will build it.
        if (localShowRootAction == null)
        {
            if (_xmlGui != null)
            {
                // The shared action is enabled and given the show-root icon just before a local
                // action for the owning view is derived from it and placed on the toolbar.
                IdeAction ideAction = ExplorerShowRootAction.IDEACTION;
                ideAction.setEnabled(true);
                ideAction.putValue(Action.SMALL_ICON, ExplorerShowRootAction.ICON);
                localShowRootAction = ExplorerShowRootAction.IDEACTION.newLocalAction(_xmlGui.getOwningJDevView());
                _showRootToolbar.add(localShowRootAction);
                // After the local action is added, the shared action's small icon is switched to a
                // different IDE icon, matching how ExplorerToolbar resets the show-as-top icon
                // after making its local action.
                ideAction.putValue(IdeAction.SMALL_ICON, IdeIcons.getIcon(23));
            }
        }
        // Visibility is applied even when no button could be created, in which case an empty
        // toolbar is shown or hidden.
        _showRootToolbar.setVisible(showRoot);
    }

    /**
     * get the find component
     * @return the component
     */
    public JComponent getFindComponent()
    {
        return _findComponent;
    }
    
    /**
     * get the search field
     * @return the SearchField
     */
    public SearchField getSearchField()
    {
        return _searchField;
    }
    
    
    //
    // Builds the quick find component around a SearchField.
    protected JComponent createFindComponent()
    {
      // A horizontal box with 2 pixels of empty space above and below holds the search field.
      JComponent findPane = new Box(BoxLayout.LINE_AXIS);
      SearchField searchField = searchField();
      findPane.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
      findPane.add(searchField);
      
      // Limit the width of the search field, keeping the preferred
      // height of the find pane.
      Dimension preferredSize = findPane.getPreferredSize();
      // The width is capped at 250 pixels while the height follows the pane's preferred height,
      // measured after the border is set, so the field does not stretch across a wide explorer.
      searchField.setMaximumSize(new Dimension(250, preferredSize.height));
      
      return findPane;
    }

    private SearchField searchField()
    {
        SearchField searchField = new SearchField();
        // The field is cached so getSearchField can return it; ExplorerToolbar uses that to clear
        // the prompt when it shows the find bar.
        _searchField = searchField;
        searchField.setStyle(SearchField.Style.FIND);
        searchField.setAutoFind(true);
        searchField.setPrompt("");
        
        searchField.addSearchListener(new SearchListener()
        {
            @SuppressWarnings("unchecked")
            public void searchPerformed(SearchEvent e) 
            {
                // These values are final so the worker can capture them; results is shared between
                // the background task and runDone, and any entry in it means a node was found.
                final String searchText = e.getSearchText();
                final boolean searchForward = (e.getDirection() == SearchEvent.Direction.FORWARD);
                final List results = new ArrayList();
                
                // The worker is labelled with the translated find text and tied to the view's GUI;
                // runDoInBackground does the search off the event thread, and runDone reacts to
                // the outcome.
                AbstractSwingWorkerWrapper worker = 
                    new AbstractSwingWorkerWrapper<String, TreePath>(JDevExplorerGui.getTranslatedResource("EXPLORER.FIND_TEXT"),
                                                                     _xmlGui.getOwningJDevView().getGUI()) 
                    {
                        @Override
                        protected String runDoInBackground()
                        {
                            // The tree walk runs as a non-DOM-mutation transaction task against
                            // the view, which supplies the model whose selection gives the
                            // starting node.
                            new NonDomMutationTransactionTask()
                            {
                                protected void performTask(AbstractModel model)
                                {
                                    // The wrap-around target for forward searches is the root DOM
                                    // node at index 0 of the tree's model.
                                    XmlTreeModel xmlTreeModel = (XmlTreeModel)_xmlGui.getJTree().getModel();
                                    Node currRootNode;
                                    
                                    // take the top level root node
                                    currRootNode = 
                                        currRootNode = xmlTreeModel.getRootDomNode(0);
                                    
                                    // default to the selected node as the starting point for the find
                                    Node startNode = model.getSelection().getFirstSelectedNode();
                                    
                                    // With nothing selected, the search starts at the root.
                                    if (startNode == null)
                                    {
                                        startNode = currRootNode;
                                    }
                                    
                                    // do the find from the starting point 
                                    boolean foundNode =
                                        ((JDevXmlTree)_xmlGui.getJTree()).selectNodeContainingString(searchText,
                                                                                                     searchForward,
                                                                                                     startNode,
                                                                                                     _xmlGui);
                                                                                                                                                                
                                    // A first-pass match is recorded, and no wrap is attempted.
                                    if (foundNode)
                                    {
                                        results.add(Boolean.valueOf(true));
                                    }
                                    
                                    // if no node found then search again from the beginning
                                    // or the end of the document (whichever is appropriate)
                                    if (!foundNode)
                                    {
                                        // determine if search should be wrapped which
                                        // includes checking if the node is the root node 
                                        // and if the search was forward or backward
                                        Node newStartNode = null;
                                        
                                        // Forward searches wrap to the root unless they already
                                        // started there; for example, a forward search from the
                                        // root with no hit makes no second pass and ends in a
                                        // beep.
                                        if (searchForward)
                                        {
                                            if (startNode != currRootNode)
                                            {
                                                newStartNode = currRootNode;
                                            }
                                        }
                                        else
                                        {
                                            // Backward searches wrap to the tree's last node,
                                            // unless there is none or the search already started
                                            // from it.
                                            Node lastNode = ((JDevXmlTree)_xmlGui.getJTree()).findLastNode();
                                            
                                            if (lastNode != null)
                                            {
                                                if (startNode != lastNode)
                                                {
                                                    newStartNode = lastNode;
                                                }
                                            }
                                        }
                                        
                                        // At most one extra pass is made, so an unmatched text
                                        // cannot loop.
                                        if (newStartNode != null)
                                        {
                                            foundNode =
                                                ((JDevXmlTree)_xmlGui.getJTree()).selectNodeContainingString(searchText,
                                                                                                                searchForward,
                                                                                                                newStartNode,
                                                                                                                _xmlGui);
                                                                                                                                                                  
                                            // A match on the wrapped pass is recorded just like a
                                            // first-pass match.
                                            if (foundNode)
                                            {
                                                results.add(Boolean.valueOf(true));
                                            }
                                        }
                                    }
                                }
                            }.run(_xmlGui.getView());
                       
                          // The returned string is not read by runDone; only the results list
                          // decides the outcome.
                          return "done";
                        }
                       
                        // Runs after the background search: it beeps when nothing was found and
                        // the search text is non-empty, and stays silent for an empty search.
                        @Override
                        protected void runDone()
                        {
                          // no find result, just beep
                          if (results.size() == 0)
                          {
                            // did the user search on blanks ?
                            if (!(searchText.length() > 0))
                            {                        
                            }
                            // search was really not 'found'
                            else
                            {     
		              Toolkit toolkit = Toolkit.getDefaultToolkit();
		              toolkit.beep();
                            }
                          }
                        }
                    };
                    
                // Starting the worker lets searchPerformed return at once, while the tree
                // selection changes later inside the background task.
                worker.execute();
            }
            
            // Category changes are ignored, since the field only searches by node text.
            public void searchCategoryChanged(SearchEvent e)
            { 
                // nothing to do
            }
        });
        
        return searchField;
    }    
    
    // The field in which the user can search for nodes
    private SearchField _searchField;
    private JComponent _findComponent;
    
    /**
     * Stays null until setVisibleShowRootButton runs with the gui set; it is the guard that keeps
     * the show-root button from being added twice.
     */
    private IdeAction localShowRootAction = null;
    private Toolbar _showRootToolbar;
    private JDevExplorerGui _xmlGui;
}
