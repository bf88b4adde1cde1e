// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.category;

/**
 * Creates category definitions.
 */
public class CategoryDefinitionFactory
{
  /**
   * @throws IllegalCategoryException if the name is null
   */
  public static CategoryDefinition createMutableCategoryDefinition(String displayName)
    throws IllegalCategoryException
  {
    if (displayName == null)
      throw new IllegalCategoryException();
    return new CategoryDefinition(displayName);
  }
}
