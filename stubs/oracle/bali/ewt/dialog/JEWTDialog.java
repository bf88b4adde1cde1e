// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.dialog;

import java.awt.Component;

import oracle.ideimpl.DialogDriver;

/**
 * A modal dialog showing a content component with OK and Cancel buttons. It opens no window: the
 * host's DialogDriver prints it and the host's commands answer it.
 */
public class JEWTDialog
{
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;

  protected JEWTDialog(String title, int buttonMask)
  {
    _title = title;
    _buttonMask = buttonMask;
  }

  public static JEWTDialog createDialog(Component invoker, String title, int buttonMask)
  {
    return new JEWTDialog(title, buttonMask);
  }

  public void setContent(Component content)
  {
    _content = content;
  }

  public void setInitialFocus(Component component)
  {
  }

  /** Shows the dialog until it is closed; returns whether OK was pressed. */
  public boolean runDialog()
  {
    String[] buttons = ((_buttonMask & BUTTON_CANCEL) != 0) ?
      new String[] { "OK", "Cancel" } : new String[] { "OK" };
    return "OK".equals(DialogDriver.runModal(_title, _content, buttons));
  }

  public void dispose()
  {
  }

  private final String _title;
  private final int _buttonMask;
  private Component _content;
}
