// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;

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

  /** The declaration of an existing file, by its id; else null. */
  static IdDeclaration findDeclaration(Context context, String id)
  {
    URL url = getURL(id);
    return (url != null && URLFileSystem.exists(url)) ? new URLDeclaration(context, url) : null;
  }

  /** A file; showing it opens it in its default editor. */
  private static final class URLDeclaration extends IdDeclaration
  {
    URLDeclaration(Context context, URL url)
    {
      _context = (context != null) ? new Context(context) : new Context();
      _url = url;
    }

    public String getDeclarationId()
    {
      return URLDeclarationProvider.getDeclarationId(_url);
    }

    public void show()
    {
      try
      {
        Node node = NodeFactory.findOrCreate(_url);
        _context.setNode(node);
        EditorManager em = EditorManager.getEditorManager();
        Editor editor = (em.getBestEditorAddin(node) != null) ?
          em.openDefaultEditorInFrame(_context) : (node instanceof TextNode) ?
          em.openEditorInFrame(CodeEditor.class, _context) : null;
        SourceUtils.shown(node, editor);
      }
      catch (ReflectiveOperationException e)
      {
        DependencyManager.getDependencyManager().getLogger().warning("Cannot open " + _url);
      }
    }

    private final Context _context;
    private final URL _url;
  }
}
