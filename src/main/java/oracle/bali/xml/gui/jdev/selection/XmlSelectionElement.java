/*
 * Wraps a record of an XML model's selected DOM nodes as an IDE element. The DOM model is held
 * only through a Reference and resolved lazily by _context(), so any accessor may find it gone and
 * fall back to null, "" or a fixed label. Labels and icon come from DisplayableDelegate, which
 * reads the model's current selection under its read lock and chooses a case by how many nodes are
 * selected. getURL writes the current selection as an xmlselection URL whose path is the source
 * file URL and whose query lists each node's index path. XmlSelectionElementRecognizer parses that
 * form back. Equality uses the node list taken at construction.
 */
package oracle.bali.xml.gui.jdev.selection;

import java.lang.ref.Reference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.help.DynamicHelpProvider;
import oracle.ide.model.Attributes;
import oracle.ide.model.DefaultAttributes;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.SupportsInspection;
import oracle.ide.net.URLFactory;
import oracle.ide.util.Assert;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * JDeveloper {@link Element} for {@link XmlModel} selections.
 */
public class XmlSelectionElement
  implements Element, Locatable, SupportsInspection, DynamicHelpProvider
{
  /**
   * Joins index steps within one node path, e.g. path {0,2,1} becomes "0_2_1".
   */
  static final String __NODE_SEPARATOR = "_";
    
  /**
   * Joins node paths in the URL query, e.g. "0_1&0_3_2" for two nodes.
   */
  static final String __QUERY_TOKEN = "&";
  
  /**
   * Every use goes through get(), which may return null, so each caller must handle a missing
   * model.
   */
  private final Reference<DomModel> _domModelRef;
  
  /**
   * Taken once at construction and used only by equals and hashCode; later selection changes do
   * not alter it.
   */
  private final List<Node> _selection;
  
  private final int _hashCode;
  
  public XmlSelectionElement(JDevXmlContext context)
  {
    if (context == null)
      throw new IllegalArgumentException(
                               "context is null!");
    _domModelRef = context.getSourceModel().getDomModel().getDomModelReference();
    _selection = _getSelectedNodes(context);
    // Must run after both fields are assigned, because hashCode reads them and would throw a
    // NullPointerException on a null field.
    _hashCode = this.hashCode();
  }
  
  // class checks and hash code based on document model + selection
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null)
      return false;
    if (XmlSelectionElement.class != o.getClass())
      return false;
    // Cheap early exit: the cached value is compared against the other element's freshly computed
    // hash before the costlier field checks.
    if (_hashCode != o.hashCode())
      return false;
    XmlSelectionElement xse = (XmlSelectionElement)o;
    // Compares the models the references point to, not the Reference objects.
    if (!_modelRefsEqual(_domModelRef, xse._domModelRef))
      return false;
    if (!_selection.equals(xse._selection))
      return false;
    return true;
  }
  
  /**
   * True when both referents are equal or both are cleared; false when only one is cleared.
   */
  private boolean _modelRefsEqual(Reference<DomModel> r1,
                                  Reference<DomModel> r2)
  {
    DomModel dm1 = r1.get();
    DomModel dm2 = r2.get();
    if (dm1 != null)
      return dm1.equals(dm2);
    else
      return (dm1 == dm2); // i.e. both are null
  }
  
  /**
   * Starts at 19 and folds in each field: 31*19 = 589, plus the reference's hash, times 31, plus
   * the list's hash. Overflow simply wraps.
   */
  public int hashCode()
  {
    int code = 19;
    code = 31 * code + _domModelRef.hashCode();
    code = 31 * code + _selection.hashCode();
    return code;
  }
  
  public boolean mayHaveChildren()
  {
    return false;
  }
  
  /**
   * Returns null rather than an empty iterator; mayHaveChildren is always false, so callers are
   * expected to check it first.
   */
  public Iterator getChildren()
  {
    return null;
  }
  
  public Attributes getAttributes()
  {
    return DefaultAttributes.EMPTY_ATTRIBUTES;
  }
  
  // gets a snapshot of the list of selected nodes
  private List<Node> _getSelectedNodes(JDevXmlContext context)
  {
    XmlModel model = context.getSourceModel();
    model.acquireReadLock();
    try
    {
      return model.getSelection().getSelectedNodesList();
    }
    finally
    {
      model.releaseReadLock();
    }
  }
  
  /**
   * Displayable feature delegate.
   */
  private abstract class DisplayableDelegate<T>
  {
    abstract T getNoValue(XmlModel model, oracle.ide.model.Node node);
    abstract T getDocumentValue(XmlModel model, oracle.ide.model.Node node, Document selection);
    abstract T getNodeValue(XmlModel model, oracle.ide.model.Node node, Node selection);
    abstract T getMultipleValue(XmlModel model, oracle.ide.model.Node node, Node[] selection);
    abstract T getFallbackValue();
    
    /**
     * Falls back when the model or its IDE document is gone. Otherwise, under the read lock: 0
     * selected nodes calls getNoValue, 1 Document calls getDocumentValue, 1 other node calls
     * getNodeValue, and 2 or more call getMultipleValue.
     */
    T getValue()
    {
      JDevXmlContext context = _context();
      if (context == null)
        return getFallbackValue();
          
      XMLSourceNode node = context.getIdeDocument();
      if (node == null)
        return getFallbackValue();

      XmlModel model = context.getModel();
      model.acquireReadLock();
      try
      {
        Selection s = model.getSelection();
        Node[] selection = s.getSelectedNodesArray();
        switch (selection.length)
        {
        case 0: // nothing selected
          return getNoValue(model, node);
        case 1:
          // Checked before the general node case because a Document is also a Node. Selecting the
          // document root therefore shows the IDE node's own label or icon.
          if (selection[0] instanceof Document)
            return getDocumentValue(model, node, (Document)selection[0]);
          else
            return getNodeValue(model, node, selection[0]);
        default:
          return getMultipleValue(model, node, selection);
        }
      }
      finally
      {
        model.releaseReadLock();
      }
    }
  }
    
  // Displayable methods
  public String getShortLabel()
  {
    // Gives "" for no selection, the file's short label for the document, the resolver's medium
    // name for one node, and "Selected" for several nodes or when the model is gone.
    return new DisplayableDelegate<String>()
    {
      String getNoValue(XmlModel model, oracle.ide.model.Node node)
      {
        return "";
      }
      String getDocumentValue(final XmlModel model, oracle.ide.model.Node node, Document selection)
      {
        return node.getShortLabel();
      }
      
      String getNodeValue(XmlModel model, oracle.ide.model.Node node, Node selection)
      {
        return model.getXmlMetadataResolver().getMediumDisplayName(selection);
      }
      
      String getMultipleValue(XmlModel model, oracle.ide.model.Node node, Node[] selection)
      {
        return "Selected"; // NON-NLS
      }
      
      String getFallbackValue()
      {
        return "Selected"; // NON-NLS
      }
    }.getValue();
  }
  
  /**
   * Same cases as getShortLabel, but uses the long label and the resolver's long display name.
   */
  public String getLongLabel()
  {
    return new DisplayableDelegate<String>()
    {
      String getNoValue(XmlModel model, oracle.ide.model.Node node)
      {
        return "";
      }
      
      String getDocumentValue(final XmlModel model, oracle.ide.model.Node node, Document selection)
      {
        return node.getLongLabel();
      }
      
      String getNodeValue(XmlModel model, oracle.ide.model.Node node, Node selection)
      {
        return model.getXmlMetadataResolver().getLongDisplayName(selection);
      }
      
      String getMultipleValue(XmlModel model, oracle.ide.model.Node node, Node[] selection)
      {
        return "Selected"; // NON-NLS
      }
      
      String getFallbackValue()
      {
        return "Selected"; // NON-NLS
      }
    }.getValue();
  }
  
  /**
   * Non-null only for a single selection: the file's icon for the document or the resolver's small
   * icon for one node.
   */
  public Icon getIcon()
  {
    return new DisplayableDelegate<Icon>()
    {
      Icon getNoValue(XmlModel model, oracle.ide.model.Node node)
      {
        return null;
      }
      
      Icon getDocumentValue(final XmlModel model, oracle.ide.model.Node node, Document selection)
      {
        return node.getIcon();
      }
      
      Icon getNodeValue(XmlModel model, oracle.ide.model.Node node, Node selection)
      {
        return model.getXmlMetadataResolver().getSmallIcon(selection);
      }
      
      Icon getMultipleValue(XmlModel model, oracle.ide.model.Node node, Node[] selection)
      {
        return null;
      }
      
      Icon getFallbackValue()
      {
        return null;
      }
    }.getValue();
  }
  
  public String getToolTipText()
  {
    // Null when the model or its IDE document can no longer be reached.
    return (getNode() == null) ? null : getNode().getToolTipText();
  }    
  
  // Element methods
  public Object getData()
  {
    return this;
  }
  
  // Locatable methods
  
  public XMLSourceNode getNode()
  {
    JDevXmlContext context = _context();
    return (context == null) ? null : context.getIdeDocument();
  }
  
  // SupportsInspection methods
  
  public JDevXmlContext getXmlContext()
  {
    return _context();
  }
  
  /**
   * Null once the model reference is cleared. The cast throws ClassCastException if the model's
   * context is not a JDevXmlContext.
   */
  private JDevXmlContext _context()
  {
    DomModel model = _domModelRef.get();
    if (model == null)
      return null;
    else
      return (JDevXmlContext)model.getContext();
  }
  
// xmlselection:PATH/FILE?NODEPATH&NODEPATH...
  public URL getURL()
  {
    JDevXmlContext context = _context();
    if (context == null)
      return null;
    XMLSourceNode node = context.getIdeDocument();
    if (node == null)
      return null;
    // Becomes the URL path, which the recognizer reads back with getPath() to find the file.
    String src = node.getURL().toString();
    Selection s = context.getModel().getSelection();
    String query = null;
    s.acquireModelReadLock();
    try
    {
      if (!s.isEmpty())
      {
        query = "";
        Node[] selection = s.getSelectedNodesArray();
        for (int i = 0; i < selection.length; i++)
        {
          // A node whose path cannot be computed contributes "". When parsed back, that segment
          // fails and is skipped.
          query += _toString(selection[i]);
          if (i != selection.length - 1)
            query += __QUERY_TOKEN;
        }
      }
    }
    finally
    {
      s.releaseModelReadLock();
    }
    URL u = URLFactory.newURL(XmlSelectionURLStreamHandlerFactory.PROTOCOL, 
                              null, null, -1,
                              src, query, null);
    return u;
  }
  
  /**
   * Does not change the URL; it only prints a diagnostic.
   */
  public void setURL(URL url) {
    Assert.print("oracle.bali.xml.gui.jdev.XmlSelectionElement.setURL() not implemented");
  }
  
  /**
   * Gathers the selected nodes plus the cursor's container and target nodes, and maps each to a
   * help topic. The active GUI is used when present, passing the node's XML key; otherwise the
   * resolver is used. Null topics are dropped. Returns an immutable empty set when the model is
   * gone or no nodes are found.
   */
  public Collection getDynamicHelpIds()
  {
    Set topicIDs = Collections.emptySet();
    
    JDevXmlContext context = _context();
    if (context == null)
      return topicIDs;
    
    // The active view's model is preferred so help follows what the user is looking at, with the
    // main model as fallback.
    AbstractModel model = context.getActiveView();
    if (model == null)
      model = context.getModel();

    model.acquireReadLock();
    try
    {
      Selection s = model.getSelection();
      XmlMetadataResolver resolver = model.getXmlMetadataResolver();
      DomPosition cursorLocation = s.getCursorLocation();

      List<Node> helpableNodes = new ArrayList<Node>(13);
      helpableNodes.addAll(s.getSelectedNodesList());
      
      if (cursorLocation != null)
      {
        // container of the cursor
        Node cursorNode = cursorLocation.getContainerNode(model.getTreeTraversal());
        if(cursorNode != null)
          helpableNodes.add(cursorNode);
        
        // node at the cursor
        cursorNode = cursorLocation.getTargetNode();
        if(cursorNode != null)
          helpableNodes.add(cursorNode);
      }
      
      if (!helpableNodes.isEmpty())
      {
        // A LinkedHashSet keeps insertion order and collapses duplicates, e.g. a selected node
        // that is also the cursor target yields its topic once.
        topicIDs = new LinkedHashSet<String>(13);
        Iterator iter = helpableNodes.iterator();
        XmlGui gui = context.getActiveGui();
        while (iter.hasNext())
        {
          Node helpableNode = (Node)iter.next();
          String topicID = gui != null ? 
            gui.getHelpTopic(helpableNode, 
                             model.getNodeXmlKey(helpableNode)) :
            resolver.getHelpTopic(helpableNode);
          if (topicID != null)
            topicIDs.add(topicID);
        }
      }
    }
    finally
    {
      model.releaseReadLock();
    }
        
    return topicIDs;
  }
  
  /**
   * Joins the node's index path with "_". Any exception yields "" so one bad node does not stop
   * URL building.
   */
  private static String _toString(Node node)
  {
    try
    {
      int[] path = DomUtils.getPathToNode(node);
      // The capacity guesses two characters per step, one digit and one separator; longer indices
      // just grow the buffer.
      StringBuffer b = new StringBuffer(path.length*2);
      for (int i = 0; i < path.length; i++)
      {
        b.append(path[i]);
        if (i != path.length - 1)
          b.append(__NODE_SEPARATOR);
      }
      return b.toString();
    }
    catch (Exception e)
    {
      return "";
    }
  }
}
