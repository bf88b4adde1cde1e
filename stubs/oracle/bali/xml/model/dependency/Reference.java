// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

/**
 * A reference from a document to a Declaration.
 */
public interface Reference
{
  /**
   * @return the declaration referred to, or null if it cannot be found
   */
  public Declaration findDeclaration(DependencyContext context);

  public ValidationResult validateDeclaration(DependencyContext context, Declaration declaration);

  /**
   * @return the metadata for the key ("displayNameMetadata", "displayTextMetadata"), or null
   */
  public Object getMetadata(DependencyContext context, String key);

  /**
   * @param command "gotoSelfCommand" or "updateReferenceCommand"
   */
  public boolean supportsCommand(DependencyContext context, String command);

  public CommandResult performCommand(DependencyContext context, String command, Object argument);
}
