// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

/** Hands the edits of transactions on to the application's undo system. */
public abstract class AbstractTransactionMediator
{
  public TransactionToken createToken()
  {
    return new TransactionToken(this);
  }

  protected void addEditImpl(TransactionToken token, Object key, UndoableEdit edit)
  {
    token.addEdit(key, edit);
  }

  /** Delivers the edits of a transaction that affected more than one key. */
  protected abstract void deliverMultipleEditsImpl(TransactionToken token, Info info);

  /** Delivers the edit of a transaction that affected one key. */
  protected abstract void deliverOneEditImpl(Object keys, UndoableEdit undoableEdit);

  void deliver(TransactionToken token, Map<Object, List<UndoableEdit>> edits)
  {
    List<UndoableEdit> merged = new ArrayList<UndoableEdit>();
    for (List<UndoableEdit> l : edits.values())
      merged.add(_merge(l));
    if (edits.size() == 1)
      deliverOneEditImpl(edits.keySet().iterator().next(), merged.get(0));
    else
      deliverMultipleEditsImpl(token, new Info(new ArrayList<Object>(edits.keySet()), merged));
  }

  private static UndoableEdit _merge(List<UndoableEdit> edits)
  {
    if (edits.size() == 1)
      return edits.get(0);
    CompoundEdit ce = new CompoundEdit();
    for (UndoableEdit e : edits)
      ce.addEdit(e);
    ce.end();
    return ce;
  }

  /** The keys affected by a transaction and, in the same order, their edits. */
  public static class Info
  {
    public Info(Collection documents, Collection edits)
    {
      this.documents = documents;
      this.edits = edits;
    }

    public final Collection documents;
    public final Collection edits;
  }
}
