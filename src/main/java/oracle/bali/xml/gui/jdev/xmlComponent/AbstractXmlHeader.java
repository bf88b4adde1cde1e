package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.ide.controls.FlatEditorTransparentPanel;

/**
 * Provides core logic for adding Section and Tab headers to an XML panel.
 * Used primarily by the Section and Tab header classes.  These headers are
 * responsible for applying the headers to a container(inner panel)
 * within the main XML panel.
 */
public abstract class AbstractXmlHeader
  implements XmlHeader
{
  /**
   * Construct an AbstractXmlHeader with the specified panel.
   * @param panel the panel the header should work with
   */
  public AbstractXmlHeader(JPanel panel)
  {
    _panel = panel;
  }

  /**
   * Get the header's container.
   * @return Container the header's container
   */
  @Override
  public Container getHeaderContainer()
  {
    return _headerContainer;
  }

  /**
   * Set the header's container.
   * @param headerContainer set the header's container
   */
  @Override
  public void setHeaderContainer(JComponent headerContainer)
  {
    _headerContainer = headerContainer;
  }

  /**
   * Add a child object to the header's controlled container.
   * @param childObject the child object to be added
   */
  @Override
  public void add(Object childObject)
  {
    // Children are grouped by whichever container is current when add is called. A container's
    // first add gives it the next index, equal to the number of containers already recorded (0, 1,
    // 2, ...). That index is what selectObject later receives.
    ContainerChildList containerChildList =
      _containerChildListMap.get(getHeaderContainer());
    if(containerChildList == null)
    {
      containerChildList = new ContainerChildList(getHeaderContainer(),
                                           _containerChildListMap.size(),
                                           new ArrayList<Object>());

      _containerChildListMap.put(getHeaderContainer(), containerChildList);

    }
    containerChildList.add(childObject);

  }



  /**
   * Create a sub header associated with a child header whose parent
   * is the header to which the sub header is attached.
   * @param subHeaderContainer the sub header's container
   * @param headerOption the header's configuration options
   * @return XmlHeader the header that is attached
   */
  @Override
  public abstract XmlHeader addHeader(Container subHeaderContainer,
                                      XmlHeaderOption headerOption);

  /**
   * Create the implementation's header container
   * @param headerOption the header's configuration options
   * @return Container the implementation's header container
   */
  @Override
  public Container createHeaderContainer(XmlHeaderOption headerOption)
  {
    FlatEditorTransparentPanel innerPanel = new FlatEditorTransparentPanel();
    innerPanel.setLayout(createHeaderLayout(headerOption));
    return innerPanel;
  }

  /**
   * Create the implementation's header container constraint
   * @param headerOption the header's configuration options
   * @return the implementation's header container constraint
   */
  @Override
  public Object createHeaderConstraint(XmlHeaderOption headerOption)
  {
    return headerOption.getHeaderConstraint().
      spanX().growX().pushX().wrap().minWidth("1px");
  }

  /**
   * Create a layout for the header.
   * @param headerOption the header's configuration options
   * @return LayoutManager a <code>LayoutManager</code> to be used for the header's container
   */
  @Override
  public LayoutManager createHeaderLayout(XmlHeaderOption headerOption)
  {
    return headerOption.createHeaderLayout(this);
  }


  /**
   * Get the child object list.
   * @return List the list of a header's children
   */
  @Override
  public List<Object> getChildList()
  {
    ContainerChildList containerChildList =
      _containerChildListMap.get(getHeaderContainer());

    // Returns an immutable empty list when nothing was added for the current container, so callers
    // must not add to the result.
    if(containerChildList == null)
    {
      return Collections.emptyList();
    }

    // This is the stored list itself, so changes made through it change the header's children.
    return containerChildList.getList();

  }


  /**
   * Get the child list already added to the section header
   * @return Map of children mapped to a container
   */
  public Map<Container, ContainerChildList> getContainerChildListMap()
  {
    // Returns the live map. Nothing in this class removes entries, so container indexes stay as
    // first assigned.
    return _containerChildListMap;
  }


  /**
   * Find the specified node and select the section where
   * the node is located.
   * @param selectedObject the object to select
   * @return boolean <code>true</code> if the object was found and selected
   */
  @Override
  public boolean handleSelectionChanged(Object selectedObject)
  {

    // Every container's children are visited even after a match. Several containers can therefore
    // be selected in turn, and the result is true if any child handled the selection.
    boolean selectionHandled = false;
    for(Map.Entry<Container, AbstractXmlHeader.ContainerChildList> entries :
            _containerChildListMap.entrySet())
    {
      Container containerkey = entries.getKey();
      ContainerChildList containerChildList = entries.getValue();
      List<Object> childList = containerChildList.getList();
      for(Object child : childList)
      {
        if(child instanceof XmlComponentWrapper)
        {
          XmlComponentWrapper xmlComponentWrapper =
            (XmlComponentWrapper)child;
          if(xmlComponentWrapper != null)
          {
            if( xmlComponentWrapper.
                  handleSelectionChanged(selectedObject))
            {
              selectObject(entries.getValue().getContainerIdx());
              // Only wrapped components are scrolled to; nested headers just select their
              // container. The cast requires the wrapped component to be a JComponent.
              _scrollToComponent((JComponent)xmlComponentWrapper.
                               getXmlWrappedComponent().
                               getWrappedComponent());
              selectionHandled = true;
            }
          }
        }
        else
        {
          if(child instanceof XmlHeader)
          {
            XmlHeader xmlHeader = (XmlHeader)child;
            if(xmlHeader.handleSelectionChanged(selectedObject))
            {
              selectObject(entries.getValue().getContainerIdx());
              selectionHandled = true;
            }
          }
        }
      }
    }
    return selectionHandled;
  }

  /**
   * Select the object at the specified index.
   * @param objectIndex the object's index
   */
  @Override
  public abstract void selectObject(int objectIndex);

  /**
   * Pairs a container with the index assigned when its first child was added; the list passed in
   * is used directly as the child store.
   */
  public class ContainerChildList
  {
    /**
     * Constructor a container's child list	
     * @param container the container
     * @param containerIdx the container's index
     * @param list the child list already added to the container
     */
    public ContainerChildList(Container container,
                              int containerIdx,
                              List<Object> list)
    {
      _container = container;
      _containerIdx = containerIdx;
      _list = list;
    }

    /**
     * Get the container.
     * @return Container the container
     */
    public Container getContainer()
    {
      return _container;
    }

    /**
     * Get the container index.
     * @return int the container index
     */
    public int getContainerIdx()
    {
      return _containerIdx;
    }

    /**
     * Add a child to a container.
     * @param object the child to be added
     */
    public void add(Object object)
    {
      getList().add(object);
    }

    /**
     * Get the list of children that have been added to the container.
     * @return List the list of children added to the container
     */
    public List<Object> getList()
    {
      return _list;
    }

    private Container _container;
    private int _containerIdx;
    private List<Object> _list;
  }

  private void _scrollToComponent(JComponent c)
  {
    if(c == null)
    {
      return;
    }
    // Get the component's bounds and the view bounds.
    Rectangle compBounds = new Rectangle(0, 0, c.getWidth(), c.getHeight());
    // The visible area of the outer panel; the component's bounds are converted into the same
    // coordinate space before comparing.
    Rectangle visibleRect = _panel.getVisibleRect();

    // Convert the component's bounds to the panel's coordinates and make them
    // fully visible if they are not.
    Rectangle newCompBounds = SwingUtilities.convertRectangle(c, compBounds,
                                                              _panel);
    // Scrolls only when the component's top is above the visible area or its bottom is below it;
    // horizontal clipping alone never triggers scrolling.
    if((newCompBounds.y < visibleRect.y) ||
       (newCompBounds.y + newCompBounds.height >
                                        visibleRect.y + visibleRect.height) )
    {
      // scroll to the entire inner panel so we can't see stuff below it.
      newCompBounds.x = 0;
      // A rectangle starting at the component's top, at x 0 and as tall as the viewport, makes the
      // scroll place the component at the top of the visible area where the content allows.
      newCompBounds.height = visibleRect.height;
      final Rectangle r = newCompBounds;
      _scrollToRect(r);
    }
  }

  private void _scrollToRect(final Rectangle r)
  {
    // Deferred to the event thread so it runs after the current event, once any layout changes
    // from the preceding selectObject call have been processed. The rectangle is in the outer
    // panel's coordinates, so the outer panel performs the scroll.
    SwingUtilities.invokeLater(
      new Runnable()
      {
          @Override
          public void run()
          {
            _panel.scrollRectToVisible(r);
          }
      }
    );
  }

  private JPanel _panel;
  private Container _headerContainer;
  /**
   * Keyed by the container objects themselves; AWT containers compare by identity.
   */
  private Map<Container, ContainerChildList> _containerChildListMap =
    new HashMap<Container, ContainerChildList>();

}
