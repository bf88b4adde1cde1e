// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.changes;

public abstract class NodeInsertedChange extends DomChange
{
  @Override
  public void process(DomChangeHandler handler)
  {
    handler.handleNodeInsertedChange(this);
  }
}
