// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * File operations on URLs. file: URLs are handled through java.io; other
 * URLs are read through their stream handler.
 */
public class URLFileSystem
{
  private static final URLFileSystemHelper _helper = new URLFileSystemHelper();
  private static final Map<String, URLStreamHandlerFactory> _handlerFactories =
    new ConcurrentHashMap<String, URLStreamHandlerFactory>();

  public static void addURLStreamHandlerFactory(String protocol, URLStreamHandlerFactory factory)
  {
    _handlerFactories.put(protocol, factory);
  }

  /** The registered stream handler of a protocol, or null. */
  static URLStreamHandler getHandler(String protocol)
  {
    URLStreamHandlerFactory factory = protocol == null ? null : _handlerFactories.get(protocol);
    return factory == null ? null : factory.createURLStreamHandler(protocol);
  }

  public static URLFileSystemHelper findHelper(URL url)
  {
    return _helper;
  }

  public static InputStream openInputStream(URL url) throws IOException
  {
    return findHelper(url).openInputStream(url);
  }

  public static Reader createReader(URL url, String encoding) throws IOException
  {
    return findHelper(url).createReader(url, encoding);
  }

  /** Opens a file: URL for writing, making its directory if needed. */
  public static OutputStream openOutputStream(URL url) throws IOException
  {
    File file = _file(url);
    if (file == null)
    {
      return url.openConnection().getOutputStream();
    }
    File dir = file.getParentFile();
    if (dir != null)
    {
      dir.mkdirs();
    }
    return new FileOutputStream(file);
  }

  public static boolean isLocal(URL url)
  {
    return url != null && "file".equals(url.getProtocol());
  }

  public static boolean exists(URL url)
  {
    File file = _file(url);
    if (file != null)
    {
      return file.exists();
    }
    if (url == null)
    {
      return false;
    }
    try (InputStream in = url.openStream())
    {
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  public static boolean canWrite(URL url)
  {
    File file = _file(url);
    return file != null && file.canWrite();
  }

  /** Whether the file or directory exists or could be made in a writable directory. */
  public static boolean canCreate(URL url)
  {
    File file = _file(url);
    while (file != null && !file.exists())
    {
      file = file.getParentFile();
    }
    return file != null && file.canWrite();
  }

  public static boolean mkdirs(URL url)
  {
    File file = _file(url);
    return file != null && (file.isDirectory() || file.mkdirs());
  }

  public static boolean delete(URL url)
  {
    File file = _file(url);
    return file != null && file.delete();
  }

  public static boolean equals(URL url1, URL url2)
  {
    if (url1 == null || url2 == null)
    {
      return url1 == url2;
    }
    return url1.toExternalForm().equals(url2.toExternalForm());
  }

  /** The last name of the URL path. */
  public static String getFileName(URL url)
  {
    String path = url.getPath();
    if (path.endsWith("/"))
    {
      path = path.substring(0, path.length() - 1);
    }
    return path.substring(path.lastIndexOf('/') + 1);
  }

  /** The file name suffix with its dot, e.g. ".xml", or "". */
  public static String getSuffix(URL url)
  {
    String name = getFileName(url);
    int dot = name.lastIndexOf('.');
    return dot == -1 ? "" : name.substring(dot);
  }

  /** The file path of a file: URL, else the URL text. */
  public static String getPlatformPathName(URL url)
  {
    File file = _file(url);
    return file != null ? file.getPath() : url.toExternalForm();
  }

  /** The spec of url relative to the directory of base, or its full form. */
  public static String toRelativeSpec(URL url, URL base)
  {
    if (url == null || base == null || !url.getProtocol().equals(base.getProtocol())
        || !String.valueOf(url.getAuthority()).equals(String.valueOf(base.getAuthority())))
    {
      return url == null ? null : url.toExternalForm();
    }
    String[] from = base.getPath().split("/", -1);
    String[] to = url.getPath().split("/", -1);
    int common = 0;
    while (common < from.length - 1 && common < to.length - 1 && from[common].equals(to[common]))
    {
      common++;
    }
    StringBuilder spec = new StringBuilder();
    for (int i = common; i < from.length - 1; i++)
    {
      spec.append("../");
    }
    for (int i = common; i < to.length; i++)
    {
      spec.append(to[i]).append(i < to.length - 1 ? "/" : "");
    }
    return spec.toString();
  }

  private static File _file(URL url)
  {
    if (!isLocal(url))
    {
      return null;
    }
    try
    {
      return new File(url.toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      return new File(url.getPath());
    }
  }
}
