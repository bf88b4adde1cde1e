// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import oracle.ide.controls.ProgressTracker;

/** The status bar of the IDE window. */
public class StatusBar
{
  private final ProgressTracker _progressTracker = new ProgressTracker();

  public ProgressTracker getProgressTracker()
  {
    return _progressTracker;
  }
}
