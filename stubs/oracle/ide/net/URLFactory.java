// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Makes URLs; protocols registered with URLFileSystem get their stream
 * handler. Malformed input gives null.
 */
public class URLFactory
{
  public static URL newURL(String spec)
  {
    try
    {
      int colon = spec.indexOf(':');
      String protocol = colon > 0 ? spec.substring(0, colon) : null;
      return new URL(null, spec, URLFileSystem.getHandler(protocol));
    }
    catch (MalformedURLException e)
    {
      // a platform path names a file
      return new java.io.File(spec).isAbsolute() ? newFileURL(new java.io.File(spec)) : null;
    }
  }

  public static URL newURL(URL context, String spec)
  {
    try
    {
      return new URL(context, spec);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public static URL newURL(String protocol, String userInfo, String host, int port,
                           String path, String query, String ref)
  {
    StringBuilder file = new StringBuilder();
    file.append(path == null ? "" : path);
    if (query != null)
      file.append('?').append(query);
    if (ref != null)
      file.append('#').append(ref);
    String authority = host == null ? "" : (userInfo == null ? "" : userInfo + "@") + host;
    try
    {
      return new URL(protocol, authority, port, file.toString(),
                     URLFileSystem.getHandler(protocol));
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public static URL copyURL(URL url)
  {
    return url == null ? null : newURL(url, url.toExternalForm());
  }

  public static URL newFileURL(File file)
  {
    try
    {
      return file.getAbsoluteFile().toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public static URL newFileURL(String path)
  {
    return newFileURL(new File(path));
  }

  /** A URL for a directory; it ends with a slash. */
  public static URL newDirURL(String path)
  {
    return path == null ? null : _dir(newFileURL(path));
  }

  public static URL newDirURL(URL base, String relativePath)
  {
    return _dir(newURL(_dir(base), relativePath));
  }

  public static URL newJarURL(File jarFile, String entry)
  {
    return newJarURL(newFileURL(jarFile), entry);
  }

  public static URL newJarURL(URL jarURL, String entry)
  {
    return newURL("jar:" + jarURL.toExternalForm() + "!/" + entry);
  }

  /** The first URL in the directory whose file does not exist yet. */
  public static URL newUniqueURL(URL dir, DefaultNameGenerator names)
  {
    URL url;
    do
    {
      url = newURL(_dir(dir), names.nextName());
    }
    while (url != null && URLFileSystem.exists(url));
    return url;
  }

  private static URL _dir(URL url)
  {
    if (url == null || url.getPath().endsWith("/"))
      return url;
    return newURL(url, url.getPath().substring(url.getPath().lastIndexOf('/') + 1) + "/");
  }
}
