// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ide.util.MetaClass;

import oracle.ide.net.URLFileSystem;

/**
 * Creates the node for a URL and caches it, so that one URL has one node.
 * The class comes from the Recognizer; unrecognized URLs get a TextNode.
 */
public class NodeFactory
{
  private static final Map<String, Node> _cache = new ConcurrentHashMap<String, Node>();

  public static Node find(URL url)
  {
    return url == null ? null : _cache.get(url.toExternalForm());
  }

  public static Node findOrCreate(URL url)
    throws InstantiationException, IllegalAccessException
  {
    Node node = find(url);
    if (node != null)
    {
      return node;
    }
    Class type = Recognizer.getClassForExtension(URLFileSystem.getSuffix(url));
    Recognizer recognizer = Recognizer.getDefaultRecognizer();
    if (type == null && recognizer != null)
    {
      MetaClass meta = recognizer.recognizeAsMeta(url);
      try
      {
        type = meta == null ? null : meta.toClass();
      }
      catch (ClassNotFoundException e)
      {
        throw (InstantiationException) new InstantiationException(e.getMessage()).initCause(e);
      }
    }
    return findOrCreate(type == null ? TextNode.class : type, url);
  }

  /** Returns the cached node, or makes one of the given class. */
  public static synchronized <T extends Node> Node findOrCreate(Class<T> type, URL url)
    throws InstantiationException, IllegalAccessException
  {
    Node node = find(url);
    if (node == null)
    {
      node = type.newInstance();
      node.setURL(url);
      _cache.put(url.toExternalForm(), node);
    }
    return node;
  }

  public static void uncache(URL url)
  {
    if (url != null)
    {
      _cache.remove(url.toExternalForm());
    }
  }
}
