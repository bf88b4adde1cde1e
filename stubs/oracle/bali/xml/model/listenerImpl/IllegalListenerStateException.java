// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.listenerImpl;

/**
 * Thrown when a listener is removed or added in the wrong state.
 */
public class IllegalListenerStateException
  extends IllegalStateException
{
}
