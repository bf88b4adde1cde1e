package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.Component;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditorXmlGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.task.NonValidatingTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.view.View;

import org.w3c.dom.Node;

/** An XmlGui for a panel component which displays the representation of some local
 *  xml DOM subtree. The selection of nodes which this panel "owns" is that tree.
 */
public class XmlPanelGui extends XmlGui
                         implements JDevViewHostedGui, ComponentXmlGui<Component>
{ 
  /** Creates the panel GUI for the given view.
   * @param xmlView the xml view which contains the DOM model for this GUI editor.
   */
  public XmlPanelGui(XmlView xmlView)
  {
    super(xmlView);
  }

  /** @return the panel which is the visual GUI widget */
  public Component getComponent()
  {
    // setPanelWrapper must be called before this or any event handler, since they all dereference
    // _panelWrapper.
    return _panelWrapper.getPanel();
  }
  
  /** @return the panel wrapper which equips the panel with XmlComponent child objects. */
  public XmlPanelWrapper getPanelWrapper()
  {
    return _panelWrapper;
  }
  
  /** Sets the panel wrapper and returns this GUI. */
  public XmlPanelGui setPanelWrapper(XmlPanelWrapper panelWrapper)
  {
    _panelWrapper= panelWrapper;
    return this;
  }

  public AbstractOverviewEditorXmlGui getOverviewEditorXmlGui()
  {
    return _overviewEditorXmlGui;
  }
  
  public void setOverviewEditorXmlGui(AbstractOverviewEditorXmlGui overviewEditorXmlGui)
  {
    _overviewEditorXmlGui= overviewEditorXmlGui;
  }


  /** {@inheritDoc} */
  @Override
  protected void handleModelInvalidateEvent(XmlModelEvent xmlModelEvent)
  {
    // 3. the DOM has changed in some way. . .
    if(!xmlModelEvent.isDomTreeChanged())
      return;
    // 3.1 ...the document root has been replaced
    if(xmlModelEvent.isDomDocumentChanged())
    {
      // Replacing the whole document invalidates every component, and no per-node work is done.
      getPanelWrapper().invalidateXmlComponents();
      return;
    }
    
    // 3.2 ... some other change occurred, so let's find out what happened
    // if our update along to the MC is in progress . . .
    if( ((AbstractXmlPanelWrapper)getPanelWrapper()).getUpdating())
    {
      // skip event handling
      return;
    }

    // 3.3 ...node deletion has occurred, need to clean up our components
    NodeChangeDetails details= xmlModelEvent.getNodeChangeDetails();
    // NO_DETAILS_AVAILABLE is matched by identity. With no details, only the change-root step
    // below runs.
    if(details!=null && details!=NodeChangeDetails.NO_DETAILS_AVAILABLE)
    {
      Set removed= details.getRemovedNodes();
      if(removed.size()>0)
      {
        Iterator iter= removed.iterator();
        Node deletedNode= null;
        while(iter.hasNext())
        {
          // 1. skip nodes without a local name (e.g. text nodes)
          deletedNode= (Node)iter.next();
          if(deletedNode.getLocalName()==null)
          {
            continue;
          }
          
          // 2. delete the gui node (depth first)
          Set<Node> nodes= DomUtils.getNodesInSubtree(DocumentTreeTraversal.INSTANCE, deletedNode);
          // Components are matched by local name and namespace, not by node identity. Every
          // component bound to the same qualified name is invalidated. A null namespace URI on the
          // node never equals the key's namespace.
          for(Node node: nodes)
          {
            // find the XmlComponentWrapper matching the node and invalidate it
            for(Map.Entry<Component,XmlComponentWrapper> entries:getPanelWrapper().getXmlComponentWrapperMap().getComponentWrapperMap().entrySet())
            {
              XmlComponentWrapper xmlComponentWrapper= entries.getValue();
              // the node actually just deleted could be empty
              // so just invalidate the XmlComponent
              if(xmlComponentWrapper.getXmlComponentModel().getXmlKey().getLocalName().equals(node.getLocalName()) &&
                 xmlComponentWrapper.getXmlComponentModel().getXmlKey().getNamespace().equals(node.getNamespaceURI()))
                xmlComponentWrapper.invalidateXmlComponent();            
            }
          }
        }
      }
    }
    // 3.4 ... changes have occurred in a subtree, so ask all Components whether they themselves 
    // are the model owners of a Node affected by these subtree changes. If so, they must invalidate.
    Node changeRoot= xmlModelEvent.getChangeRoot();
    if(changeRoot!=null)
    {
      // This runs even after the deletion step above, so one component may be invalidated twice.
      for(Map.Entry<Component,XmlComponentWrapper> entries:getPanelWrapper().getXmlComponentWrapperMap().getComponentWrapperMap().entrySet())
      {
        XmlComponentWrapper xmlComponentWrapper= entries.getValue();
        if(xmlComponentWrapper.getXmlComponentModel().isNodeOrDescendant(changeRoot))
          xmlComponentWrapper.invalidateXmlComponent();
      }
    }
  }
  
  /** {@inheritDoc} */
  @Override
  protected void handleModelChangeEvent(XmlModelEvent xmlModelEvent)
  {
    // The read-only check runs before the isShown test, so hidden panels are rebuilt too.
    super.handleModelChangeEvent(xmlModelEvent);

    // 1. if readonly status of the DOM has changed
    if(xmlModelEvent.getReadOnlyPropertyChange()!=null)
    {
      handleReadOnlyPropertyChange();        
    }

    // 2. skip the remaining cases if this panel is not shown
    if(!isShown())
      return;

    // 2.2 if the issue list yonder has changed
    if(xmlModelEvent.getIssueListPropertyChange()!=null)
    {
      for(Map.Entry<Component,XmlComponentWrapper> entries:getPanelWrapper().getXmlComponentWrapperMap().getComponentWrapperMap().entrySet())
      {
        entries.getValue().highlightErrorOrWarning();
      }
    }

    // 2.3 if the document has changed
    if(! xmlModelEvent.isDomTreeChanged())
      return;

    // 2.3.1 the document element has been redefined
    if (xmlModelEvent.isDomDocumentChanged())
    {
      handleDomDocumentChanged();
      return;
    }

    // 2.3.2 a change has occured in the DOM, but it was a change that
    // originated from the panel GUI, so do not recreate anything now
    if(((AbstractXmlPanelWrapper)getPanelWrapper()).getUpdating())
      return;
    
    // 2.3.3 changes which were deletions have been made
    NodeChangeDetails details= xmlModelEvent.getNodeChangeDetails();
    // Unlike the invalidate handler, nodes without a local name are not skipped. handleDeletedNode
    // gets every node in each removed subtree.
    if(details!=null && details!=NodeChangeDetails.NO_DETAILS_AVAILABLE)
    {
      Set removed= details.getRemovedNodes();
      if(removed.size()>0)
      {
        Iterator iter= removed.iterator();
        Node deletedNode= null;
        while(iter.hasNext())
        {
          deletedNode= (Node)iter.next();
          
          // handle node deletion (depth first)
          Set<Node> nodes= DomUtils.getNodesInSubtree(DocumentTreeTraversal.INSTANCE, deletedNode);
          for(Node node: nodes)
          {
            handleDeletedNode(node);
          }
        }
      }
    }

    // 2.3.4 update the components affected by changes below the change root
    Node changeRoot= xmlModelEvent.getChangeRoot();
    if(changeRoot!=null)
    {
      handleChangeRoot(changeRoot);
    }
  }
  
  /** Override these methods for further console specific processing
   *  (these are called in a loop over changes made to the tree)
   *  Updates the children wrapped by this panel's XmlComponentWrapperMap.
   *  @param deletedNode node which was delete in the last set of changes.
   */
  protected void handleDeletedNode(Node deletedNode)
  {
    getPanelWrapper().getXmlComponentWrapperMap().updateDeletedNode(deletedNode);
  }
  
  /** Override up the document element is redefined.
   *  Implemented for subclasses to perform more processing for this event.
   */
  protected void handleDomDocumentChanged()
  {
    // 3. the DOM has changed in some way. . .
    
    // 3.1 ...the document root has been replaced
    if(! _rootNodeExists())
    {
      // Deferred until the current event handling has finished
      SwingUtilities.invokeLater(new Runnable() {
        // ensureRootNodeExists writes only when the root is still missing, so if two runs get
        // queued, only one root is inserted.
        public void run() {
          ensureRootNodeExists();
          getPanelWrapper().dispose();
          getPanelWrapper().createXmlComponents();
          getPanelWrapper().updateXmlComponentsFromModel();
        }});
    }
    else
    {
      // The root still exists, so the components are kept and only refilled from the model.
      getPanelWrapper().updateXmlComponentsFromModel();
    }
  }  
    
  /** Override up the DOM model is set to read only. */
  protected void handleReadOnlyPropertyChange()
  {
    // dispose all components
    getPanelWrapper().dispose();
    // recreate all components and fill them from the model
    getPanelWrapper().createXmlComponents();
    getPanelWrapper().updateXmlComponentsFromModel();
  }
  
  /** @param changeRoot the ancestor of all changed nodes in the last set of DOM changes */
  protected void handleChangeRoot(Node changeRoot)
  {
    // pass handling down to the XmlComponentWrapperMap to do the attribute and content
    // updates on the parts of the component tree identifed by the changeRoot
    getPanelWrapper().getXmlComponentWrapperMap().updateNodeOrDescendant(changeRoot);
  }
  
  /** {@inheritDoc} */
  @Override
  protected void handleShown()
  {
    // Components are rebuilt on show only when the document has no root element. Otherwise the
    // existing ones are kept.
    super.handleShown();
    // the root might not be there yet
    if(! _rootNodeExists())
    {
      ensureRootNodeExists();
      getPanelWrapper().dispose();
      getPanelWrapper().createXmlComponents();
      getPanelWrapper().updateXmlComponentsFromModel();
    }
  }
  
  /** {@inheritDoc} */
  @Override
  public void setOwningJDevView(View view)
  {
    _view= view;
  }
  
  /** {@inheritDoc} */
  @Override
  public View getOwningJDevView()
  {
    return _view;
  }
  
  private boolean _rootNodeExists()
  {
    // Returns true only when the document has a document element.
    return (Boolean) new ReadOnlyTask<Boolean>() {
      protected Boolean runImpl(AbstractModel model) { 
        if(model.getDocument().getDocumentElement()==null)
          return false;
        return true;
    }}.run(getView());
  }
  
  public void ensureRootNodeExists()
  {
    // Does nothing if a root exists. Otherwise it inserts an element named by the wrapper's root
    // XmlKey, in a non-validating transaction named "Insert Root Node".
    new NonValidatingTransactionTask()
    {
      protected void performTask(AbstractModel model) throws XmlCommitException
      { 
        // conditional write if a root element does not exist yet
        if(model.getDocument().getDocumentElement()==null)
        {
          Node rootNode= model.getDocument().createElementNS(getPanelWrapper().getXmlPanelRootXmlKey().getNamespace(),
                                                             getPanelWrapper().getXmlPanelRootXmlKey().getLocalName() );
          model.getDocument().appendChild(rootNode);      
        }
      }
      protected String computeTransactionName(AbstractModel model)
      {
        return "Insert Root Node";
      }
    }.run(getView());
  }

  private View _view;
  private XmlPanelWrapper _panelWrapper;
  private AbstractOverviewEditorXmlGui _overviewEditorXmlGui;
}
