package oracle.bali.xml.addin.palette;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.gui.jdev.extension.HookDataListener;
import oracle.bali.xml.gui.jdev.extension.itemhandler.DeclarativeItemHandlerHookData;
import oracle.bali.xml.gui.jdev.extension.itemhandler.DeclarativeItemHandlerHookSupport;
import oracle.ide.Context;
import oracle.ide.editor.Editor;

/**
 * Class that provides XMLPaletteItemHandler API support.
 */
public class XMLPaletteManager
  implements Transferable
{
  /**
   * Registers an item handler for the specified editor class.
   */
  public static final void registerItemHandler(XMLPaletteItemHandler handler,
                                               Class editorClass) {
    // editorClass must be Editor or a subtype. ConcurrentHashMap rejects a null handler with
    // NullPointerException. A later registration for the same class replaces the earlier one.
    if (!Editor.class.isAssignableFrom(editorClass)) {
      throw new IllegalArgumentException("editorClass must be an " +
        "Editor instance");
    }
    _sHandlers.put(editorClass, handler);
  }

  /**
   * Returns the item handler for the specified editor class.
   * This method returns null if no handler has been registered.
   */
  public static final XMLPaletteItemHandler getItemHandler(Class editorClass) {
    // We have to go through synchronization here, before we can do the
    // lookup, because otherwise we run the risk that someone
    // could check for an item handler before all declarative
    // item handlers were registered.
    _sHookDataListener.registerPendingItemHandlers();
    // The lookup is by exact class, so a subclass of a registered editor class finds no handler.
    return _sHandlers.get(editorClass);
  }

  /** Name of the modern transferable type */
  public static final String XML_TYPE = "xmltagv2";

  /** Name of the legacy transferable type */
  public static final String OLD_XML_TYPE = "xmltag";

  public static final String XML_EDITOR = "oracle.bali.xml.addin.palette.XMLPaletteManager";

  /** Character used to separate the namespace from the element name */
  public static final char SEPARATOR = '#';

  /** Character used previously to separate the namespace from the element name */
  public static final char OLD_SEPARATOR = '.';

  /**
   * Determines which separator character is in use based on the transferable data flavor
   * @param dataflavor name of the transferable type
   * @return separator character used in the names of elements in the specific data flavor
   */
  public static final char getSeparator(String dataflavor) {

    // A null or unknown flavor matches neither constant.
    if (XML_TYPE.equals(dataflavor)) {
      return SEPARATOR;
    }
    else if (OLD_XML_TYPE.equals(dataflavor)) {
      return OLD_SEPARATOR;
    }
    else {
      // The char 0 means no known separator; callers must check for it before splitting names.
      return 0;
    }
  }

  /**
   * Returns the data flavors of the current transferable object.
   * If there is none, this method returns an empty array.
   *
   * @return array of data flavors of the current transferable object,
   *    or an empty array if there is none
   */
  @Override
  public DataFlavor[] getTransferDataFlavors() {

    // With no transferable, a new empty array is returned on each call.
    return _keyTransferable == null ? new DataFlavor[0] :
           _keyTransferable.getTransferDataFlavors();
  }

  /**
   * Returns if the indicated data flavor is available in the current
   * transferable objects
   *
   * @return true if the data flavor is available in the current transfer
   *    data flavors
   */
  @Override
  public boolean isDataFlavorSupported(DataFlavor df) {

    // No transferable means no flavor is supported.
    return _keyTransferable == null ? false :
           _keyTransferable.isDataFlavorSupported(df);
  }

  /**
   * Returns the data identified by this data flavor
   *
   * @return data for the indicated data flavor
   */
  @Override
  public Object getTransferData(DataFlavor df)
  throws UnsupportedFlavorException, IOException {

    // This returns null rather than throwing UnsupportedFlavorException when there is no
    // transferable.
    return _keyTransferable == null ? null :
           _keyTransferable.getTransferData(df);
  }

  /**
   * Performs additional work after an element is inserted.  The input context and definition
   * can be cast to their respective node types.  The position indicates where the element
   * was inserted.
   */
  protected void elementInserted(Context context, ElementDef elementDef, int position, String insertString) {

    // no-op
  }

  /**
   * Looks up localized string from the resource bundle
   * @param id resource bundle id
   * @return translated string for the id provided with ??? wrapped around failed requests
   */
  static String getTranslatedString(String id) {
    try {
        // Any failure, such as a missing bundle or key, gives a marker instead; for example, id
        // "x" gives "???x???".
        ResourceBundle rb = ResourceBundle.getBundle(_BUNDLE);
        return rb.getString(id);
    }
    catch (Exception e) {
      return "???" + id + "???";
    }
  }

  /**
   * Listener responsible for converting declarative data into handler objects.
   */
  private static class DeclarativeItemHandlerHookDataListener
    implements HookDataListener<DeclarativeItemHandlerHookData> {

    /** Registers all pending item handlers. */
    public void registerPendingItemHandlers() {
      // Optimistically skipping the lock if pending queue is empty.
      // Trade-off: In a very rare scenario, when a new handler is added, and
      // at the same time we check for getData...
      // Then it is possible we don't register that particular handler.
      // Considering the scenario, which is basically that two threads will
      // add a handler at EXACTLY the same time, we will do the optimization.
      if (!_attached || !_pendingHookDataQueue.isEmpty()) {
        // All registration work is serialized on the listener, so concurrent callers cannot attach
        // twice or drain the queue together.
        synchronized (this) {
          // This is re-checked under the lock, because another thread may have attached after the
          // unsynchronized check.
          if (!_attached) {
            DeclarativeItemHandlerHookSupport.getInstance().addHookDataListener(
              this);
            _attached = true;
          }
          // The queue is drained until poll() returns null. Data queued after the loop ends waits
          // for the next getItemHandler call.
          for (DeclarativeItemHandlerHookData hookData = _pendingHookDataQueue.poll();
               hookData != null;
               hookData = _pendingHookDataQueue.poll()) {
            XMLPaletteItemHandler handler = hookData.createHandler();
            Class editor = hookData.getEditorClass();
            // Hook data that gives no handler or no editor class is dropped and not queued again.
            if ((handler != null) && (editor != null)) {
              registerItemHandler(handler, editor);
            }
          }
        }
      }
    }

    /**
     * Queues the added hook data for later registration.
     *
     * @see oracle.bali.xml.gui.jdev.extension.HookDataListener#hookDataAdded
     */
    @Override
    public void hookDataAdded(DeclarativeItemHandlerHookData hookData) {
      // The data is only queued. Handlers are created on the thread of the next getItemHandler
      // call, under the listener lock.
      _pendingHookDataQueue.add(hookData);
    }

    /**
     * This is volatile so the unsynchronized check in registerPendingItemHandlers sees an attach
     * made by another thread.
     */
    private volatile boolean _attached = false;
    /** Pending hooks, not yet processed */
    private ConcurrentLinkedQueue<DeclarativeItemHandlerHookData> _pendingHookDataQueue =
      new ConcurrentLinkedQueue<DeclarativeItemHandlerHookData>();
  }

  /** Registered item handlers */
  private static final ConcurrentHashMap<Class, XMLPaletteItemHandler> _sHandlers =
    new ConcurrentHashMap<Class, XMLPaletteItemHandler>();
  /** Hook data listener */
  private static final DeclarativeItemHandlerHookDataListener _sHookDataListener =
    new DeclarativeItemHandlerHookDataListener();

  /**
   * While this is null, the Transferable methods report no flavors and no data.
   */
  private Transferable _keyTransferable;

  private static final String _BUNDLE = "oracle.bali.xml.addin.resource.PaletteBundle";

}
