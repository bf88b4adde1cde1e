// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

/** The attribute flags of a Node. */
public class ElementAttributes extends DefaultAttributes
{
  public static final int BUILDABLE = 1;
  public static final int NON_EDITABLE = 2;
}
