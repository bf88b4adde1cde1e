// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

/**
 * Something in a document that references point to (an id, a file).
 */
public interface Declaration
{
  /**
   * @return the metadata for the key ("displayNameMetadata", "displayTextMetadata"), or null
   */
  public Object getMetadata(DependencyContext context, String key);

  public CommandResult gotoSelf(DependencyContext context);

  public void findUsages(DependencyContext context, FindUsagesCallback callback);
}
