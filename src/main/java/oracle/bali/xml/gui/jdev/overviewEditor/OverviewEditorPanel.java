package oracle.bali.xml.gui.jdev.overviewEditor;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.plaf.FlatTabbedPaneUI;

/**
 * Shows the panel wrappers of an overview editor. A single wrapper is shown directly under a fixed
 * header; any other count uses tabs. It implements Scrollable so that an enclosing viewport can
 * scroll it.
 */
public class OverviewEditorPanel
  extends JPanel
  implements Scrollable
{
  public OverviewEditorPanel( Map<Component, XmlPanelWrapper> xmlPanelWrapperMap,
                             AbstractOverviewEditorXmlGui xmlGui )
  {
    super();
    _xmlPanelWrapperMap = xmlPanelWrapperMap;
    _xmlGui = xmlGui;
    setLayout( new BorderLayout() );

    setName( _NAME );
    // Hook up the context menu listener here
    // This method call enables key sections
    // of this panel to show the contextMenu
    // on right-click.
    setupContextMenuListener( xmlGui );

    List<XmlPanelWrapper> xmlPanelWrapperList = xmlGui.getPanelWrapperList();

    // With exactly one wrapper no tabbed pane is created, and _tabbedPane stays null;
    // getHelpTopicId and dispose test for that. An empty list takes the tabbed branch and gives an
    // empty pane.
    if( xmlPanelWrapperList.size() == 1 )
    {
      Iterator<XmlPanelWrapper> xmlPanelWrapperItor = xmlPanelWrapperList.iterator();

      if( xmlPanelWrapperItor.hasNext() )
      {
        XmlPanelWrapper xmlPanelWrapper = xmlPanelWrapperItor.next();
        _selectedPanelWrapper = xmlPanelWrapper;
        xmlPanelWrapper.setParentXmlGui( xmlGui );
        // Same order as selectPanelTab: the page's gui is marked shown, then its components are
        // built and filled from the model.
        xmlPanelWrapper.getXmlGui().shown();
        if( xmlPanelWrapper.getXmlComponentWrapperMap().isEmpty() )
          xmlPanelWrapper.createXmlComponents();
        xmlPanelWrapper.updateXmlComponentsFromModel();

        XmlHeaderOption xmlHeaderOption = new XmlHeaderOption().setHeaderLabel( xmlPanelWrapper.getLabel() )
                                                               .setCollapsible( false );
        _selectedPanel = xmlPanelWrapper.getLayoutPolicy().addPageHeader( xmlPanelWrapper.getPanel(),
                                                                          xmlHeaderOption );
        setBackground(Color.WHITE);
        add( _selectedPanel, BorderLayout.CENTER );
      }
    }
    else
    {
      _tabbedPane = new JTabbedPane();
      _tabbedPane.setName("OverviewEditorTabbedPane");
      _tabbedPane.setUI( new FlatTabbedPaneUI() );
      _tabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      add( _tabbedPane, BorderLayout.CENTER );

      // Registered before any tab is added. Adding the first tab selects it and fires this
      // listener, so the first page is built without an explicit call.
      _changeListener = new ChangeListener()
      {
        public void stateChanged( ChangeEvent evt )
        {
          selectPanelTab();
          Dimension preferredSize = _selectedPanel.getPreferredSize();
          // The pane takes the selected page's preferred size, so the panel resizes with each tab
          // instead of keeping another page's size.
          _tabbedPane.setPreferredSize( preferredSize );
        }
      };

      _tabbedPane.addChangeListener( _changeListener );

      for( XmlPanelWrapper xmlPanelWrapper : _xmlGui.getPanelWrapperList() )
      {
        _tabbedPane.add( xmlPanelWrapper.getLabel(), xmlPanelWrapper.getPanel() );
      }
    }
  }

  /**
   * Setup the context menu listener (right-click popup). The listener receives
   * mouse events from this panel and all of its subcomponents.
   * @param gui xml gui
   */
  private void setupContextMenuListener( final JDevViewHostedGui gui )
  {
    MouseInputListener contextMenuListener = new MouseInputAdapter()
    {
      public void mousePressed( MouseEvent e)
      {
        if (e.isPopupTrigger())
        {
          JDevXmlContext.showContextMenu(gui, e);
        }
      }

      public void mouseReleased( MouseEvent e )
      {
        if (e.isPopupTrigger())
        {
          JDevXmlContext.showContextMenu(gui, e);
        }
      }
    };
    // Listens at the AWT level, so a right-click anywhere in this panel reaches the context menu
    // even when a child consumes the mouse event.
    _mouseListener = new RecursiveMouseListener( contextMenuListener );
    _mouseListener.attach( this );
  }

  public void selectPanelTab()
  {
    // The previous page is hidden before the newly selected one is shown.
    if( _selectedPanelWrapper != null )
    {
      _selectedPanelWrapper.getXmlGui().hidden();
    }

    _selectedPanel = (JPanel)_tabbedPane.getSelectedComponent();

    if( _selectedPanel == null )
    {
      return;
    }

    // Every tab component must be a key in the map; a missing key fails on the next line.
    _selectedPanelWrapper = _xmlPanelWrapperMap.get( _selectedPanel );
    _selectedPanelWrapper.getXmlGui().shown();

    // An empty component map means the page was never built, so components are created lazily on
    // first selection. Pages already built are refreshed only when the flag allows it.
    if( _selectedPanelWrapper.getXmlComponentWrapperMap().isEmpty() )
    {
      _selectedPanelWrapper.createXmlComponents();
      _selectedPanelWrapper.updateXmlComponentsFromModel();
    }
    else if (_updateXmlComponentsFlag)
    {
      // Refresh the already created components from the model
      _selectedPanelWrapper.updateXmlComponentsFromModel();
    }
  }

  /**
   *  Returns the help topic id of the currently selected tab
   */
  public String getHelpTopicId()
  {
    Component selected;
    if( _tabbedPane != null )
    {
      selected = _tabbedPane.getSelectedComponent();
    }
    else
    {
      selected = _selectedPanel;
    }

    // Descends scroll pane, then header panel, then hosted panel to its first child. That last
    // step assumes the hosted panel has at least one child.
    if( selected instanceof JScrollPane )
    {
      selected = ((JScrollPane)selected).getViewport().getView();
    }

    if( selected instanceof HeaderPanel )
    {
      selected = ((HeaderPanel)selected).getHostedComponent();
      if( selected instanceof JPanel )
      {
        selected = ((JPanel)selected).getComponent(0);
      }
    }
    
    return HelpUtils.getHelpID(selected);
  }

  public void dispose()
  {
    if( _mouseListener != null )
    {
      _mouseListener.detach( this );
    }
    
    // Removed before the tabs are cleared, because removeAll changes the selection and would
    // otherwise run selectPanelTab on wrappers that are being disposed.
    if( _changeListener != null )
    {
      _tabbedPane.removeChangeListener( _changeListener );
      _changeListener = null;      
    }

    if( _tabbedPane != null )
    {
      for( Map.Entry<Component, XmlPanelWrapper>  entries : _xmlPanelWrapperMap.entrySet())
      {
        entries.getValue().dispose();
      }
      
      _tabbedPane.removeAll();
    }
    
    this.removeAll();

    _selectedPanelWrapper = null;
    _selectedPanel = null;
  }

  public JTabbedPane getTabbedPane()
  {
    return _tabbedPane;
  }

  public void scrollToComponent( Component c )
  {
    if( c == null )
    {
      return;
    }
    
    Rectangle compBounds = c.getBounds();
    Rectangle visibleRect = getVisibleRect();
    Rectangle newCompBounds = SwingUtilities.convertRectangle( c.getParent(), compBounds, this );

    // Scrolls only when the component is not fully visible vertically. Example: view 0..400,
    // component at y=900, height 50, so the request is y=900, height 400, which brings the
    // component's top to the top of the view.
    if(( newCompBounds.y < visibleRect.y) ||
       ((newCompBounds.y + newCompBounds.height) > (visibleRect.y + visibleRect.height)))
    {
      newCompBounds.x = 0;
      newCompBounds.height = visibleRect.height;
      
      final Rectangle scrollBounds = newCompBounds;
      // Deferred to a later turn of the event queue rather than scrolling during this call.
      SwingUtilities.invokeLater( new Runnable()
      {
        public void run()
        {
          scrollRectToVisible( scrollBounds );
        }
      });      
    }
  }

  public void handleShown()
  {
    // Expects _selectedPanelWrapper to be set: by the constructor with one page, or by the first
    // tab selection. Unlike selectPanelTab, it always refreshes from the model.
    _selectedPanelWrapper.getXmlGui().shown();

    if( _selectedPanelWrapper.getXmlComponentWrapperMap().isEmpty() )
    {
      _selectedPanelWrapper.createXmlComponents();
    }
    // Update with changes perhaps made in another tab
    _selectedPanelWrapper.updateXmlComponentsFromModel();
  }
  
  public void handleHidden()
  {
    _selectedPanelWrapper.getXmlGui().hidden();
  }
  
  /**
   * Returns the preferred size of the viewport for this component when placed inside a JScrollPane.
   * @return The preferredSize of a JViewport whose view is this Scrollable.
   */
  public Dimension getPreferredScrollableViewportSize()
  {
    return getPreferredSize();
  }
  
  /**
   * Components that display logical rows or columns should compute the scroll increment that 
   * will completely expose one new row or column, depending on the value of orientation. 
   * Ideally, components should handle a partially exposed row or column by returning the 
   * distance required to completely expose the item.
   *  
   * Scrolling containers, like JScrollPane, will use this method each time the user 
   * requests a unit scroll.
   *  
   * @param visibleRect The view area visible within the viewport
   * @param orientation Either SwingConstants.VERTICAL or SwingConstants.HORIZONTAL.
   * @param direction Less than zero to scroll up/left, greater than zero for down/right.
   * @return The "unit" increment for scrolling in the specified direction. 
   * This value should always be positive.
   */
  public int getScrollableUnitIncrement( Rectangle visibleRect, int orientation, int direction )
  {
    switch( orientation )
    {
      case SwingConstants.HORIZONTAL:
        // One sixteenth of the visible extent, e.g. a 400 pixel high view scrolls 25 pixels per
        // unit.
        return visibleRect.width >> 4;
      case SwingConstants.VERTICAL:
        return visibleRect.height >> 4;
      default:
        throw new IllegalArgumentException( "Invalid orientation: " + orientation );
    }
  }
  
  /**
   * Components that display logical rows or columns should compute the scroll increment 
   * that will completely expose one block of rows or columns, depending on the value 
   * of orientation.
   * @param visibleRect The view area visible within the viewport
   * @param orientation Either SwingConstants.VERTICAL or SwingConstants.HORIZONTAL.
   * @param direction Less than zero to scroll up/left, greater than zero for down/right.
   * @return The "block" increment for scrolling in the specified direction. 
   * This value should always be positive.
   */
  public int getScrollableBlockIncrement( Rectangle visibleRect, int orientation, int direction )
  {
    switch( orientation )
    {
      case SwingConstants.HORIZONTAL:
        return visibleRect.width;
      case SwingConstants.VERTICAL:
        return visibleRect.height;
      default:
        throw new IllegalArgumentException( "Invalid orientation: " + orientation );
    }
  }
  
  /**
   * Return true if a viewport should always force the width of this Scrollable 
   * to match the width of the viewport.
   */
  public boolean getScrollableTracksViewportWidth()
  {
    Container parent = SwingUtilities.getUnwrappedParent( this );
    if( parent instanceof JViewport )
    {
      // Stretches to the viewport only when the viewport is wider than preferred. Otherwise it
      // keeps its preferred width and scrolls horizontally.
      return (parent.getWidth() > getPreferredSize().width);
    }
    
    return false;
  }
  
  /**
   * Return true if a viewport should always force the height of this Scrollable to 
   * match the height of the viewport.
   */
  public boolean getScrollableTracksViewportHeight()
  {
    Container parent = SwingUtilities.getUnwrappedParent( this );
    if( parent instanceof JViewport )
    {
      return (parent.getHeight() > getPreferredSize().height);
    }
    
    return false;
  }

  private RecursiveMouseListener _mouseListener;
  private JTabbedPane _tabbedPane;
  private XmlPanelWrapper _selectedPanelWrapper;
  private JPanel _selectedPanel;
  private ChangeListener _changeListener;
  private Map<Component, XmlPanelWrapper> _xmlPanelWrapperMap;
  private AbstractOverviewEditorXmlGui _xmlGui;
  private static final String _NAME = "OverviewEditor";

  //
  // A mouse listener that can be attached to a container in such a way that it receives
  // all mouse events for the container as well as through all its descendents, even
  // when other components in the hierarchy consume the mouse events.
  //
  final class RecursiveMouseListener 
  {
      private final MouseInputListener _target;
      private final AWTEventListener _baseListener;
      private Container _attachedContainer;

      /**
       * Create a new listener so we can intercept mouse events for a container and its descendents, without regard
       * to any consumption by the descendent components.  The listener can be attached to any number of containers
       * (detaching it after each use however). 
       * @param target the mouse event handler
       */
      public RecursiveMouseListener(MouseInputListener target) 
      {
          _target = target;
          _baseListener = new MyAwtListener();
      }

      public void attach(final Container container) 
      {
          // Attaches to one container at a time. The toolkit listener is global, so detach must be
          // called with the same container, or it keeps receiving every mouse event.
          if (_attachedContainer != null) 
          {
              throw new IllegalStateException("Already attached to "+_attachedContainer);
          }
          _attachedContainer = container;
          Toolkit.getDefaultToolkit().addAWTEventListener(_baseListener,
                                                          AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
      }

      public void detach(final Container container) 
      {
          if (_attachedContainer != container) 
          {
              throw new IllegalArgumentException("Not attached to "+container);
          }
          Toolkit.getDefaultToolkit().removeAWTEventListener(_baseListener);
          _attachedContainer = null;
      }

      private final class MyAwtListener
          implements AWTEventListener 
      {
          public void eventDispatched(final AWTEvent event) 
          {
              // we have to check if the intended target is a descendent of what we're listening for
              // since we're receiving all AWT mouse events
              if (!SwingUtilities.isDescendingFrom((Component)event.getSource(), _attachedContainer)) {
                  return;
              }

              int id = event.getID();
              MouseEvent mouseEvent = (MouseEvent)event;
              switch (id) 
              {
                  case MouseEvent.MOUSE_CLICKED:
                      _target.mouseClicked(mouseEvent);
                      break;
                  case MouseEvent.MOUSE_PRESSED:
                      _target.mousePressed(mouseEvent);
                      break;
                  case MouseEvent.MOUSE_RELEASED:
                      _target.mouseReleased(mouseEvent);
                      break;
                  case MouseEvent.MOUSE_MOVED:
                      _target.mouseMoved(mouseEvent);
                      break;
                  case MouseEvent.MOUSE_ENTERED:
                      _target.mouseEntered(mouseEvent);
                      break;
                  case MouseEvent.MOUSE_EXITED:
                      _target.mouseExited(mouseEvent);
                      break;
                  case MouseEvent.MOUSE_DRAGGED:
                      _target.mouseDragged(mouseEvent);
                      // Keep the tabbed pane's preferred size in sync with the
                      // preferred size of the selected panel.
                      if(getTabbedPane() != null && _selectedPanel != null)
                      {
                        getTabbedPane().setPreferredSize( _selectedPanel.getPreferredSize() );
                      }
                      break;
              }
          }
      }
  }

  /*
   * Any potentially time-consuming operations that are required by
   * tab selection will be skipped if the value is FALSE
   */
  private boolean _updateXmlComponentsFlag = true;
  /**
   * Requires the tabbed layout. The change event fires synchronously inside setSelectedIndex, so
   * selectPanelTab sees the temporary flag. Selecting the already selected index fires no event.
   */
  public void setSelectedIndex(int selectedIndex, boolean updateXmlComponentsFlag)
  {
    _updateXmlComponentsFlag = updateXmlComponentsFlag;
    getTabbedPane().setSelectedIndex(selectedIndex);
    _updateXmlComponentsFlag = true;
  }

  public Map<Component, XmlPanelWrapper> getPanelWrapperMap()
  {
    return _xmlPanelWrapperMap;
  }
}
