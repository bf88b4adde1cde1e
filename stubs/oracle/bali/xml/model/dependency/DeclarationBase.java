// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

/**
 * Base of declarations: metadata and commands go to the protected hooks.
 */
public abstract class DeclarationBase
  implements Declaration
{
  protected DeclarationBase()
  {
  }

  public Object getMetadata(DependencyContext context, String key)
  {
    if ("displayNameMetadata".equals(key))
      return getDisplayNameImpl(context);
    if ("displayTextMetadata".equals(key))
      return getDisplayTextImpl(context);
    return null;
  }

  public CommandResult gotoSelf(DependencyContext context)
  {
    return supportsGotoSelf() ? gotoSelfImpl(context) : null;
  }

  protected abstract String getDisplayNameImpl(DependencyContext context);

  protected String getDisplayTextImpl(DependencyContext context)
  {
    return getDisplayNameImpl(context);
  }

  protected boolean supportsGotoSelf()
  {
    return false;
  }

  protected CommandResult gotoSelfImpl(DependencyContext context)
  {
    return CommandResult.OK;
  }

  protected boolean supportsRename(DependencyContext context)
  {
    return false;
  }

  protected CommandResult renameImpl(DependencyContext context, ValueInfo value)
  {
    return CommandResult.OK;
  }
}
