// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ide.util.MetaClass;

/**
 * Finds the node class for a URL: first by the file extension, then by
 * asking the default recognizer.
 */
public abstract class Recognizer
{
  private static final Map<String, Class> _extensions = new ConcurrentHashMap<String, Class>();
  private static volatile Recognizer _defaultRecognizer;

  /** Returns the node class for a URL, or null when not recognized. */
  public abstract MetaClass recognizeAsMeta(URL url);

  public static void mapExtensionToClass(String extension, Class nodeClass)
  {
    _extensions.put(_key(extension), nodeClass);
  }

  public static Class getClassForExtension(String extension)
  {
    return extension == null ? null : _extensions.get(_key(extension));
  }

  public static void setDefaultRecognizer(Recognizer recognizer)
  {
    _defaultRecognizer = recognizer;
  }

  static Recognizer getDefaultRecognizer()
  {
    return _defaultRecognizer;
  }

  private static String _key(String extension)
  {
    String ext = extension.toLowerCase();
    return ext.startsWith(".") ? ext.substring(1) : ext;
  }
}
