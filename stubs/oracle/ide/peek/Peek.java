// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.peek;

import java.awt.Rectangle;

/**
 * A small box of text shown over a rectangle of a component.
 */
public class Peek
{
  private String _text;
  private Rectangle _rectangle;
  private boolean _showing;

  public void setText(String text)
  {
    _text = text;
  }

  public String getText()
  {
    return _text;
  }

  public void setRectangle(Rectangle rectangle)
  {
    _rectangle = rectangle;
  }

  public void showPeek()
  {
    _showing = true;
  }

  public void hidePeek()
  {
    _showing = false;
  }

  public boolean isShowing()
  {
    return _showing;
  }
}
