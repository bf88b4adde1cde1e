// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Declarations of files: the id of a file declaration is "url:" and the URL.
 */
public class URLDeclarationProvider
{
  private static final String PREFIX = "url:";

  public static String getDeclarationId(URL url)
  {
    return PREFIX + url.toExternalForm();
  }

  public static boolean isURLDeclaration(String declarationId)
  {
    return declarationId != null && declarationId.startsWith(PREFIX);
  }

  /** Returns the URL of a file declaration id, or null if it is not one. */
  public static URL getURL(String declarationId)
  {
    if (!isURLDeclaration(declarationId))
      return null;
    try
    {
      return new URL(declarationId.substring(PREFIX.length()));
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }
}
