// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.model;

/**
 * Something audit results depend on; attached while results are kept. A
 * change is passed on to the composite that holds this dependency, if any.
 */
public abstract class Dependency
{
  private Dependency _parent;
  private Runnable _listener;

  protected abstract void attach();

  protected abstract void detach();

  protected abstract String getShortDescription();

  protected abstract String getLongDescription();

  void setParent(Dependency parent)
  {
    _parent = parent;
  }

  public void fireDependencyChanged(boolean immediate)
  {
    if (_parent != null)
      _parent.fireDependencyChanged(immediate);
    else if (_listener != null)
      _listener.run();
  }

  /** Attaches this dependency; the listener runs when it changes. */
  public void watch(Runnable listener)
  {
    _listener = listener;
    attach();
  }

  public void unwatch()
  {
    detach();
    _listener = null;
  }

  @Override
  public String toString()
  {
    return getShortDescription();
  }
}
