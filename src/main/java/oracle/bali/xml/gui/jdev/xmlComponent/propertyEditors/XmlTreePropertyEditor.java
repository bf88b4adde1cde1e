package oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.XmlGuiFactory;
import oracle.bali.xml.gui.base.explorer.XmlTreeModel;
import oracle.bali.xml.gui.base.inspector.editors.StringEditor;
import oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentSelectionChanged;
import oracle.bali.xml.gui.jdev.resource.JDevBundle;
import oracle.bali.xml.gui.swing.explorer.SwingExplorerGui;
import oracle.bali.xml.gui.swing.explorer.XmlJTree;
import oracle.bali.xml.gui.swing.explorer.XmlTreeCellRenderer;
import oracle.bali.xml.gui.swing.util.InsertionMenuGenerator;
import oracle.bali.xml.gui.swing.util.UIUtils;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.bali.xml.model.view.FilteredView;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.bali.xml.util.XmlModelUtils;
import oracle.ide.controls.ActionMenuToolButton;
import oracle.ide.resource.IdeIcons;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.ResizeComponent;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * This class is used to edit a property that is represented as a hierachy of 
 * data that is spread out over the various nodes of an XML document.
 * 
 * A Swing tree is used to display this hierarchy.  
 */
public class XmlTreePropertyEditor extends AbstractXmlPropertyEditorDecorator<String> implements XmlComponentSelectionChanged  {
    public XmlTreePropertyEditor() {
        super(new StringEditor());
        _addButton = new AddMenuButton(createAddAction());
        _deleteButton = new JButton(createDeleteAction()); 
    }

    public XmlTreePropertyEditor setXmlUsage(XmlUsage xmlUsage) {
        _xmlUsage = xmlUsage;
        return this;
    }

    /**
     * Built once and cached in _treePanel. Later calls only keep the existing tree in step: with
     * no parent wrapper they pick a selection, and when the parent wrapper's node has changed they
     * rebuild the tree for the new parent.
     */
    public Component getXmlComponent() {
        if (_treePanel != null) {
            //this is not the first time this method has been called
            if (getXmlComponentWrapper().getParent() == null) {
                //since this tree is under a generic grouper, we may need
                //to prevent the selection from changing if the current 
                //selection is invalid (like a system property)
                //but we can only do this safely when inside a user model.
                new ReadOnlyTask<Boolean>() {
                    protected Boolean runImpl(AbstractModel model) {
                        selectFirstRowIfNoCurrentSelection();
                        return true;
                    }
                }.run(getXmlTreeGui().getView());
            } else if(_prevParentNode != null && _prevParentNode != getTreeParentNode()) {
                //have to change the tree since we have just been moved under a different parent
                //we use the invokeLater() so that we run after the tree listener
                //has been notified of the tree change and deleted all orphaned nodes
                _prevParentNode = getTreeParentNode();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        updateTreeParent();
                                    
                    }
                });
            } else if(_prevParentNode == null) {
                //we are getting set for the first time, but we don't have tree yet
                _prevParentNode = getTreeParentNode();
            }
            return _treePanel;
        }
        
        new ReadOnlyTask<Boolean>() {
            @Override
            protected Boolean runImpl(AbstractModel model) {
                // Building the tree runs inside a read task on the tree's view;
                // updateXmlComponentFromPropertyValue is empty here, so only the button and
                // child-component state come from the new tree.
                getXmlComponentWrapper().setAddFocusTracker(false);
                _prevParentNode = getTreeParentNode();
                
                _treePanel = createTreePanel(getTreeLabel());
                updateXmlComponentFromPropertyValue();
                updateAddDeleteButtons(null, getXmlTreeGui().getJTree());
                updateChildXmlComponents(true);
                return true;
            }
        }.run(getXmlTreeGui().getView());
        return _treePanel;
    }
  

    public Node getTreeParentNode() {
      if(getXmlComponentWrapper().getParent()!= null) {
        return getXmlComponentWrapper().getParent().getXmlComponentModel().getNode();
      } 
      return null;
    }

    /**
     * Replaces the JTree with a fresh one built for the current parent node. A new JTree carries
     * no listeners, so the selection listener is attached again and the scroll pane is pointed at
     * the new tree.
     */
    public void updateTreeParent() {
        new NonDomMutationTransactionTask() {
            protected void performTask(AbstractModel p1) {
                //clear view selection because it is probably in a view that is no longer in the model
                getXmlTreeGui().getView().getSelection().setCursorLocation(null);
                
                getXmlTreeGui().disposeJTree(getXmlTreeGui().getJTree());
                
                //create a new tree
                getXmlTreeGui().initTree();
                getXmlTreeGui().setHighlightedNodes(null);
                JTree xmlJTree = getXmlTreeGui().getJTree();
                xmlJTree.addTreeSelectionListener(getXmlTreeSelectionListener());
                _treeScrollPane.setViewportView(xmlJTree);
              
                //ensure that the current selection (if there is one) is preserved
                //check for the current selection in the view 
                Object selectedNode = getXmlTreeGui().getView().getSelection().getFirstSelectedNode();
                
                // A base-model selection is carried over only if the view can map it; a node
                // outside the new parent is dropped.
                if(selectedNode == null) {
                  //if no selection in the view .. check the base model for selection
                  Node selectedModelNode = getXmlTreeGui().getView().getBaseModel().getSelection().getFirstSelectedNode();
                  if( selectedModelNode!= null) {
                    if (getXmlTreeGui().getView().modelToView(selectedModelNode) != null) {
                        getXmlTreeGui().getView().getSelection().set(selectedModelNode);
                      }
                  }
                }
                updateAddDeleteButtons(null, xmlJTree);
                updateChildXmlComponents(true);      
            }
        }.run(getXmlTreeGui().getView());
    }
    
    
    protected final TreeSelectionListener getXmlTreeSelectionListener() {
        if (_xmlTreeSelectionListener == null) {
            _xmlTreeSelectionListener = createXmlTreeSelectionListener();
        }
        return _xmlTreeSelectionListener;
    }
    
    protected TreeSelectionListener createXmlTreeSelectionListener() {
        return new XmlTreeSelectionListener();
    }
  
    /**
     * After this the gui field is null, so a later getXmlTreeGui call looks the gui up again
     * through the context.
     */
    public void dispose() {
        getXmlTreeGui().disposeJTree(getXmlTreeGui().getJTree());
        _xmlTreeGui = null;
    }

    public String getTreeLabel() {
        if (_treeLabel == null) {
            return getXmlComponentModel().getShortDisplayName();
        }
        return _treeLabel;
    }

    public XmlTreePropertyEditor setTreeLabel(String label) {
        _treeLabel = label;
        return this;
    }

    /**
     * _xmlUsage must be set before the first call, because both factories compare it with equals.
     * If the context yields no gui for this usage, the view and gui factories are registered and
     * the lookup is repeated.
     */
    public XmlTreePropertyEditorGui getXmlTreeGui() {
        if (_xmlTreeGui != null) {
            return _xmlTreeGui;
        } 
     
        _xmlTreeGui = (XmlTreePropertyEditorGui)getXmlComponentModel().
                          getXmlGui().getGuiContext().getGui(_xmlUsage,false);
        if (_xmlTreeGui == null) {
          registerViewFactory(getXmlComponentModel().getXmlGui().getGuiContext());
          registerGuiFactory(getXmlComponentModel().getXmlGui().getGuiContext());
          _xmlTreeGui = (XmlTreePropertyEditorGui)getXmlComponentModel().
                            getXmlGui().getGuiContext().getGui(_xmlUsage);
        }
        return _xmlTreeGui;
    } 

    public void updateXmlComponentFromPropertyValue() {
    }

    public void updatePropertyValueFromXmlComponent() {
    }

    public void addChildFocusListener(FocusListener p1) {
    }

    public void removeChildFocusListener(FocusListener p1) {
    }

    public XmlTreePropertyEditor setEnabled(boolean enabled) {
        getTreePanel().setEnabled(enabled);
        return this;
    }

    public JPanel getTreePanel() {
        return _treePanel;
    }

    public JTree getTree() {
        return getXmlTreeGui().getComponent();
    }

    public int getVisibleRowCount() {
        return _visibleRowCount;
    }

    public XmlTreePropertyEditor setVisibleRowCount(int visibleRowCount) {
        _visibleRowCount = visibleRowCount;
        return this;
    }
    
    public XmlView createTreeView() {
        XmlView view = null;
        // A null other-key array means the two-key constructor is used, which passes an empty
        // varargs array, so childKey is then the only child key.
        if (getTreeNodeOtherXmlKeys() != null) {
            view = new XmlTreePropertyEditorView(getXmlComponentModel().getXmlKey(), getTreeNodeXmlKey(),getTreeNodeOtherXmlKeys());
        } else {
            view = new XmlTreePropertyEditorView(getXmlComponentModel().getXmlKey(),getTreeNodeXmlKey());
        }
      
        return view;
    }

    public NodeFilter getNodeFilter() {
        if (_nodeFilter == null) {
            _nodeFilter = createNodeFilter();
        }
        return _nodeFilter;
    }

    public XmlTreePropertyEditor setNodeFilter(NodeFilter nodeFilter) {
        _nodeFilter = nodeFilter;
        return this;
    }

    public NodeFilter createNodeFilter() {
        return new NodeFilter() {
            public short acceptNode(Node modelNode) {
                return NodeFilter.FILTER_ACCEPT;
            }
        };
    }
  
    public XmlKey getTreeNodeXmlKey() {
        return _treeNodeXmlKey;
    }
  
    public XmlTreePropertyEditor setTreeNodeXmlKey(XmlKey xmlKey) {
        _treeNodeXmlKey = xmlKey;
        return this;
    }

    public XmlKey[] getTreeNodeOtherXmlKeys() {
        return _treeNodeOtherXmlKeys;
    }

    public XmlTreePropertyEditor setTreeNodeOtherXmlKeys(XmlKey ... childKeys) {
        _treeNodeOtherXmlKeys = childKeys;
        return this;
    }
  
    public class XmlTreeSelectionListener implements TreeSelectionListener
    {
        /**
         * Runs synchronously on the selection change but defers the model update to a later event
         * on the Swing thread. _removeSelectionPathCalled is copied first because
         * removeSelectionPath resets it as soon as the selection model returns.
         */
        public void valueChanged(final TreeSelectionEvent e) {
          
            //We are keeping track of this here instead of 
            //inside the listener block because we need the 
            //state of this property at the time that this method 
            //was called, but we need to operate on after we create the 
            //task. This is run later at the urgency of the SWING thread,
            //and we don't know when this flag could have gotten reset. 
            final boolean removeSelectionPathCalled = _removeSelectionPathCalled;
                            
            //if selection occured, actually update the XmlComponentModel now
            //update wrapped component
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    new ReadOnlyTask<Boolean>() {
                        @Override
                        protected Boolean runImpl(AbstractModel model) {
                            // A cleared lead path empties the component model only when the clear
                            // came through removeSelectionPath; other clears, such as those during
                            // a rebuild, leave the component's node alone.
                            if(e.getNewLeadSelectionPath() == null) {
                                if (removeSelectionPathCalled) {
                                    getXmlTreeGui().setShowHighlightedNodes(false);
                                    getXmlComponentModel().setNode(null);
                                    getXmlComponentModel().setSelectedIndex(-1);;
                                    updateAddDeleteButtons(null, getXmlTreeGui().getJTree());
                                    //passing false to let this function know that 
                                    // we have something that is not really selected. 
                                    //we don't really know this for sure yet, but we
                                    //do have clues
                                    updateChildXmlComponents(false);       
                                }
                            } else {
                                Node selectedNode  = (Node) e.getNewLeadSelectionPath().getLastPathComponent();
                                // Events from a tree built over an earlier document are dropped;
                                // the model change handler restores the selection for the new
                                // document.
                                if(DomUtils.getOwnerDocument(selectedNode) != getXmlTreeGui().getView().getDocument()) {
                                   return false;
                                }
                                if (getXmlTreeGui().getView().modelToView(selectedNode) != null) {
                                  _selectNode(selectedNode);
                                }
                            }
                            return true;
                        }
                    }.run(getXmlTreeGui().getView());
                }                    
            });
        }
    }
  
    protected void updateChildXmlComponents(boolean enableChildHeader) {
    //enableChildHeader: used for setting the child components disabled if 
    // if we know there is no selection in the tree
        if(getXmlComponentWrapper().getChildHeaderComponent()!= null) {
          getXmlComponentWrapper().getChildHeaderComponent().setEnabled(enableChildHeader);
        }
        getXmlComponentWrapper().updateChildXmlComponents();
    }

    public class XmlTreePropertyEditorGui extends SwingExplorerGui {                                                            
        private JPopupMenu _rightClickContextPopup = new JPopupMenu();
      
        public XmlTreePropertyEditorGui(XmlView xmlView) {
            super(xmlView);
        }
                                              
        /**
         * Roots are recomputed inside a read task before the tree flags are set. The hidden root
         * without handles makes the filtered roots the top-level rows. A visible row count of 0 or
         * less keeps the JTree default.
         */
        public void initTree() {
            new ReadOnlyTask<Boolean>() {
                @Override
                protected Boolean runImpl(AbstractModel model) {
                    ((XmlTreePropertyEditorView)model).initializeView();
                    return true;
                }
            }.run(getView());
            getComponent().setShowsRootHandles(false);
            getComponent().setRootVisible(false);
            if (XmlTreePropertyEditor.this.getVisibleRowCount() > 0) {
                getComponent().setVisibleRowCount(XmlTreePropertyEditor.this.getVisibleRowCount());
            }
        }

        protected boolean showErrorsFolder() {
            return false;
        }

        protected boolean shouldUseLargeModel() {
            return false;
        }

        protected boolean paintDropFeedback() {
            return false;
        }
      
        /**
         * Only read-only property changes and DOM document changes rebuild the tree; other events
         * stop after the superclass has handled them. A view document with no document element is
         * left as it is.
         */
        protected void handleModelChangeEventImpl(XmlModelEvent e) {
            super.handleModelChangeEventImpl(e);
          
            boolean handleModelChange = false;
            if (e.getReadOnlyPropertyChange() != null) {
                handleModelChange = true;
            } else if (e.isDomDocumentChanged()) {
                handleModelChange = true;
            }
          
            if( !handleModelChange) {
              return;
            }
            if(getView().getDocument().getDocumentElement() == null ) {
               return;
            }
            // Highlighted nodes from another document are cleared so the renderer never marks
            // nodes that are not in this view.
            if(!getHighlightedNodes().isEmpty() ) {
              if(DomUtils.getOwnerDocument((Node)getHighlightedNodes().iterator().next())!= getXmlTreeGui().getView().getDocument()) {
                getXmlTreeGui().setHighlightedNodes(null);
              }
            }
        
            //deal with the situation where the view does not have a selection  ..
            //pick the first valid node as the selected item
            //get current selected node -- the previous row if available is most likely still valid
          
            final int currentSelectedIndex = (getJTree().getLeadSelectionRow());
          
            // It's best to recreate the view's tree here so that the model is in sync 
            // with the tree that will be generated.
            
            initTree();            
            
            //force the tree model to fire a structure change, then restore the selection
            SwingUtilities.invokeLater(new Runnable(){
                // The structure change, expansion and selection restore run on a later Swing event
                // inside a non-DOM-mutating transaction on the tree's view.
                public void run() {
                    
                    new NonDomMutationTransactionTask() {

                        protected void performTask(AbstractModel p1) 
                        {
                        (( XmlTreeModel) getJTree().getModel()).triggerStructureChangeEvent();
                        
                        expandTree();
                        handleTreeUpdate(currentSelectedIndex, true);
                        }
                        
                    }.run(getXmlTreeGui().getView());
                }}
             );
        } 
      
        /**
         * getRowCount is read on every pass, so rows revealed by expanding an earlier row are
         * expanded too; the whole tree ends up open.
         */
        protected void expandTree() {
            for (int i = 0;i < getJTree().getRowCount();i++)
            {
                XmlTreePropertyEditor.this.getTree().expandRow(i);
            }
        }

        protected JTree createJTree() {
            return new XmlJTree(this) {
                // Only deselection through this method sets the flag, and only while the selection
                // model call runs; the listener fires synchronously inside it and copies the flag.
                public void removeSelectionPath(TreePath path) {
                    _removeSelectionPathCalled = true;
                    getSelectionModel().removeSelectionPath(path); 
                    _removeSelectionPathCalled = false;
                }                  
            };
        }

        /**
         * The base renderer is used only if it is a JLabel; anything else is replaced with a
         * DefaultTreeCellRenderer before the highlight decoration is applied.
         */
        protected TreeCellRenderer createTreeCellRenderer(JTree tree) {
            TreeCellRenderer baseRenderer = tree.getCellRenderer();
            if(!(baseRenderer instanceof JLabel)) {
              baseRenderer = new DefaultTreeCellRenderer();
            }
            return new XmlTreeCellRenderer(this,baseRenderer) {
                protected Color getHighlightedNodeColor() {
                    return _HIGHLIGHT_COLOR;
                }
            };
        }
      
        /**
         * Paths that do not map back to a source DOM node get no menu. Both the context popup and
         * the add button popup are rebuilt from the clicked node, so the two offer the same
         * entries.
         */
        protected void showPopupMenu(MouseEvent me, TreePath clickedPath) {
            //check for non-valid selection
            if (getTreeModel().pathToSourceDom(clickedPath) != null) {
                refreshPopupMenu(_rightClickContextPopup,(Node)clickedPath.getLastPathComponent());
                refreshPopupMenu(_addButton.getPopup(),(Node)clickedPath.getLastPathComponent());
                _rightClickContextPopup.show((Component)me.getSource(), me.getX() + 3, me.getY() + 3);
            }
        }
      
        /**
         * The extra menus are read under the view's read lock. Only AbstractButton entries are
         * kept, each with the same icon; other components such as separators are dropped.
         */
        public void refreshPopupMenu(JPopupMenu popupMenu, Node selectedNode) {
            //clear out the old menus
            popupMenu.removeAll();
            
            //add XmlTreePropertyEditorView actions
            DomPosition selectedPosition = DomPositionFactory.
                    createInsideOrAfterPosition(selectedNode);
            
            List<Component> extraMenus = null;
            getView().acquireReadLock();
            try {
                extraMenus =  UIUtils.asComponentList(getView().
                        getExtraContextMenus(selectedPosition));
            } finally {
                getView().releaseReadLock();
            }
            for (Component currComponent : extraMenus) {
              if(currComponent instanceof AbstractButton) {
                AbstractButton currButton = (AbstractButton)currComponent;
                currButton.setIcon(IdeIcons.getIcon(23));
                popupMenu.add(currButton);
              }
            }
            refreshPopupMenuHook(popupMenu);
        }

        public void refreshPopupMenuHook(JPopupMenu popupMenu)
        {
          //optional, you can add some context menu options here
        }
    }
  
    public class XmlTreePropertyEditorView extends XmlTreeKeyRootedMultipleRootFilteredView {
        public XmlTreePropertyEditorView(XmlKey rootKey, XmlKey childKey, XmlKey... childKeys)
        {
          super(rootKey, childKey, childKeys);
        }
      
        /**
         * Document nodes are always accepted. When the tree has a parent node, anything outside it
         * is rejected, which drops its whole subtree; the rest goes to the node filter.
         */
        protected short acceptNodeInSubtree(Node modelNode) {
            //accept all document roots
            if(DomUtils.isDocument(modelNode)){
              return NodeFilter.FILTER_ACCEPT;
            } else if(XmlTreePropertyEditor.this.getTreeParentNode()!= null) {
                //reject nodes outside the tree's parent node
               boolean isDescendentOfParent = DomUtils.isDescendant(this.getBaseModel().getTreeTraversal(), modelNode, XmlTreePropertyEditor.this.getTreeParentNode());
              if(!isDescendentOfParent) {
                  return NodeFilter.FILTER_REJECT;
                }
            }
            if(XmlTreePropertyEditor.this.getNodeFilter()!= null) {
              return XmlTreePropertyEditor.this.getNodeFilter().acceptNode(modelNode);
            }
          return NodeFilter.FILTER_ACCEPT;
        }
      
        protected boolean validatesTransactions() {
            return false;
        }
      
        public boolean requiresValidModel() {
            return false;
        }

        protected Node getViewParentNode() {
            return XmlTreePropertyEditor.this.getTreeParentNode();  
        }
      
        /**
         * Keys in the child-key set get insertion menus from the component's view, and all other
         * keys get them from this view.
         */
        public List getExtraContextMenus(DomPosition position) {
          XmlKey targetKey = getXmlMetadataResolver().getNodeXmlKey(position.getTargetNode());  
          if(getChildKeySet().contains(targetKey)) {
            List editorMenus = InsertionMenuGenerator.generateInsertionMenus(getXmlComponentWrapper().getXmlComponentModel().getView(),position);
            List viewMenus = InsertionMenuGenerator.generateInsertionMenus(this , position);
            // With exactly three component entries and one view entry, the result is component
            // entry 0, view entry 0, component entry 2; component entry 1 is left out. Any other
            // counts return the component list unchanged.
            if(editorMenus.size() == 3 && viewMenus.size() == 1) {

              //special case .. done to try to cause the two "insert after" menus to be next to each other
              List menuList = new ArrayList();
              menuList.add(editorMenus.get(0)); // insert as child sibling
              menuList.add(viewMenus.get(0)); // insert before
              menuList.add(editorMenus.get(2)); // insert after
              return menuList;
            } else {
              return editorMenus;
            }
          } else {
            return InsertionMenuGenerator.generateInsertionMenus(this , position);
          }
        }
      

        protected MetadataEvaluator createMetadataEvaluator() {
            return getBaseModel().getXmlMetadataResolver().getMetadataEvaluator();
        }

        protected XmlMetadataResolver createXmlMetadataResolver(MetadataEvaluator metadataEvaluator) {
            return new XmlMetadataResolver(metadataEvaluator,getBaseModel()) {
                
                // Insert menus use the same node filter as the tree, so an element type the tree
                // would hide is never offered.
                protected short acceptNodeForInsertMenu(Node modelNode) 
                {
                    if (XmlTreePropertyEditor.this.getNodeFilter() != null) {
                      return XmlTreePropertyEditor.this.getNodeFilter().acceptNode(modelNode);
                    }
                    return NodeFilter.FILTER_ACCEPT;
                }
                protected boolean isValidInsertionImpl(
                    Node containerNode, XmlKey parentKey, Node child, XmlKey childKey, int relativePosition) 
                {
                    boolean isValidInsertion = super.isValidInsertionImpl(containerNode, parentKey, child, childKey, relativePosition);
                  
                    //only allow insertion of elements that the node filter accepts
                    if(isValidInsertion == true) {
                        // A child key without a namespace is always refused. Otherwise an element
                        // is created from the key only to ask the filter; it is never inserted
                        // into the document.
                        if(childKey.getNamespace() == null) {
                            return false;
                        }
                        //build dummy node
                        Node potentialChildNode = XmlTreePropertyEditorView.this.getDocument().createElementNS(childKey.getNamespace(),childKey.getLocalName());
                        //testNode
                        if(acceptNodeForInsertMenu(potentialChildNode)!= NodeFilter.FILTER_ACCEPT) {
                            isValidInsertion = false;
                        }
                    }
                  return isValidInsertion;
                }
            };
        }
    }
    

    /**
     * The gui factory answers only for this editor's usage and returns null for any other.
     */
    public void registerGuiFactory(GuiXmlContext context) {
        context.registerGuiFactory(new XmlGuiFactory() {
            public XmlGui createGui(XmlView view, XmlUsage xmlUsage) {
              if(_xmlUsage.equals(xmlUsage)) {
                return new XmlTreePropertyEditorGui(view);
              } 
              return null;
            }
        });
    }
    
    public void registerViewFactory(GuiXmlContext context) {
        context.registerViewFactory(new XmlViewFactory() {
            public XmlView createView(XmlModel xmlModel, XmlUsage xmlUsage) {
                XmlView view = null;
                if(_xmlUsage.equals(xmlUsage)) {
                    view = createTreeView();
                }
                return view;
            }
        });
    }
    
  
    public ActionMenuToolButton getAddButton() {
      return _addButton;
    }
  
    public JButton getDeleteButton() {
      return _deleteButton;
    }
  
    public class AddMenuButton extends ActionMenuToolButton {
        public AddMenuButton(Action action) {
            super(action);
            createPopupMenu();
        }
    }

    public Action createAddAction() {
      Action addAction = new AbstractAction("",OracleIcons.getIcon("add.png")) {
          // With at least one row under the root, the add button shows its insertion popup below
          // itself. An empty tree instead gets one item in a single undoable transaction, because
          // the popup has no selected node to build from.
          public void actionPerformed(ActionEvent e) {
                // If there's a child tree node, perform default button behavior,
                // otherwise force the addition of a new item so that the 
                // root node has a new child on it.
            
                if (getXmlTreeGui().
                            getJTree().
                              getModel().
                                getChildCount(getXmlTreeGui().
                                                  getJTree().
                                                    getModel().
                                                      getRoot()) > 0)
                {
                    getAddButton().getPopup().show(_addButton, 0, _addButton.getHeight());  
                }
                else
                {
                    String msg = getXmlComponentWrapper().getXmlComponentModel().getXmlGui().getTranslatedString("XMLCOMPONENTMODEL_UNDO_INSERT");
                    final String undoInsertMsg = FastMessageFormat.formatMessage(msg, getXmlComponentWrapper().getXmlComponentModel().getShortDisplayName());
                  
                    new FixedNameTransactionTask(undoInsertMsg) {
                        protected void performTask(AbstractModel p1)
                        throws XmlCommitException {
                            // The component's own node is created first if missing. A component
                            // model for the property key is then parented to it, and a model for
                            // the tree node key is parented to that, so the new item is inserted
                            // under the property's element.
                            Node childNode = getXmlComponentWrapper().getXmlComponentModel().getNode();
                            if(childNode == null) {
                                getXmlComponentWrapper().getXmlComponentModel().insertChildNode();   
                            }
                            XmlComponentModel parentXmlComponentModel = XmlComponentModel.createXmlComponentModel(getXmlComponentWrapper().getXmlComponentModel().getXmlKey(),getXmlComponentWrapper().getXmlComponentModel().getRootXmlKey(),getXmlComponentWrapper().getXmlComponentModel().getXmlGui() );
                            parentXmlComponentModel.setParentXmlComponentModel(getXmlComponentWrapper().getXmlComponentModel());
                          
                            XmlComponentModel xmlComponentModel = XmlComponentModel.createXmlComponentModel(getTreeNodeXmlKey(),getXmlComponentWrapper().getXmlComponentModel().getRootXmlKey(),getXmlComponentWrapper().getXmlComponentModel().getXmlGui() );
                            xmlComponentModel.setParentXmlComponentModel(parentXmlComponentModel);
                            
                            xmlComponentModel.insertChildNode();
                            
                            getXmlTreeGui().initTree();
                        }
                    }.run(getXmlComponentWrapper().getXmlComponentModel().getView());
                }
            }
        };
    
        addAction.putValue(Action.SHORT_DESCRIPTION, JDevBundle.get("TREE_EDITOR.ADD"));
        return addAction;
    }
  
    public Action createDeleteAction() {
      Action deleteAction = new AbstractAction("",OracleIcons.getIcon("delete.png")) {
          public void actionPerformed(final ActionEvent e) {
              String msg = getXmlComponentWrapper().getXmlComponentModel().getXmlGui().getTranslatedString("XMLCOMPONENTMODEL_UNDO_DELETE");
              final String undoDeleteMsg = FastMessageFormat.formatMessage(msg, getXmlComponentWrapper().getXmlComponentModel().getShortDisplayName());
              
              new FixedNameTransactionTask(undoDeleteMsg) {
                  protected void performTask(AbstractModel p1)
                          throws XmlCommitException {
                      // The lead row is read before the cut removes it. The row above is then
                      // selected, and row 0 stays at 0. Example: deleting row 3 selects row 2.
                      int currentSelectedIndex = getXmlTreeGui().
                              getJTree().
                              getLeadSelectionRow();
  
                      getXmlTreeGui().
                              getGuiContext().
                              getAction("cut").
                              actionPerformed(e);
                      if(currentSelectedIndex >0) {
                          currentSelectedIndex--;
                      }
                      
                      handleTreeUpdate(currentSelectedIndex, false);
                  }
              }.run(getXmlComponentWrapper().getXmlComponentModel().getView());
          }
      };
    
      deleteAction.putValue(Action.SHORT_DESCRIPTION, JDevBundle.get("TREE_EDITOR.DELETE"));  
      return deleteAction;
    }

    /**
     * Reads the state of the tree after a change. An empty tree clears the component node and sets
     * index -1, but still enables the child header. A row index of -1 only refreshes the buttons.
     */
    public void handleTreeUpdate(int currentSelectedIndex,boolean updateSelection) {
        //get rowcount of still existing tree
        if  (getXmlTreeGui().getJTree().getModel().getChildCount(getXmlTreeGui().getJTree().getModel().getRoot()) ==0) {
           getXmlTreeGui().setShowHighlightedNodes(false);   
           getXmlComponentModel().setNode(null);
           getXmlComponentModel().setSelectedIndex(-1);;
           updateChildXmlComponents(true);                   
       } else if (currentSelectedIndex > -1) {
           TreePath currSelectedPath = getXmlTreeGui().getJTree().getPathForRow(currentSelectedIndex);
           if(currSelectedPath !=null) {
                 // A row that still belongs to an older document is left for the model change
                 // handler; the buttons are not updated in that case.
                 if(DomUtils.getOwnerDocument((Node)currSelectedPath.getLastPathComponent()) != getXmlTreeGui().getView().getDocument()) {
                    return;
                 }
            if(updateSelection) {                                   
                getXmlTreeGui().getJTree().setSelectionPath(currSelectedPath);
            }                                 
            getXmlComponentModel().setNode((Node)currSelectedPath.getLastPathComponent());
            getXmlComponentModel().setSelectedIndex(currentSelectedIndex);;
                updateChildXmlComponents(true);
            }
        }
        updateAddDeleteButtons(null, getXmlTreeGui().getJTree()); 
    }
  
    /**
     * The node comes from the argument, or else from the tree's lead selection when that is a DOM
     * node. The add popup is rebuilt for it or emptied.
     */
    public void updateAddDeleteButtons(Node selectedNode, JTree xmlTree)
    {
    
        Node currNode = selectedNode;
        if(currNode == null) 
        {
            if((getXmlTreeGui().getComponent()) != null && xmlTree.getSelectionCount() > 0 ) 
            {
              int leadSelectionRow = xmlTree.getLeadSelectionRow();
              if(leadSelectionRow > -1) {
                Object selectedItem = xmlTree.getPathForRow(leadSelectionRow).getLastPathComponent();
                if(selectedItem instanceof Node) {
                    currNode = (Node)selectedItem;
                }
                //else: don't set currNode.. 
              }
            }
        }
        if(currNode != null) {
            getXmlTreeGui().refreshPopupMenu(_addButton.getPopup(),currNode);
        } else {
            _addButton.getPopup().removeAll();
        }
      
        // The add button is disabled only when there is no node and the tree has rows; an empty
        // tree keeps it enabled so the first item can be added. Delete needs a selection.
        int rowCnt = xmlTree.getRowCount();
        if(currNode == null && rowCnt != 0)
        {
            if(currNode == null || xmlTree.getSelectionCount()==0) {
              _addButton.setEnabled(false);
            }
        }
        else
        {
            _addButton.setEnabled(true);
        }
      
        if(_deleteButton != null) {
            _deleteButton.setEnabled(xmlTree.getSelectionCount() > 0);
        }
    }
  
    /**
     * Acts only when the tree has rows and nothing is selected. Order of preference: view
     * selection, base-model selection that maps into the view, first highlighted node of this
     * document, then row 0.
     */
    public void selectFirstRowIfNoCurrentSelection() {
    
        if(getXmlTreeGui().getJTree().getSelectionCount() ==0  
            && getXmlTreeGui().getJTree().getRowCount() >0) {
            Object selectedNode =  null;
            //check for the current selection in the view 
            selectedNode = getXmlTreeGui().getView().getSelection().getFirstSelectedNode();
          
            if(selectedNode == null) {
                //if no selection in the view .. check the base model for selection
                Node selectedModelNode = getXmlTreeGui().getView().getBaseModel().getSelection().getFirstSelectedNode();
                if( selectedModelNode!= null) {
                    if (getXmlTreeGui().getView().modelToView(selectedModelNode) != null) {
                        selectedNode = selectedModelNode;
                    }
                }
            }
          
            // Check if another treeeditor is using the highlight and show the first node as 
            // selected instead of the initial node.
            if (selectedNode == null && (!getXmlTreeGui().getHighlightedNodes().isEmpty())) 
            {
                Node highlightedNode = (Node) getXmlTreeGui().getHighlightedNodes().iterator().next();
                
                if (highlightedNode != null && 
                    DomUtils.getOwnerDocument(highlightedNode) == getXmlTreeGui().getView().getDocument()) 
                {
                    selectedNode = highlightedNode;
                } 
                else 
                {
                    // A highlight left from another document is dropped rather than used.
                    getXmlTreeGui().setHighlightedNodes(null);
                }
            }
          
            // Finally, as last resort, show first node as selected
            if (selectedNode == null) {
                Object firstTreeNode = getXmlTreeGui().getJTree().getPathForRow(0).getLastPathComponent();
                if(!(firstTreeNode instanceof Node)) {
                    return;
                }
                if(DomUtils.getOwnerDocument((Node)firstTreeNode) != getXmlTreeGui().getView().getDocument()) {
                    return; // handled in model change event,selection is handled outside the task.
                }
                
                selectedNode = firstTreeNode;
               
            }
          
            if(selectedNode != null && selectedNode instanceof Node) {
                _selectNode((Node) selectedNode);
            }
        }
    }
    
    
    /**
     * The selection listener is added after initTree creates the JTree. Without a parent wrapper,
     * the first selection is deferred to a later Swing event and made under a read task on the
     * view.
     */
    public JPanel createTreePanel(String displayName)
    {   
        getXmlTreeGui().initTree();
        getXmlTreeGui().getComponent().addTreeSelectionListener(getXmlTreeSelectionListener());
        
        _treeScrollPane = new JScrollPane(getXmlTreeGui().getJTree());
        _treeScrollPane.setBorder(BorderFactory.createEmptyBorder(3,3,3,3));
        ResizeComponent resizeComponent = new ResizeComponent(_treeScrollPane);
          
        Header.Level headerLevel = Header.Level.SUBSUB;
        
        HeaderPanel midPanel = buildHeaderPanel(resizeComponent, headerLevel, displayName, true, false, true,null);
        resizeComponent.setBorder(BorderFactory.createEmptyBorder());
        midPanel.getHeader().addActionControl(getAddButton());
        midPanel.getHeader().addActionControl(getDeleteButton());
                
        if (getXmlComponentWrapper().getParent() == null) 
        {
            //since this tree is under a generic grouper, we may need
            //to prevent the selection from changing if the current 
            //selection is invalid (like a system property)
            //we can only do this safely when inside a user model.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() 
                {
                    new ReadOnlyTask<Boolean>() {
                        protected Boolean runImpl(AbstractModel model) {
                            selectFirstRowIfNoCurrentSelection();
                            return true;
                        }
                    }.run(getXmlTreeGui().getView());
                }});
        }
        else
        {
            //not generic grouper, we can just do our thing
            updateAddDeleteButtons(null, getXmlTreeGui().getJTree());
        }
        
        
        return midPanel;
    }
    
    public HeaderPanel buildHeaderPanel(Component component, Header.Level level, String title, boolean displayBorder, boolean indent, boolean expanded, Icon icon) {
        HeaderPanel<JComponent> headerPanel = new HeaderPanel((JComponent)component);
        headerPanel.setComponentBorderPainted(displayBorder);
        headerPanel.setComponentIndented(indent);
        Header header = headerPanel.getHeader();
        if (title != null)
            header.setText(title);
        if (icon != null) 
            header.setIcon(icon);
        header.setLevel(level);
        header.setExpanded(expanded);
        header.setExpandable(false);
        return headerPanel;      
    }

    private int _visibleRowCount = 0;
    private XmlKey _treeNodeXmlKey;
    private XmlKey[] _treeNodeOtherXmlKeys;
    private NodeFilter _nodeFilter;
    private XmlTreePropertyEditorGui _xmlTreeGui;
    private JPanel _treePanel;
    private XmlUsage _xmlUsage;
    private String _treeLabel;
    private Node _prevParentNode;
    private JScrollPane _treeScrollPane;
    private TreeSelectionListener _xmlTreeSelectionListener;
    private AddMenuButton _addButton;
    private JButton _deleteButton;
    private boolean _removeSelectionPathCalled = false;
    
    public class XmlTreeKeyRootedMultipleRootFilteredView extends
                                                          XmlTreeAbstractMultipleRootFilteredView {
        public XmlTreeKeyRootedMultipleRootFilteredView(XmlKey rootKey, XmlKey childKey,
                                                        XmlKey... childKeys) {
            super();
            if (rootKey == null)
                throw new IllegalArgumentException("null root key");
            if (childKey == null)
                throw new IllegalArgumentException("must have at least one child key");
            // LinkedHashSet keeps childKey first in the set and drops duplicate keys; the set is
            // made unmodifiable.
            Set<XmlKey> keySet = new LinkedHashSet<XmlKey>();
            keySet.add(childKey);
            for (XmlKey key : childKeys) {
                keySet.add(key);
            }
            _childKeys = Collections.unmodifiableSet(keySet);
            _rootKey = rootKey;
        }

        public Set<XmlKey> getChildKeySet() {
            return _childKeys;
        }

        protected Set updateRootNodes(XmlModelEvent event, Set oldRoots) {
            // if any nodes in the tree could possibly have been dumped at the
            // root node
            // we need to recompute the root
            boolean needToFindRoot = (event == null || oldRoots.size() == 0 ||
                    event.getDomDocumentPropertyChange() != null || event.getChangeRoot() == null ||
                    __isDecendentOfRootNode(oldRoots, event.getChangeRoot()));
            // Roots are recomputed when there is no event, no previous roots, a document property
            // change, no change root, or a change inside an existing root. Otherwise they are
            // recomputed only when the changed node itself matches rootKey by namespace and local
            // name.
            if (needToFindRoot) {
                return getRoots(getBaseModel(), _rootKey, _childKeys);
            } else if (event != null && event.getChangeRoot() != null &&
                       event.getChangeRoot().getNamespaceURI() != null &&
                       event.getChangeRoot().getLocalName() != null &&
                       _rootKey.getNamespace().equals(event.getChangeRoot().getNamespaceURI()) &&
                       _rootKey.getLocalName().equals(event.getChangeRoot().getLocalName())) {
                return getRoots(getBaseModel(), _rootKey, _childKeys);
            }
            return oldRoots;
        }

        protected Node getViewParentNode() {
            return null;
        }
        
        /**
         * Find all nodes of childKey that are child's of <i>rootKey</i>.
         */
        protected Set getRoots(AbstractModel model, XmlKey rootKey, Set<XmlKey> childKeys) {
            // note that if the node is found, it must be found as a child of the
            // parent node.
            // that is, when searching for a node, we can be sure once we
            // encounter a node that
            // is not a descendant of the parent node that none will be found.
            // (ie in <foo><bar/></foo>, once we find <foo>, all other
            // occurrences of <bar> must be under <foo>.
            //
            // all the children of the parent are processed in a single pass,
            // whatever the number of childKeys.
            TreeTraversal traversal = model.getTreeTraversal();
            // Roots are the direct children of the first rootKey node whose key is in the
            // child-key set. With a parent node set, the rootKey node is searched only under it. A
            // missing rootKey node gives an empty set, not null.
            Node rootNode = null;
            Node viewParentNode = getViewParentNode();
            if (viewParentNode != null) {
                rootNode = findFirstNodeByKey(model, rootKey, viewParentNode);
            } else {
                rootNode = XmlModelUtils.findFirstNodeByKey(model, rootKey);
            }
            Set roots = new HashSet();
            if (rootNode == null)
                return roots;
            Node walk = traversal.getFirstChild(rootNode);
            while (walk != null) {
                XmlKey walkKey = model.getNodeXmlKey(walk);
                if (childKeys.contains(walkKey)) {
                    if (roots == null)
                        roots = new HashSet();
                    roots.add(walk);
                }
                walk = traversal.getNextSibling(walk);
                if (!DomUtils.isDescendant(walk, rootNode)) {
                    // we have left the confines of the parent node.
                    break;
                }
            }
            return roots;
        }

        /**
         * A node that has a child key is accepted before the roots are recomputed, so a newly
         * inserted item is visible at once.
         */
        protected boolean isPossibleNewleyCreatedRoot(Node node) {
            return _childKeys.contains(getXmlMetadataResolver().getNodeXmlKey(node));
        }

        private final Set<XmlKey> _childKeys;
        private final XmlKey _rootKey;

    }


    public abstract class XmlTreeAbstractMultipleRootFilteredView extends FilteredView {


   
        /**
         * updates the set of nodes that can be considered at the top of the filtered returned.
         * 
         * @param oldRoots
         *            a set of nodes that were considered the root nodes in the
         *            most recently filtered view
         */
        protected abstract Set updateRootNodes(XmlModelEvent event, Set oldRoots);
      
        protected short acceptNodeInSubtree(Node modelNode) {
            return NodeFilter.FILTER_ACCEPT;
        }

        protected XmlModelEvent transformModelEventHook(XmlModelEvent modelChangeEvent) 
        {   
            // if something in the DOM Tree changed we need to update ourselves.
            if (modelChangeEvent.isDomTreeChanged()) {
                // Cached decisions depend on the root set, so the cache is flushed when the roots
                // change or nodes were inserted or removed.
                Set oldRoots = _roots;
                _roots = updateRootNodes(modelChangeEvent, oldRoots);
                // if the roots or structure(insertions/removals) of the tree changed, 
                // we must flush the cache
                if (!_equal(oldRoots, _roots) || modelChangeEvent.isDomStructureChanged()) {
                    _clearCache();
                }
            }
            
            return super.transformModelEventHook(modelChangeEvent);
        }

        /**
         * Documents are always accepted, and a null root set rejects everything else. Only
         * accepted nodes that are neither roots nor documents reach acceptNodeInSubtree, so roots
         * never pass through the subclass filter.
         */
        protected final short acceptNode(Node modelNode) {
            
            // Accept documents 
            if (DomUtils.isDocument(modelNode)) {
                return NodeFilter.FILTER_ACCEPT;
            }
            // no roots - reject everything
            if (_roots == null) {
                return NodeFilter.FILTER_REJECT;
            }

            short initialRet = _acceptNodeUnderSubtree(modelNode);
            if (initialRet == NodeFilter.FILTER_ACCEPT && !_isRootOrDocNode(modelNode)) {
                return acceptNodeInSubtree(modelNode);
            }
  
            return initialRet;
        }

        // prior to calling this method, node will be a descendant of a root
        // document. Any node that is not the root node is considered a possible
        // newly created root associated to the tree.
        protected boolean isPossibleNewleyCreatedRoot(Node node) {
            return false;
        }

        private boolean _isRootOrDocNode(Node node) {
            return node.getNodeType() == Node.DOCUMENT_NODE || (_roots != null && _roots.contains(node));
        }

        
        /**
         * Roots are computed as soon as a base model is attached, and the cache is flushed because
         * earlier decisions were made without roots.
         */
        protected void baseModelAttached() {
            super.baseModelAttached();
            _roots = updateRootNodes(null, _roots);
            _clearCache();
        }

        private boolean _equal(Set a1, Set a2) {
            if (a1 == a2) {
                return true;
            }
            if (a1 == null || a2 == null) {
                return false;
            }
            return a1.equals(a2);
        }

        /**
         * -1 marks "not cached"; DOM filter constants are positive, so it cannot collide.
         * Ancestors of roots are skipped rather than rejected, so their subtrees are still visited
         * but no folder rows appear above the roots. The cache holds only ACCEPT and SKIP.
         */
        private short _acceptNodeUnderSubtree(Node node) {
          
            Short cached = (Short)_cache.get(node);
            short ret = cached != null ? cached.shortValue() : -1;
            if (ret == -1) {
                // do not add unnecessary folders
                if (_isRootOrDocNode(node)) {
                    ret = _ACCEPT;
                } else if (_isAncestorOfRootNode(node)) {
                    ret = _SKIP;
                } else if (__isDecendentOfRootNode(_roots, node)) {
                    ret = _ACCEPT;
                } else if (isPossibleNewleyCreatedRoot(node)) {
                    ret = _ACCEPT;
                } else {
                    ret = _SKIP;
                }
                _cache.put(node, ret);
            }
          
            return ret;
        }

        /**
         * The arguments to DomUtils.isDescendant are the reverse of those in
         * __isDecendentOfRootNode, so this asks whether some root lies under node.
         */
        private boolean _isAncestorOfRootNode(Node node) {
            for (Iterator i = _roots.iterator(); i.hasNext(); ) {
                Node root = (Node)i.next();
                if (DomUtils.isDescendant(root, node)) {
                    return true;
                }
            }
            return false;
        }

        private void _clearCache() {
            _cache.clear();
        }

        /**
         * The cache is flushed before the roots are recomputed from scratch, with no event and no
         * old roots.
         */
        public void initializeView() {
            _clearCache();
            _roots = updateRootNodes(null, null);
        }
        
        private Set _roots = null;
        private final Map _cache = new HashMap();   
    }

    /**
     * @return true if passed in roots contain a node for which node is a
     *         decendant of
     */
    static boolean __isDecendentOfRootNode(Set roots, Node node) {
        for (Iterator i = roots.iterator(); i.hasNext(); ) {
            Node root = (Node)i.next();
            if (DomUtils.isDescendant(node, root)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Searches the model for the first node with the specified XmlKey.
     * Only children of parent are considered.
     */
    static public Node findFirstNodeByKey(AbstractModel model, XmlKey key, Node parentNode){
        // parentNode itself is tested first, then the walk goes on in document order and ends once
        // it leaves parentNode's subtree.
        if (model == null)
            throw new IllegalArgumentException("null model");
        if (key == null)
            throw new IllegalArgumentException("null key");

        // Search the tree in document order.
        TreeTraversal traversal = model.getTreeTraversal();
        Node walk = parentNode;
        while (walk != null) { 
                XmlKey walkKey = model.getNodeXmlKey(walk);

                // Did we find the right node type?
                if (key.equals(walkKey)) {
                   return walk;
                }
                walk = traversal.getNextNode(walk);
                if (!DomUtils.isDescendant(walk, parentNode)) {
                  // we have left the confines of the parent node.
                  walk = null;
                  break;
                }
           
        }

        // Can't find the node.
        return null;
    }
      
    /**
     * Returns false for non-nodes, for a component with no parent node, and when the nearest
     * visible ancestor is the document. A selection outside the component's parent node returns
     * true, which stops propagation.
     */
    public boolean handleSelectionChanged (final Object selectedObject) {
        if(!(selectedObject instanceof Node)) {
            return false;  
        }
        
        boolean returnVal = (Boolean)
        new ReadOnlyTask<Boolean>() {
            @Override
            protected Boolean runImpl(AbstractModel model) {
            
            Node componentNode = (getXmlComponentModel().getParentNode());
            if(componentNode == null) {
                return false;
            }
            boolean isNodeOrDescendant = (DomUtils.isNodeOrDescendant(getXmlComponentModel().getView().getTreeTraversal(),(Node)selectedObject, componentNode));
            if(isNodeOrDescendant) {
            
                Node selectedNode = (Node)selectedObject;
                if (getXmlTreeGui().getView().modelToView(selectedNode) != null) {
                  _selectNode((Node)selectedObject);
                } else {
                //check to see if any of ancestor's are in the view
                //if so, select that ancestor node.
                    Node currNode = (Node)selectedObject;
                    while(currNode != null) {
                        currNode = currNode.getParentNode();  
                        if (currNode != null && getXmlTreeGui().getView().modelToView(currNode) != null) {
                           // An ancestor is selected in place of a hidden node, and propagation
                           // stops only if the filter accepts the original node, so a sibling
                           // component can still claim it.
                           if(currNode.getNodeType() == Node.DOCUMENT_NODE) {
                             return false;
                           } else {
                             _selectNode(currNode);
                              //The following is used to see if we want to propagate the handleSelectionChanged() to the parent.
                              //This would be useful if we had a generic grouper that contained two collection child components
                              //and the property tree editor is the first child and a collection is the second. 
                              if(getNodeFilter().acceptNode((Node)selectedObject) == NodeFilter.FILTER_ACCEPT) {
                                //returning true will stop handleSelectionChanged from propagating to the parent XmlChildComponentWrapper
                                return true;
                              } else {
                                //we don't want to stop the propagation
                                return false;
                              }
                           }
                        }
                    }
                }
              }
            //returning true will stop handleSelectionChanged from propagating to the parent XmlChildComponentWrapper
            return true;
            }
        }.run(getXmlTreeGui().getView());
        return returnVal;
    }
  
  /**
   * Nodes from another document or with no view counterpart are ignored. Otherwise this node
   * becomes the only highlighted node and the component's node.
   */
  private void _selectNode(Node currNode)
  { 
    if(DomUtils.getOwnerDocument(currNode) != getXmlTreeGui().getView().getDocument()) {
      return;
    }
    if (getXmlTreeGui().getView().modelToView(currNode) == null) {
      return;
    }
    Collection<Node> nodeList = new ArrayList();
    nodeList.add(currNode);
    //set selection
    getXmlTreeGui().setShowHighlightedNodes(true);   
    getXmlTreeGui().setHighlightedNodes(nodeList);   
    getXmlComponentModel().setNode(currNode);
    getXmlComponentModel().setSelectedIndex(1);;
    
    updateAddDeleteButtons(currNode, getXmlTreeGui().getJTree());     
    updateChildXmlComponents(true);   
  }
    
    
    /**
     * Boxed so they can be stored in the node decision cache.
     */
    private static final Short _ACCEPT = NodeFilter.FILTER_ACCEPT;
    private static final Short _SKIP = NodeFilter.FILTER_SKIP;

    private static final Color _HIGHLIGHT_COLOR = new Color(220, 220, 220);
}
