// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.task;

import java.util.logging.Level;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlCommitException;

/**
 * Runs performTask inside a transaction on a model, committing it, or rolling it back if
 * performTask fails.
 */
public abstract class StandardTransactionTask
{
  /**
   * Runs the task; a commit failure is logged.
   */
  public void run(AbstractModel model)
  {
    try
    {
      runThrowingXCE(model);
    }
    catch (XmlCommitException e)
    {
      model.getLogger().log(Level.WARNING, "transaction failed", e);
    }
  }

  public void runThrowingXCE(AbstractModel model) throws XmlCommitException
  {
    _cancelled = false;
    model.startTransaction(createTransactionOptions(model));
    boolean ok = false;
    try
    {
      performTask(model);
      if (!_cancelled)
      {
        model.commitTransaction();
        ok = true;
      }
    }
    finally
    {
      if (!ok)
        model.rollbackTransaction();
    }
  }

  protected TransactionOptions createTransactionOptions(AbstractModel model)
  {
    return new TransactionOptions(computeTransactionName(model), false);
  }

  protected String computeTransactionName(AbstractModel model)
  {
    return null;
  }

  protected abstract void performTask(AbstractModel model) throws XmlCommitException;

  /**
   * Called from performTask: the transaction is rolled back instead of committed.
   */
  protected void cancelTask()
  {
    _cancelled = true;
  }

  private boolean _cancelled;
}
