// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.datatransfer.operation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the transfer operations of a context, from the registered factories.
 */
public class OperationManager
{
  public void registerOperationFactory(OperationFactory factory)
  {
    _factories.add(factory);
  }

  /**
   * @return the operations of all registered factories
   */
  public List<Operation> getOperations()
  {
    List<Operation> ops = new ArrayList<Operation>();
    for (OperationFactory f : _factories)
      ops.addAll(f.createOperations());
    return ops;
  }

  private final List<OperationFactory> _factories = new CopyOnWriteArrayList<OperationFactory>();
}
