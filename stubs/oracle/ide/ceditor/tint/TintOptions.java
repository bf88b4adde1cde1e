// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor.tint;

import oracle.ide.config.Preferences;

/**
 * The tint preferences; tinting is off unless switched on. Switching it tells the installed tint
 * plugins.
 */
public class TintOptions
{
  private static final TintOptions _sInstance = new TintOptions();
  private boolean _enabled;

  public static TintOptions getInstance(Preferences preferences)
  {
    return _sInstance;
  }

  public boolean isEnabled()
  {
    return _enabled;
  }

  public void setEnabled(boolean enabled)
  {
    if (_enabled != enabled)
    {
      _enabled = enabled;
      AbstractTintPlugin.optionChanged(enabled);
    }
  }
}
