// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

/**
 * Runs tracked tasks in the background.
 */
public class ProgressTracker
{
  public void addTask(ProgressTrackedTask task)
  {
    Thread thread = new Thread(task, task.getTaskDescription());
    thread.setDaemon(true);
    thread.start();
  }
}
