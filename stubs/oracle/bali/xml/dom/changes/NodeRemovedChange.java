// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.changes;

public abstract class NodeRemovedChange extends DomChange
{
  @Override
  public void process(DomChangeHandler handler)
  {
    handler.handleNodeRemovedChange(this);
  }
}
