// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

public class CodeEditorConstants
{
  /** The code editor type of XML nodes. */
  public static final String TYPE_XML = "xml";
}
