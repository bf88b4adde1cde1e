// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

public class CodeMenuConstants
{
  public static final float SECTION_SOURCE_CTXT_MENU = 5.0f;
}
