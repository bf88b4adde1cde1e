// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;

/**
 * Transfers IDE elements, in the "context" flavor.
 */
public class TransferableContext implements Transferable
{
  public static final DataFlavor contextFlavor =
    new DataFlavor(TransferableContext.class, "IDE Context");

  private final Context _context;
  private final List<Element> _elements = new ArrayList<Element>();

  public TransferableContext(Context context)
  {
    _context = context;
  }

  public Context getContext()
  {
    return _context;
  }

  public void add(Element element)
  {
    _elements.add(element);
  }

  /** Iterates over the elements added. */
  public Iterator iterator()
  {
    return _elements.iterator();
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { contextFlavor };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return contextFlavor.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    return this;
  }
}
