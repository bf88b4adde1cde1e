// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.share.nls;

import java.awt.Component;
import java.util.Locale;

/**
 * Locale helpers.
 */
public final class LocaleUtils
{
  private LocaleUtils()
  {
  }

  /**
   * The locale of the object when it is a component that has one, else the default locale.
   */
  public static Locale getDefaultableLocale(Object object)
  {
    if (object instanceof Component)
    {
      try
      {
        return ((Component)object).getLocale();
      }
      catch (RuntimeException e)
      {
        // no locale set and no parent to inherit one from
      }
    }
    return Locale.getDefault();
  }
}
