package oracle.bali.xml.gui.jdev.extension;

/**
 * Listener interface to be notified when hook data objects are added.
 */
public interface HookDataListener<T>
{
  /**
   * Indicates that a HookData object with the desired T type has been added
   * @param hookData The hook data object.
   */
  public void hookDataAdded(T hookData);
}
