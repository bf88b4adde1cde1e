// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.event;

/**
 * An event that a listener may cancel.
 */
public interface Cancelable
{
  void cancel();
}
