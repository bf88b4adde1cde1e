// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import java.net.URL;

import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.javatools.status.Severity;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * A reference made by the part from start to end of the value of a node of a document.
 */
public abstract class XmlReference
  implements Reference
{
  public XmlReference(XmlContext xmlContext, Node node, int start, int end)
  {
    _xmlContext = xmlContext;
    _node = node;
    _start = start;
    _end = end;
  }

  public URL getFileURL()
  {
    return _xmlContext.getURL();
  }

  public XmlContext getXmlContext(DependencyContext context)
  {
    return _xmlContext;
  }

  public Node getNode(DependencyContext context)
  {
    return _node;
  }

  /**
   * @return the referencing text
   */
  public String getValue(DependencyContext context)
  {
    return getValue(_node, _start, _end);
  }

  static String getValue(Node node, int start, int end)
  {
    String v = DependencyUtils.getValue(node);
    if (v == null || start < 0 || end > v.length() || start > end)
      return v;
    return v.substring(start, end);
  }

  /**
   * @return the range of the referencing text in an attribute value; else of the node
   */
  public DomRange getDomRange(DependencyContext context)
  {
    if (_node instanceof Attr)
      return DomRange.create(DomPositionFactory.createAttributePosition((Attr)_node, _start),
                             DomPositionFactory.createAttributePosition((Attr)_node, _end),
                             DocumentTreeTraversal.INSTANCE);
    return DomRange.create(DomPositionFactory.before(_node), DomPositionFactory.after(_node),
                           DocumentTreeTraversal.INSTANCE);
  }

  public ValidationResult validateDeclaration(DependencyContext context, Declaration declaration)
  {
    return (declaration != null) ? ValidationResult.OK :
      new ValidationResult(Severity.ERROR, getValue(context));
  }

  public Object getMetadata(DependencyContext context, String key)
  {
    if ("displayNameMetadata".equals(key))
      return getDisplayNameImpl(context);
    if ("displayTextMetadata".equals(key))
      return context.getDisplayText(_xmlContext, _node);
    return null;
  }

  public boolean supportsCommand(DependencyContext context, String command)
  {
    if ("gotoSelfCommand".equals(command))
      return supportsGotoSelf();
    if ("updateReferenceCommand".equals(command))
      return supportsUpdateReference();
    return false;
  }

  public CommandResult performCommand(DependencyContext context, String command, Object argument)
  {
    if ("gotoSelfCommand".equals(command) && supportsGotoSelf())
    {
      context.gotoDeclRef(_xmlContext, _node);
      return CommandResult.OK;
    }
    if ("updateReferenceCommand".equals(command) && supportsUpdateReference())
      return updateReferenceImpl(context, (ValueInfo)argument);
    return new CommandResult(Severity.ERROR, command);
  }

  protected String getDisplayNameImpl(DependencyContext context)
  {
    return getValue(context);
  }

  protected boolean supportsGotoSelf()
  {
    return true;
  }

  protected boolean supportsUpdateReference()
  {
    return false;
  }

  /**
   * Replaces the referencing text by the new value, in a transaction of the document's model.
   */
  protected CommandResult updateReferenceImpl(DependencyContext context, ValueInfo value)
  {
    XmlModel model = getXmlContext(context).getModel();
    model.startTransaction(new TransactionOptions("Update Reference", false));
    try
    {
      String v = _node.getNodeValue();
      if (v == null || _end > v.length())
      {
        model.rollbackTransaction();
        return new CommandResult(Severity.ERROR, value.getNewValue());
      }
      _node.setNodeValue(v.substring(0, _start) + value.getNewValue() + v.substring(_end));
      model.commitTransaction(false);
      return CommandResult.OK;
    }
    catch (XmlCommitException e)
    {
      return new CommandResult(Severity.ERROR, e.getMessage());
    }
    catch (RuntimeException e)
    {
      model.rollbackTransaction();
      throw e;
    }
  }

  private final XmlContext _xmlContext;
  private final Node _node;
  private final int _start;
  private final int _end;
}
