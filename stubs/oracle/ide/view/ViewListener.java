// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.view;

public interface ViewListener
{
  void viewActivated(ViewEvent event);

  void viewDeactivated(ViewEvent event);

  void viewClosed(ViewEvent event);
}
