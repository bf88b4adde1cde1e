// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor.language;

/**
 * A range of offsets, from start to end.
 */
public class NumberRange
{
  public int start;
  public int end;

  public NumberRange(int start, int end)
  {
    this.start = start;
    this.end = end;
  }
}
