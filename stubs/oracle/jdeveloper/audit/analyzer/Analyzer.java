// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.analyzer;

/**
 * Base of audit analyzers. The framework calls the enter and exit methods
 * of a subclass reflectively, by the type of the construct visited.
 */
public class Analyzer
{
  private volatile boolean _cancelled;

  /** Stops this analyzer for the rest of the audit. */
  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }
}
