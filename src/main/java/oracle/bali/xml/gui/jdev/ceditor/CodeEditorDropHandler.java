/*
 * Connects code-editor drag and drop to an XML gui. Drag and drop events are first screened by
 * _shouldIgnore, then passed to a private DropHandlerHelper subclass. That subclass maps the mouse
 * point to a DOM insertion position through text offsets. When that position is at document level,
 * it also offers a position inside the root element. performDrop gives up the gui's active status
 * for the duration of the helper's drop and takes it back afterwards. The drop indicator is
 * painted at the editor coordinates of the view's current drop location, which is read under the
 * view's read lock.
 */
package oracle.bali.xml.gui.jdev.ceditor;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.util.List;

import javax.swing.text.BadLocationException;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.palette.CodeEditorItemHandler;
import oracle.bali.xml.gui.swing.dnd.DropHandlerHelper;
import oracle.bali.xml.model.XmlView;
import oracle.ide.ceditor.DropHandlerPlugin;
import oracle.javatools.dnd.DndUtils;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.DragDropPlugin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * {@link DropHandlerPlugin} implementation that handles a drop, forwarding the
 * operation to the gui associated with this plugin.
 */
class CodeEditorDropHandler extends DropHandlerPlugin
{
  /**
   * A single helper is created here and shared by every drag, drop and cancel callback of this
   * plugin.
   */
  public CodeEditorDropHandler(JDevXmlCodeEditorGui gui)
  {
    _helper = new Helper(gui);
  }

  /**
   * Clears whatever drop state the helper built up while the drag was in progress.
   */
  protected void cancelDragEvent(DropTargetEvent event)
  {
    _helper.cleanupDrop();
  }

  @Override
  protected Point getDropLocationToPaint(final DropTargetDragEvent event)
  {
    // Paint the indicator at the text position of the current (valid) drop
    // location, if there is one.
    final XmlView view = this._helper.getView();
    // The read lock covers both the selection read and the offset lookup; the finally block
    // releases it even on the early return.
    view.acquireReadLock();
    try
    {
      DomPosition dropPosition = view.getSelection().getDropLocation();
      if (dropPosition != null)
      {
        int offset = view.getDomModel().getTextOffset(dropPosition);
        // A negative offset means the position has no text location, so painting falls back to the
        // superclass point.
        if (offset >= 0)
        {
          Rectangle rect = this.getEditorPane().modelToView(offset);
          if (rect != null)
          {
            Point pnt = rect.getLocation();
            return pnt;
          }
        }
      }
    }
    catch (BadLocationException ble)
    {
      ; // Fall through to the super implementation
    }
    finally
    {
      view.releaseReadLock();
    }
    return super.getDropLocationToPaint(event);
  }


  protected int shouldAllowDrag(final DropTargetDragEvent event)
  {
    // ACTION_NONE rejects the drag outright, before the helper is consulted.
    if (_shouldIgnore(event)) return DnDConstants.ACTION_NONE;
    // During a drag the helper is asked to consider and set the location; that stored drop
    // location is what getDropLocationToPaint later reads from the view's selection.
    return this._helper.considerPossibilitiesAndSetLocation(event);
  }

  protected int shouldAllowDrop(final DropTargetDropEvent event)
  {
    if (_shouldIgnore(event)) return DnDConstants.ACTION_NONE;
    return this._helper.considerPossibilities(event);
  }

  /**
   * True only when the event carries DragDropPlugin.OUR_FLAVOR together with either stringFlavor
   * or plain Unicode text. For example, a drag offering only stringFlavor is not ignored.
   */
  private boolean _shouldIgnore(DropTargetEvent ev)
  {
    return DndUtils.isDataFlavorSupported(ev, DragDropPlugin.OUR_FLAVOR) &&
           (DndUtils.isDataFlavorSupported(ev, DataFlavor.stringFlavor) ||
            DndUtils.isDataFlavorSupported(ev, DataFlavor.getTextPlainUnicodeFlavor()));
  }


  protected boolean performDrop(DropTargetDropEvent event)
  {
    // Make the gui inactive during the drop, so that actions operating on the
    // active gui do not act on it; it is made active again afterwards.
    XmlGui codeEditorGui = this._helper.getGui();
    JDevXmlContext ctx =
      (JDevXmlContext) codeEditorGui.getGuiContext();
    // The gui is released only if it was the active one, and the finally block re-checks the same
    // saved value. This means it is reacquired exactly when it was released.
    XmlGui wasActiveGui = ctx.getActiveGui();
    if (wasActiveGui == codeEditorGui)
    {
      ctx.releaseActiveGui(codeEditorGui);
    }
    try
    {
      boolean performed = this._helper.performDrop(event);

      // Runs only when the helper's drop completes without throwing; the active gui is restored
      // either way.
      raiseEditorToFront();

      return performed;
    }
    finally
    {
      if (wasActiveGui == codeEditorGui)
      {
        ctx.acquireActiveGui(codeEditorGui);
      }
    }
  }


  /**
   * The Helper resolves drop positions in the document for drag operations
   * and performs the drop.
   */
  private final class Helper extends DropHandlerHelper
  {
    public Helper(XmlGui gui)
    {
      super(gui);
    }

    /**
     * Maps the point only when it lies over this plugin's own editor pane; any other component, or
     * a point with no offset, yields null.
     */
    protected DomPosition getClosestDropPosition(Component dropComponent,
                                                 Point pnt)
    {
      BasicEditorPane pane = CodeEditorDropHandler.this.getEditorPane();
      if (pane == dropComponent)
      {
        int offset = pane.viewToModel(pnt);
        if (offset >= 0)
        {
          getView().acquireReadLock();
          try
          {
            // The offset is resolved against the base model, not the view's DOM model, while the
            // view's read lock is held.
            return CodeEditorItemHandler.getInsertionPositionAtOffset(getView().getBaseModel(), offset);
          }
          finally
          {
            getView().releaseReadLock();
          }
        }
      }
      return null;
    }

    protected void findOtherClosePositions(Component dropComponent,
                                           Point pnt,
                                           DomPosition closestPosition,
                                           List out)
    {
      // With no closest position there is nothing to add an alternative to.
      if (closestPosition == null) return;

      // If the closest position is at the document level, also offer a
      // position within the root element.
      final Node containerNode =
        closestPosition.getContainerNode(getView().getTreeTraversal());

      if (DomUtils.isDocument(containerNode))
      {
        Document doc = (Document) containerNode;
        Element root = doc.getDocumentElement();
        if (root != null)
        {
          DomPosition otherPosition = null;

          Node firstChild = root.getFirstChild();
          if (firstChild != null)
          {
            // Before the root's first child or after its last child?
            int mid = 0;
            BasicEditorPane pane = CodeEditorDropHandler.this.getEditorPane();
            // mid stays 0 when the drop is on another component, so the test below then always
            // picks the position before the first child.
            if (pane == dropComponent) mid = pane.viewToModel(pnt);
            final DomModel domModel = getView().getDomModel();
            int rootOffset =
              domModel.getTextOffset(DomPositionFactory.before(root));
            // Suppose the root starts at offset 40. A drop at offset 10 (in the prolog) gives
            // "before first child", while a drop at offset 200 (past the root) gives "after last
            // child".
            if (mid <= rootOffset)
            {
              otherPosition = DomPositionFactory.before(firstChild);
            }
            else
            {
              Node lastChild = root.getLastChild();
              otherPosition = DomPositionFactory.after(lastChild);
            }
          }
          else
          {
            // An empty root has no children to sit beside, so the position is inside it.
            otherPosition = DomPositionFactory.inside(root);
          }

          // At most one extra position is added per call.
          out.add(otherPosition);
        }
      }
    }
  }

  private final DropHandlerHelper _helper;
}
