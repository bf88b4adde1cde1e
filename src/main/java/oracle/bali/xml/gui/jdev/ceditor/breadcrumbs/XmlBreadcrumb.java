/*
 * A single breadcrumb holding a DOM node, its short and long styled names and its peek text, all
 * fixed at construction. Listing child popup items is left to an optional
 * BreadCrumbsChildProvider.
 */
package oracle.bali.xml.gui.jdev.ceditor.breadcrumbs;

import java.util.List;

import oracle.javatools.ui.breadcrumbs.Breadcrumb;
import oracle.javatools.ui.breadcrumbs.PopupItem;
import oracle.javatools.ui.simplestyle.StyledTextModel;

import org.w3c.dom.Node;

public final class XmlBreadcrumb implements Breadcrumb<Node> {
  private Node _mNode;
  private StyledTextModel _mShortName;
  private StyledTextModel _mLongName;
  private String _mPeekText;
  private BreadCrumbsChildProvider _mChildProvider;
  
   public XmlBreadcrumb(Node node, StyledTextModel shortName, 
                        StyledTextModel longName, String peekText, BreadCrumbsChildProvider childProvider) {
    _mNode = node;
    _mShortName = shortName;
    _mLongName = longName;
    _mPeekText = peekText;
    _mChildProvider = childProvider;
  }

  public StyledTextModel getShortName() {
    return _mShortName;
  }

  public StyledTextModel getLongName() {
    return _mLongName;
  }

  public Node getUserObject() {
    return _mNode;
  }
  
  public String getPeekText() {
    return _mPeekText;
  }
  
  public boolean hasChildren() {
    // With no provider, the crumb reports no children.
    return _mChildProvider != null ? _mChildProvider.hasChildren() : false;
  }

  public List<PopupItem<Node>> getChildren() {
    // Returns null, not an empty list, when no provider was given, so callers must check for null.
    return _mChildProvider != null ? _mChildProvider.getChildren() : null;
  }

  /**
   * Supplies a crumb's popup children.
   */
  interface BreadCrumbsChildProvider {
    public boolean hasChildren();
    
    public List<PopupItem<Node>> getChildren();
  }
  
}
