// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.TransactionOptions;

/**
 * A transaction task that changes model state (selection, ...) but not the DOM.
 */
public abstract class NonDomMutationTransactionTask
  extends StandardTransactionTask
{
  protected TransactionOptions createTransactionOptions(AbstractModel model)
  {
    return new TransactionOptions(computeTransactionName(model), true);
  }
}
