// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.undo.UndoableEdit;

/**
 * Collects the edits of one transaction, keyed by what they affect. Its owner dispatches it,
 * which hands the edits to the mediator that created it.
 */
public class TransactionToken
{
  TransactionToken(AbstractTransactionMediator mediator)
  {
    _mediator = mediator;
  }

  public String getName()
  {
    return _name;
  }

  public void setNameIfUnset(String name)
  {
    if (_name == null)
      _name = name;
  }

  public void setOwnerIfUnset(Object owner)
  {
    if (_owner == null)
      _owner = owner;
  }

  /**
   * If called by the owner: delivers the collected edits to the mediator on commit, or else
   * undoes them, newest first.
   */
  public void dispatch(Object owner, boolean commit)
  {
    if (owner != _owner || _edits.isEmpty())
      return;
    Map<Object, List<UndoableEdit>> edits = new LinkedHashMap<Object, List<UndoableEdit>>(_edits);
    _edits.clear();
    if (commit)
    {
      _mediator.deliver(this, edits);
      return;
    }
    List<UndoableEdit> all = new ArrayList<UndoableEdit>();
    for (List<UndoableEdit> l : edits.values())
      all.addAll(l);
    for (int i = all.size() - 1; i >= 0; i--)
      if (all.get(i).canUndo())
        all.get(i).undo();
  }

  void addEdit(Object key, UndoableEdit edit)
  {
    _edits.computeIfAbsent(key, k -> new ArrayList<UndoableEdit>()).add(edit);
  }

  private final AbstractTransactionMediator _mediator;
  private final Map<Object, List<UndoableEdit>> _edits =
    new LinkedHashMap<Object, List<UndoableEdit>>();
  private String _name;
  private Object _owner;
}
