// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.editor;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The XML language support of the code editor. */
public class XMLLanguageModule
{
  /** Makes the module handle files with the given extension. */
  public static void registerFileType(String extension)
  {
    _sFileTypes.add(extension);
  }

  private static final Set<String> _sFileTypes = new CopyOnWriteArraySet<String>();
}
