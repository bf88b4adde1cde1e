// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.dnd;

import java.awt.Component;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * Finds the DOM position of a drop on a gui's component. Subclasses map component points to
 * positions; dropping data is not supported here, so performDrop drops nothing.
 */
public abstract class DropHandlerHelper
{
  public DropHandlerHelper(XmlGui gui)
  {
    _gui = gui;
  }

  public XmlGui getGui()
  {
    return _gui;
  }

  public XmlView getView()
  {
    return _gui.getView();
  }

  /** The position found by the last considerPossibilitiesAndSetLocation, or null. */
  public DomPosition getDropLocation()
  {
    return _location;
  }

  /** @return the drop action if there is a drop position for the drag, else ACTION_NONE */
  public int considerPossibilitiesAndSetLocation(DropTargetDragEvent event)
  {
    _location = getClosestDropPosition(event.getDropTargetContext().getComponent(),
                                       event.getLocation());
    return (_location == null) ? DnDConstants.ACTION_NONE : event.getDropAction();
  }

  /** @return the drop action if there is a drop position for the drop, else ACTION_NONE */
  public int considerPossibilities(DropTargetDropEvent event)
  {
    DomPosition p = getClosestDropPosition(event.getDropTargetContext().getComponent(),
                                           event.getLocation());
    return (p == null) ? DnDConstants.ACTION_NONE : event.getDropAction();
  }

  /** @return whether something was dropped */
  public boolean performDrop(DropTargetDropEvent event)
  {
    cleanupDrop();
    return false;
  }

  public void cleanupDrop()
  {
    _location = null;
  }

  protected abstract DomPosition getClosestDropPosition(Component dropComponent, Point point);

  /** Adds to out the other positions near the point that a drop could go to. */
  protected abstract void findOtherClosePositions(Component dropComponent, Point point,
                                                  DomPosition closestPosition, List out);

  private final XmlGui _gui;
  private DomPosition _location;
}
