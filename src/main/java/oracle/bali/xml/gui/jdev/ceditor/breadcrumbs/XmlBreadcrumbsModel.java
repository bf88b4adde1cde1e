/*
 * Builds the breadcrumb trail for an XML editor view and hands it to breadcrumb listeners.
 * updateModel clears the crumb list and picks a focus node: the single selected node, the lowest
 * common ancestor of several selected nodes, or the cursor's container node. It then walks from
 * that node upward through the view's tree walker and notifies every registered listener. Each
 * crumb carries short and long styled labels, peek text and a child provider that lists the node's
 * children on demand. DOM reads happen under the view's read lock. dispose drops the view, filter,
 * listeners and empty crumb, so the model is not usable afterwards.
 */
package oracle.bali.xml.gui.jdev.ceditor.breadcrumbs;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.UIManager;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlView;
import oracle.javatools.ui.breadcrumbs.Breadcrumb;
import oracle.javatools.ui.breadcrumbs.BreadcrumbsModel;
import oracle.javatools.ui.breadcrumbs.BreadcrumbsModelListener;
import oracle.javatools.ui.breadcrumbs.PopupItem;
import oracle.javatools.ui.simplestyle.StyledTextAttribute;
import oracle.javatools.ui.simplestyle.StyledTextModel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.TreeWalker;

/**
 * This class manages breadcrumbs for XML elements. It runs in the
 * context of a JDeveloper IDE and has various dependencies on the Swing
 * and javatools frameworks.
 */
public class XmlBreadcrumbsModel implements BreadcrumbsModel
{
  public XmlBreadcrumbsModel(XmlView xmlView)
  {
    this(xmlView, null);
  }
  
  /**
   * A null filter accepts every node; otherwise the upward walk stops before the first node the
   * filter rejects. The Swing label font gives the normal style, and its bold form gives the style
   * for the focus node.
   */
  public XmlBreadcrumbsModel(XmlView xmlView, NodeFilter filter)
  {
    _mFilter = filter;

    // create StyledTextAttribute using Label Font as the normal style,
    // set/bold Label Font as the bold style.
    Font font = UIManager.getFont("Label.font");
    _mNormalAttr = new StyledTextAttribute(font, null);
    _mBoldAttr = new StyledTextAttribute(font.deriveFont(Font.BOLD), null);
    _mXmlView = xmlView;
    
    // The empty crumb uses a single space as both its label and its peek text, and it has no node
    // and no child provider; isEmptyCrumb recognises it only by identity.
    final String emptyText = " ";
    StyledTextModel emptyModel = new StyledTextModel(emptyText, _mNormalAttr);
    _mEmptyBreadcrumb = new XmlBreadcrumb(null, emptyModel, emptyModel, emptyText, null);
  }
  
  /**
   * Clearing first means no crumb from an earlier selection survives, and listeners are told only
   * after the new list is complete.
   */
  void updateModel()
  {
    _mCrumbs.clear();
    _populateCrumbs();
    _fireBreadcrumbsUpdated();
  }
  
  void dispose()
  {
    _mCrumbs.clear();
    _mXmlView = null;
    _mFilter = null;
    _mListeners.clear();
    _mEmptyBreadcrumb = null;
  }
  
  boolean isEmptyCrumb(Breadcrumb crumb)
  {
    return crumb == _mEmptyBreadcrumb;
  }
    
  private XmlView _getXmlView()
  {
    return _mXmlView;
  }
  
  private TreeWalker _getTreeWalker()
  {
    return _mXmlView.createTreeWalker();
  }
  
  /**
   * Crumbs are inserted at index 0 while walking upward, so index 0 ends as the outermost accepted
   * ancestor and the last index is the focus node.
   */
  private void _populateCrumbs()
  {
    _mXmlView.acquireReadLock();
    try
    {

      Selection selection = _mXmlView.getSelection();
      Node curNode = null;
      int cnt = selection.getSelectedNodesCount();
      if ( cnt > 0 )
      {
        if (cnt == 1)    //just return the node.
        {
          curNode = (Node)selection.getSelectedNodes().next();
        }
        else             //if there are multiple nodes, return the LCA
        {
          // With three selected nodes a, b and c, the ancestor is folded pairwise as lca(lca(a,
          // b), c).
          Iterator it = selection.getSelectedNodes();
          Node n1 = (Node)it.next();
          while(it.hasNext())
          {
            Node n2 = (Node)it.next();
            n1 = DomUtils.lowestCommonAncestor(n1,n2);
          }
          curNode = n1;
        }
      }
      else
      {
        // With no selection the caret's container node is used; a null cursor leaves curNode null
        // and yields the single empty crumb.
        DomPosition cursor = selection.getCursorLocation();
        if (cursor != null)
        {
          curNode = cursor.getContainerNode();
        }
      }
      
      if (curNode != null)
      {
        XmlMetadataResolver resolver = _mXmlView.getXmlMetadataResolver();
        TreeWalker treeWalker = _mXmlView.createTreeWalker();
        // Positioning the walker at curNode makes each parentNode call step one level up; a null
        // return past the top ends the loop.
        treeWalker.setCurrentNode(curNode);

        // add the breadcrumbs from the current node up to the root (document).
        for (Node cNode = curNode;
          cNode != null && (_mFilter == null || _mFilter.acceptNode(cNode) != NodeFilter.FILTER_REJECT);
             cNode = treeWalker.parentNode())
        {
          // display shorter text for 8+ char text node
          final String sn = getDisplayName(resolver, cNode, true);
          // Short labels cut text nodes longer than 8 characters to 8 plus "..."; long labels cut
          // only past 40 characters.
          final String ln = getDisplayName(resolver, cNode, false);

          // use bold style for current (leaf) node to distinguish it from parents
          final StyledTextModel longModel;
          StyledTextModel shortModel;
          // Only the focus node is bold, so its crumb stands apart from its ancestors.
          if (cNode == curNode)
          {
            shortModel = new StyledTextModel(sn, _mBoldAttr);
            longModel = new StyledTextModel(ln, _mBoldAttr);
          }
          else
          {
            shortModel = new StyledTextModel(sn, _mNormalAttr);
            longModel = new StyledTextModel(ln, _mNormalAttr);
          }

          final String peekText = getPeekText(resolver, cNode);
          Breadcrumb crum = new XmlBreadcrumb(cNode, shortModel, longModel, peekText, new XmlBreadcrumbsChildProvider(cNode)); // push
          // For a focus node p inside body, body's crumb is inserted after p's, leaving the list
          // as [..., body, p].
          _mCrumbs.add(0, crum);

          // The walker sits on the node just added; if that node is a comment or processing
          // instruction directly under the document node, it is top-level and the walk stops after
          // its crumb.
          Node treeWalkerCurrentNode = treeWalker.getCurrentNode();
          if (treeWalkerCurrentNode != null &&
            (treeWalkerCurrentNode.getNodeType() == Node.COMMENT_NODE || treeWalkerCurrentNode.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE))
          {
            Node parent = treeWalkerCurrentNode.getParentNode();

            if (parent != null && parent.getNodeType() == Node.DOCUMENT_NODE)
            {
              // the current node is a root node in the document so we must terminate. 
              break;
            }
          }
        }
      }
      else
      {
        _mCrumbs.add(0, _mEmptyBreadcrumb);
      }
    }
    finally
    {
      _mXmlView.releaseReadLock();
    }
  }

  /**
   * Hook for subclasses to hide text content. Text rejected here is left out of peek text, and the
   * node's name is shown in its labels instead. The default accepts all text.
   */
  protected boolean isTextDisplayable(String text)
  {
    return true;
  }
  
  /**
   * Non-blank text nodes peek as their own text. Other nodes list their attributes as '
   * name="value"' and start a new line before the attributes at indices 2, 4 and so on, so
   * attributes a, b and c give ' a="1" b="2"', a line break, then ' c="3"'. Nodes whose attribute
   * map is null give an empty string.
   */
  private String getPeekText(XmlMetadataResolver res, Node node)
  {
    StringBuffer sb = new StringBuffer();
    Node n;
    int len, i;
    switch (node.getNodeType()) {
      case Node.TEXT_NODE: {
        String text = ((Text) node).getData();
        if (text != null && text.trim().length() > 0 && isTextDisplayable(text))
        {
          sb.append(text);
        }
        break;
      }
      default: {
        NamedNodeMap attrs = node.getAttributes();
        if (attrs != null) {
          len = attrs.getLength();
          for (i = 0; i < len; i++) {
            Node attr = attrs.item(i);
            if (attr.getNodeType() == Node.ATTRIBUTE_NODE) {
              if (i != 0 && i % 2 == 0) {
                sb.append("\n");
              }
              // getLocalName is null for nodes created by DOM Level 1 methods, so the qualified
              // node name is used for them.
              if (attr.getLocalName() != null)
              {
                sb.append(" " + attr.getLocalName() + "=");
              }
              else
              {
                sb.append(" " + attr.getNodeName() + "=");              
              }
              String v = attr.getNodeValue();
              // A blank or null value leaves just ' name=' with no quotes.
              if (v != null && v.trim().length() > 0) {
                sb.append("\"" + v + "\"");
              }
            }
          }

          // An element with no attributes shows its first child's text instead, but only when that
          // child is a non-blank, displayable text node.
          if (len == 0)
          {
            n = node.getFirstChild();
            if (n != null && n.getNodeType() == Node.TEXT_NODE)
            {
              String text = n.getNodeValue();
              if (text != null && text.trim().length() > 0 && isTextDisplayable(text))
              {
                sb.append(text);
              }
            }
          }
        }
        break;
      }
    }
    return sb.toString();
  }
  
  /**
   * Other nodes use their local name, falling back to the resolver's short, then medium, then long
   * display name, and finally "". Elements also get "prefix:" in front and "#id" after. For
   * example, element x:div with id "Main" yields "x:div#main", because the whole result is
   * lowercased. The result is null only when node is null.
   */
  private String getDisplayName(XmlMetadataResolver res, Node node, boolean shortName) {
    String txt = null;
    if (node != null) {
      final int type = node.getNodeType();
      switch (type) {
        case Node.TEXT_NODE: {
          String text = ((Text) node).getData();
          if (text == null || text.trim().length() == 0 || !isTextDisplayable(text)) {
            // If the the text node only contains whitespace then get
            // a display name (#text).
            text = node.getNodeName();
          }
          
          final int len = text.length();
          StringBuffer sb = new StringBuffer(6);
          if (len > 8 && shortName)
          {
            sb.append(text.substring(0, 8));
            sb.append("...");
          }
          else if (len > 40) {
            sb.append(text.substring(0, 40));
            sb.append("...");
          } else {
            sb.append(text);
          }
          txt = sb.toString();
          break;
        }
        default: {
          // if the node has a local name use it
          txt = node.getLocalName();
          if (txt == null || txt.trim().length() == 0)
          {
            // node doesn't have a local name so check with the XmlMetadataResolver
            // display names.
            txt = res.getShortDisplayName(node);
            
            if (txt == null || txt.trim().length() == 0)
            {
              txt = res.getMediumDisplayName(node);
              if (txt == null || txt.trim().length() == 0)
              {
                txt = res.getLongDisplayName(node);
                if (txt == null || txt.trim().length() == 0)
                {
                  txt = "";
                }
              }
            }
          }
          
          if (type == Node.ELEMENT_NODE) {

            StringBuffer s = new StringBuffer();
            
            // append any prefix
            final String prefix = node.getPrefix();
            if (prefix != null)
            {
              s.append(prefix);
              s.append(":");
            }
            
            // append node name
            s.append(txt);

            // append any id attribute with preceeding #
            final String id = ((Element)node).getAttributeNS(null,ID_ATTR_NAME);
            if (id != null && id.trim().length() > 0)
            {
              s.append("#");
              s.append(id);
            }
            txt = s.toString();
          }
          break;
        }
      }
    }
    return txt != null ? txt.toLowerCase() : txt;
  }

  /**
   * {@inheritDoc}
   */
  public int getBreadcrumbCount()
  {
    return _mCrumbs != null ? _mCrumbs.size() : 0;
  }
  
  /**
   * {@inheritDoc}
   */
  public Breadcrumb getBreadcrumb(int crumb)
  {
    return (Breadcrumb)_mCrumbs.get(crumb);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasChildren(Breadcrumb breadcrumb)
  {
    // Every crumb built here is an XmlBreadcrumb, and a crumb of any other Breadcrumb type would
    // fail this cast.
    XmlBreadcrumb bc = (XmlBreadcrumb)breadcrumb;
    
    return bc.hasChildren();
  }
  
  //-----------------------------------------------------
  // end BreadcrumbsModel implementation methods.
  //-----------------------------------------------------

  //-----------------------------------------------------
  // begin BreadcrumbsModelListener management methods
  //-----------------------------------------------------

  
  public void addBreadcrumbsModelListener(BreadcrumbsModelListener l)
  {
    // Adding the same listener twice has no effect, so it is notified only once per update.
    if (!_mListeners.contains(l))
    {
      _mListeners.add(l);
    }
  }
  
  public void removeBreadcrumbsModelListener(BreadcrumbsModelListener l)
  {
    if (_mListeners.contains(l))
    {
      _mListeners.remove(l);
    }
  }
  
  private void _fireBreadcrumbsUpdated()
  {
    // Listeners are called in the order they were added.
    for (BreadcrumbsModelListener l:_mListeners)
    {
      l.breadcrumbsUpdated();
    }
  }
  
  private XmlView             _mXmlView;
  private NodeFilter          _mFilter;
  /**
   * Ordered from the outermost ancestor to the focus node; updateModel rebuilds it.
   */
  private ArrayList<Breadcrumb> _mCrumbs = new ArrayList<Breadcrumb>();
  private LinkedList<BreadcrumbsModelListener> _mListeners =
    new LinkedList<BreadcrumbsModelListener>();
  /**
   * Sentinel compared by identity in isEmptyCrumb; set to null by dispose.
   */
  private XmlBreadcrumb _mEmptyBreadcrumb;
  
  public static final String ID_ATTR_NAME = "id";
  
  /**
   * Supplies the popup list of a crumb's child nodes. The list is built on first request and then
   * cached, so later DOM edits reach it only through the new crumbs that updateModel creates.
   */
  private class XmlBreadcrumbsChildProvider implements XmlBreadcrumb.BreadCrumbsChildProvider
  {
    /**
     * {@inheritDoc}
     */
    public boolean hasChildren()
    {
      // Only elements with at least one child node of any type report children, so text nodes and
      // empty elements show no popup arrow.
      return _mNode.getNodeType() == Node.ELEMENT_NODE && _mNode.getFirstChild() != null;
    }
    
    /**
     * {@inheritDoc}
     */
    public List<PopupItem<Node>> getChildren()
    {
      // After dispose the view is null, so nothing is cached and null is returned.
      if (_mChildren == null)
      {
        XmlView view = _getXmlView();
        if (view != null)
        {
          view.acquireReadLock();
          try
          {
            XmlMetadataResolver resolver = view.getXmlMetadataResolver();
            _mChildren = new ArrayList<PopupItem<Node>>();

            // Each child is labelled with its short display name. When the resolver has a
            // non-blank favourite property, " - " and that value follow, with values over 20
            // characters cut to 20 plus "...".
            for (Node ch = _mNode.getFirstChild(); ch != null; ch = ch.getNextSibling())
            {
              // determine name
              StringBuffer sb = new StringBuffer();
              sb.append(XmlBreadcrumbsModel.this.getDisplayName(resolver, ch, true));
              String fp = resolver.getFavoritePropertyValue(ch);
              if (fp != null && fp.trim().length() > 0)
              {
                sb.append(" - ");
                if (fp.length() > FAVORITE_PROP_MAX_LENGTH)
                {
                  sb.append(fp.substring(0, FAVORITE_PROP_MAX_LENGTH));
                  sb.append("...");
                }
                else
                {
                  sb.append(fp);
                }
              }
              PopupItem<Node> pItem = new PopupItem<Node>();
              pItem.setName(sb.toString());
              pItem.setIcon(resolver.getSmallIcon(ch));
              pItem.setUserObject(ch);
              _mChildren.add(pItem);
            }
          }
          finally
          {
            view.releaseReadLock();
          }
        }
      }
      return _mChildren;
    }
    
    
    private XmlBreadcrumbsChildProvider(Node node)
    {
      _mNode = node;
    }
    
    private Node _mNode;
    private List<PopupItem<Node>> _mChildren;
  }
  
  /**
   * Shared by all instances and reassigned by every constructor from the current label font.
   */
  private static StyledTextAttribute _mNormalAttr;
  private static StyledTextAttribute _mBoldAttr;
  
  
  private static final int FAVORITE_PROP_MAX_LENGTH = 20;
}
