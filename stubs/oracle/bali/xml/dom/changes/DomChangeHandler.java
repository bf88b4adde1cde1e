// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.changes;

/** Visitor of the kinds of DomChange. */
public interface DomChangeHandler
{
  void handleAttrAddedChange(AttrAddedChange change);

  void handleAttrRemovedChange(AttrRemovedChange change);

  void handleAttrValueChange(AttrValueChange change);

  void handleNodeInsertedChange(NodeInsertedChange change);

  void handleNodeRemovedChange(NodeRemovedChange change);

  void handleNodeValueChange(NodeValueChange change);
}
