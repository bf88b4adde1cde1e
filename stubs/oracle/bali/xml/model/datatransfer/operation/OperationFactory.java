// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.datatransfer.operation;

import java.util.List;

/**
 * Supplies transfer operations to an OperationManager.
 */
public interface OperationFactory
{
  public List<Operation> createOperations();
}
