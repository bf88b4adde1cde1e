// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;

/**
 * A transaction task with a name given at construction.
 */
public abstract class FixedNameTransactionTask
  extends StandardTransactionTask
{
  public FixedNameTransactionTask(String name)
  {
    _name = name;
  }

  protected String computeTransactionName(AbstractModel model)
  {
    return _name;
  }

  private final String _name;
}
