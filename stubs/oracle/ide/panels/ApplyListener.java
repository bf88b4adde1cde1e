// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.panels;

/**
 * Told when the changes of a panel dialog are applied or cancelled.
 */
public interface ApplyListener
{
  void apply(ApplyEvent event);

  void cancel(ApplyEvent event);
}
