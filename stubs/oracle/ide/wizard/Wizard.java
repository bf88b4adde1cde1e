// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.wizard;

import javax.swing.Icon;

import oracle.ide.Context;

/**
 * An IDE gallery item that runs a wizard for a context.
 */
public abstract class Wizard
{
  /** Runs the wizard; returns whether it did its work. */
  public abstract boolean invoke(Context context);

  public boolean isAvailable(Context context)
  {
    return false;
  }

  public String getShortLabel()
  {
    return null;
  }

  public String getLongLabel()
  {
    return null;
  }

  public Icon getIcon()
  {
    return null;
  }
}
