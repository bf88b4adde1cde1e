// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

/**
 * A task whose progress is shown while it runs.
 */
public interface ProgressTrackedTask extends Runnable
{
  int getMinimum();

  int getMaximum();

  int getCurrentValue();

  boolean isIndeterminate();

  String getCurrentText();

  String getTaskDescription();
}
