// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

import oracle.ide.Context;

/**
 * A use of a declaration.
 */
public abstract class Reference
{
  public abstract boolean isReferenceTo(Context context, Declaration declaration)
    throws InterruptedException;

  /** Shows the reference to the user. */
  public abstract void show();
}
