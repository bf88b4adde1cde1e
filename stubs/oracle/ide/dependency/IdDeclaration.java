// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

import oracle.ide.Context;

/**
 * A declaration known by a unique id.
 */
public abstract class IdDeclaration extends Declaration
{
  /**
   * Returns the declaration with the id, or null. The stand-in's only declaration provider is
   * the URLDeclarationProvider, for files.
   */
  public static IdDeclaration findDeclaration(Context context, String id)
    throws InterruptedException
  {
    return URLDeclarationProvider.findDeclaration(context, id);
  }

  public abstract String getDeclarationId();

  /** Shows the declaration to the user. */
  public abstract void show();
}
