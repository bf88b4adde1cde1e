/*
 * Adapts an ExternalIdReference to the IDE's IdReference, SourceReference and Displayable types.
 * Location and ID getters delegate to the wrapped reference; renaming and navigation run its named
 * commands with a JDevDependencyContext. The label comes from the reference's display-text
 * metadata, computed by a nested context that names elements by tag plus an id or name attribute.
 */
package oracle.bali.xml.gui.jdev.dependency;

import java.net.URL;

import javax.swing.Icon;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.CommandResult;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.ValueInfo;
import oracle.ide.dependency.IdReference;
import oracle.ide.dependency.SourceReference;
import oracle.ide.dependency.SourceUtils;
import oracle.ide.model.Displayable;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.status.Severity;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XmlWrapperReference
  extends IdReference
  implements SourceReference, Displayable {

  /**
   * Returns null when the reference has no declaration ID, so callers must check before use.
   */
  public static XmlWrapperReference getInstance(ExternalIdReference reference) {
    if (reference.getDeclarationId() != null) {
      return new XmlWrapperReference(reference);
    } else {
      return null;
    }
  }

  private XmlWrapperReference(ExternalIdReference reference) {
    _reference = reference;
  }

  public Workspace getWorkspace() {
    return _reference.getWorkspace();
  }

  public Project getProject() {
    return _reference.getProject();
  }

  public URL getURL() {
    return _reference.getURL();
  }

  public int getStartOffset() {
    return _reference.getStartOffset();
  }

  public int getEndOffset() {
    return _reference.getEndOffset();
  }

  public String getDeclarationId() {
    return _reference.getDeclarationId();
  }

  /**
   * Returns true without doing anything when the update command isn't supported; returns false
   * when the command reports any severity other than OK or throws.
   */
  public boolean setDeclarationId(String id) {
    DependencyContext dc = new JDevDependencyContext();
    if (_reference.supportsCommand(dc, "updateReferenceCommand")) {
      try {
        CommandResult result =
          _reference.performCommand(dc, "updateReferenceCommand",
                                    new ValueInfo(null, id));
        if (result.getResult() != Severity.OK) {
          return false;
        }
      } catch (Exception e) {
        return false;
      }
    }
    return true;
  }

  public void show() {
    DependencyContext dc = new JDevDependencyContext();
    // Prefers the reference's own navigation command and otherwise opens the source file at the
    // reference's start and end offsets.
    if (_reference.supportsCommand(dc, "gotoSelfCommand")) {
      _reference.performCommand(dc, "gotoSelfCommand", null);
    } else {
      SourceUtils.openSourceFile(getWorkspace(), getProject(), getURL(),
                                 getStartOffset(), getEndOffset());
    }
  }

  public String getShortLabel() {
    // The label is the display-text metadata computed through WrapperDependencyContext and cast to
    // String.
    return (String)_reference.getMetadata(new WrapperDependencyContext(),
                                          "displayTextMetadata");
  }

  public String getLongLabel() {
    return getShortLabel();
  }

  public Icon getIcon() {
    return null;
  }

  public String getToolTipText() {
    return null;
  }

  private static class WrapperDependencyContext extends JDevDependencyContext {

    private static final String[] ID_ATTRS = { "id", "name" };

    /**
     * "id" is searched across all attributes before "name", case-insensitively, so <bean ID="a"
     * name="b"> gives "bean#a"; with neither, only the tag name is returned.
     */
    private static String getElementName(Element element) {

      for (String attrName : ID_ATTRS) {
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
          Node n = attrs.item(i);
          if (n.getNodeName().equalsIgnoreCase(attrName)) {
            return element.getTagName() + "#" + n.getNodeValue();
          }
        }
      }
      return element.getTagName();
    }

    /**
     * Outside a JDevXmlContext only the node name is given. Otherwise, under the source model's
     * read lock, an attribute is shown with its owner element, an element by its name, and a child
     * of an element, such as text, as the value of that element.
     */
    public String getDisplayText(XmlContext context, Node node) {
      if (!(context instanceof JDevXmlContext)) {
        return node.getNodeName();
      }
      JDevXmlContext xmlContext = (JDevXmlContext)context;

      XmlModel model = xmlContext.getSourceModel();
      model.acquireReadLock();
      try {
        if (DomUtils.isAttribute(node)) {
          return DependencyBundle.format("DISPLAY_ATTR_IN_NODE",
                                         node.getNodeName(),
                                         getElementName(((Attr)node).getOwnerElement()));
        } else if (DomUtils.isElement(node)) {
          return getElementName((Element)node);
        } else if (DomUtils.isElement(node.getParentNode())) {
          return DependencyBundle.format("DISPLAY_VALUE_OF",
                                         getElementName((Element)node.getParentNode()));
        } else {
          return node.getNodeName();
        }
      } finally {
        model.releaseReadLock();
      }
    }
  }

  private ExternalIdReference _reference;
}
