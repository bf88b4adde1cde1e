package oracle.bali.xml.gui.jdev.util;

import java.util.Collections;
import java.util.List;

import oracle.bali.xml.model.datatransfer.operation.Operation;
import oracle.bali.xml.model.datatransfer.operation.OperationFactory;

/**
 * Gives the IDE-specific data-transfer operations: opening the transferred elements in an
 * editor.
 */
public class JDevOperationFactory
  implements OperationFactory
{
  public List<Operation> createOperations()
  {
    return Collections.<Operation>singletonList(new OpenInEditorOperation());
  }
}
