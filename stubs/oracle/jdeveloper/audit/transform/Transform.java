// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.transform;

/**
 * A fix for audit issues, applied through its adapter. The framework calls
 * the isApplicable and apply methods of a subclass reflectively.
 */
public class Transform
{
  private final TransformAdapter _adapter;

  public Transform(TransformAdapter adapter)
  {
    _adapter = adapter;
  }

  public TransformAdapter getAdapter()
  {
    return _adapter;
  }

  /** The label of the edit this transform makes in a context. */
  public String boundLabel(TransformContext context)
  {
    return getClass().getSimpleName();
  }
}
