// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

import oracle.ide.Context;

/**
 * A reference to an id declaration, by its id.
 */
public abstract class IdReference extends Reference
{
  public abstract String getDeclarationId();

  /** Makes the reference refer to the declaration of the id, as a rename does; false if it failed. */
  public abstract boolean setDeclarationId(String id);

  public boolean isReferenceTo(Context context, Declaration declaration)
  {
    return declaration instanceof IdDeclaration && getDeclarationId() != null &&
           getDeclarationId().equals(((IdDeclaration)declaration).getDeclarationId());
  }
}
