/*
 * Adds an audit suppression processing instruction, such as <?audit suppress name?>, as the first
 * child of an element or document. isApplicable scans the children that come before the first
 * child element for an audit instruction whose parsed ids already include the suppression name.
 * apply inserts the new instruction at the front, exactly where that scan looks, so once the
 * transform is applied the same node is no longer applicable.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.service.HasSuppressionName;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlModelAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

public class CreateSuppressInstructionTransform extends Transform implements HasSuppressionName {
  private String suppressionName;

  private static final String TARGET = "audit";
  private static final String DIRECTIVE = "suppress";
  private static final String ID = "id";

  public CreateSuppressInstructionTransform() {
    super(new XmlTransformAdapter());
  }

  public String getSuppressionName() {
    return suppressionName;
  }

  public void setSuppressionName(String name) {
    suppressionName = name;
  }

  public boolean isApplicable(XmlTransformContext context, Node construct) {
    switch (construct.getNodeType()) {
      case Node.ELEMENT_NODE:
      case Node.DOCUMENT_NODE:
        Node node = construct.getFirstChild();
        while (node != null) {
          switch (node.getNodeType()) {
            case Node.PROCESSING_INSTRUCTION_NODE:
              ProcessingInstruction pi = (ProcessingInstruction)node;
              // Instructions with other targets are skipped. This break leaves only the inner
              // switch, so the loop goes on to the next sibling.
              if (!TARGET.equals(pi.getTarget())) {
                break;
              }
              XmlModelAdapter model = context.getModel();
              Location location = model.getLocation(pi);
              Set<String> ids = new LinkedHashSet<String>();
              List<XmlSuppressionAnalyzer.ParseError> errors = new ArrayList<XmlSuppressionAnalyzer.ParseError>();
              // The instruction's text range in the buffer is parsed into ids. Parse errors are
              // collected into the list but do not change the result.
              XmlSuppressionAnalyzer.parseAuditProcessingInstruction(model.getTextBuffer(),
                                                                     location.getOffset(),
                                                                     location.getLength(), ids, errors);
              if (ids.contains(suppressionName)) {
                return false; 
              }
              break;
            case Node.ELEMENT_NODE:
              // Only instructions before the first child element are considered.
              return true;
          }
          node = node.getNextSibling();
        }
        return true;
    }
    // Any other node type, such as an attribute or text node, cannot hold the instruction, so the
    // transform does not apply.
    return false;
  }

  public void apply(XmlTransformContext context, Node construct) {
    Document document =
        construct.getNodeType() == Node.DOCUMENT_NODE ? (Document)construct
        : construct.getOwnerDocument();

    // For the suppression name foo, the data is "suppress foo", which produces <?audit suppress
    // foo?>.
    String data = DIRECTIVE + " " + getSuppressionName();
    ProcessingInstruction pi = document.createProcessingInstruction(TARGET, data);
    // If the construct has no children, getFirstChild returns null, and DOM insertBefore then
    // appends the instruction as the only child.
    construct.insertBefore(pi, construct.getFirstChild());
  }
}
