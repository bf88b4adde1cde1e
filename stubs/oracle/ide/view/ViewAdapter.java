// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.view;

/**
 * A ViewListener whose methods do nothing.
 */
public class ViewAdapter implements ViewListener
{
  public void viewActivated(ViewEvent event)
  {
  }

  public void viewDeactivated(ViewEvent event)
  {
  }

  public void viewClosed(ViewEvent event)
  {
  }
}
