package oracle.bali.xml.addin;

import oracle.ide.Context;

import org.w3c.dom.Document;

/**
 * A custom check that Validate XML runs after its built-in checks, for the XMLSourceNode class it is
 * registered for through CheckSyntaxController.registerForCustomValidation.
 */
public interface CheckSyntaxPlugin
{
  /**
   * Adds its errors and warnings to log. document is the model's document of sourceNode.
   */
  public void performCustomValidation(Context context, XMLSourceNode sourceNode, Document document,
                                      CheckSyntaxLog log);
}
