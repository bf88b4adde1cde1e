// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

/** Is told when the IDE window is activated or deactivated. */
public interface IdeActivationListener
{
  void activated(IdeActivationEvent e);

  void deactivated(IdeActivationEvent e);
}
