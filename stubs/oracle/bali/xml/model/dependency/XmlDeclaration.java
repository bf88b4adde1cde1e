// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

/**
 * A declaration made by (a part, from start to end, of the value of) a node of a document.
 */
public abstract class XmlDeclaration
  extends DeclarationBase
{
  public XmlDeclaration(XmlContext xmlContext, Node node, int start, int end)
  {
    _xmlContext = xmlContext;
    _node = node;
    _start = start;
    _end = end;
  }

  public XmlContext getXmlContext(DependencyContext context)
  {
    return _xmlContext;
  }

  public Node getNode(DependencyContext context)
  {
    return _node;
  }

  protected String getDisplayNameImpl(DependencyContext context)
  {
    return XmlReference.getValue(_node, _start, _end);
  }

  protected String getDisplayTextImpl(DependencyContext context)
  {
    return context.getDisplayText(_xmlContext, _node);
  }

  protected boolean supportsGotoSelf()
  {
    return true;
  }

  protected CommandResult gotoSelfImpl(DependencyContext context)
  {
    context.gotoDeclRef(_xmlContext, _node);
    return CommandResult.OK;
  }

  private final XmlContext _xmlContext;
  private final Node _node;
  private final int _start;
  private final int _end;
}
