package oracle.bali.xml.gui.jdev.overviewEditor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.ide.controls.WaitCursor;
import oracle.ide.view.View;

import org.w3c.dom.Node;

/**
 * XmlGui implementation used by the overview editor.  This XmlGui 
 * is hosted by a JDeveloper View and renders an overview editor.  <p>
 *
 * This class should be subclassed and the subclass should implement the 
 * getPanelWrapperFactoryList method to contribute one or more  
 * XmlPanelWrapperFactory objects.  Each panel wrapper factory 
 * creates XmlPanelWrappers that are then used when the overview editor
 * is constructed.
 *
 * @see AbstractOverviewEditor
 */
public abstract class AbstractOverviewEditorXmlGui
  extends XmlGui
  implements
    JDevViewHostedGui,
    ComponentXmlGui<Component>
{
  /**
   * Constructor
   *
   * @param xmlView The underlying XmlView for the XmlGui
   */
  public AbstractOverviewEditorXmlGui(
    XmlView xmlView
    )
  {
    super(xmlView);
  }

  /**
   * Returns the OverviewEditorPanel, lazily initializing it first if necessary.
   */ 
  public Component getComponent()
  {
    // The panel is built only once. Later calls return the cached panel until dispose clears it.
    if (_overviewEditorPanel == null)
    {
      // Obtain the list of XmlPanelWrappers
      final Map<Component,XmlPanelWrapper> xmlPanelWrapperMap
        = createXmlPanelWrapperMap();

      // Initialize the _xmlPanelWrapperList
      _xmlPanelWrapperList = new ArrayList<XmlPanelWrapper>();

      // For each XmlPanelWrapper, do:
      for(Map.Entry<Component,XmlPanelWrapper> entry :
            xmlPanelWrapperMap.entrySet())
      {
        // Set the parent XmlGui
        entry.getValue().setParentXmlGui(this);

        // Add the XmlPanelWrapper to the list
        _xmlPanelWrapperList.add(entry.getValue());
      }

      // Sort the _xmlPanelWrapperList according to the XmlPanelWrapper's
      // display order
      Collections.sort(
        _xmlPanelWrapperList,
        new Comparator<XmlPanelWrapper>()
        {
          public int compare(
            final XmlPanelWrapper pw1,
            final XmlPanelWrapper pw2
            )
          {
            // HashMap iteration order is unspecified, so this sort alone gives the list its order.
            // For example, display orders 2, 1, 3 become 1, 2, 3. Wrappers with equal orders may
            // end up either way round.
            return Integer.compare(pw1.getDisplayOrder(), pw2.getDisplayOrder());
          }
        });
         
      // Construct OverviewEditorPanel
      _overviewEditorPanel = new OverviewEditorPanel(xmlPanelWrapperMap, this);
    }

    return _overviewEditorPanel;
  }

  /**
   * Returns the list of XmlPanelWrapperFactory objects.  Subclasses implement 
   * this method to contribute their XmlPanelWrapperFactory objects.<p>
   *
   * XmlPanelWrapperFactories create XmlPanelWrappers.  Each XmlPanelWrapper 
   * produces a panel within the overview editor.
   *
   * @return The list of XmlPanelWrapperFactory objects.
   */
  protected abstract List<XmlPanelWrapperFactory> getPanelWrapperFactoryList();
  
  /**
   * Creates the map of XmlPanelWrappers keyed by the panel Components.  This
   * method is called internally by the getComponent method.  The default
   * implementation simply calls the
   * createXmlPanelWrappers method of each of the XmlPanelWrapperFactory objects 
   * returned from the getPanelWrapperFactoryList method.<p>
   *
   * Subclasses can override this method to customize the creation of the 
   * XmlPanelWrapper objects.
   *
   * @return Map of XmlPanelWrappers.
   */
  public Map<Component,XmlPanelWrapper> createXmlPanelWrapperMap()
  {
    // All factories fill one shared map keyed by panel component. Putting a component that is
    // already present replaces the earlier wrapper.
    final Map<Component,XmlPanelWrapper> xmlPanelWrapperMap =
      new HashMap<Component,XmlPanelWrapper>();

    for (final XmlPanelWrapperFactory factory : getPanelWrapperFactoryList())
    {
      // Factories run in the order of the returned list.
      factory.createXmlPanelWrappers(this, xmlPanelWrapperMap);
    }

    return xmlPanelWrapperMap;
  }

  //
  // JDevViewHostedGui methods
  //

  public void setOwningJDevView(View view)
  {
    _view = view;
  }

  public View getOwningJDevView()
  {
    return _view;
  }

  //
  // XmlGui methods
  //

  /**
   * Disposes the XmlGui and the OverviewEditorPanel on the event
   * dispatch thread.
   */
  public void dispose()
  {
    // Call XmlGui.dispose
    super.dispose();

    // Destroy the OverviewEditorPanel
    if (_overviewEditorPanel != null)
    {
      // Have OverviewEditorPanel destroy itself
      Runnable destroyPanel = new Runnable()
        {
          // Runs either at once or later on the event thread. The field is nulled afterwards, so a
          // later getComponent would build a new panel.
          public void run()
          {
            // Destroy the OverviewEditorPanel
            _overviewEditorPanel.dispose();

            _overviewEditorPanel = null;
          }
        };

      // Off the event dispatch thread the disposal is only queued, so the panel may still exist
      // when dispose returns.
      if(SwingUtilities.isEventDispatchThread())
      {
        destroyPanel.run();
      }
      else
      {
        SwingUtilities.invokeLater(destroyPanel);
      }
    }

    // The view is cleared at once, whichever thread the panel disposal runs on.
    _view = null;
  }
  
  /**
   * Passes selection changes made in another active gui on to
   * handleSelectionChanged, if syncing is enabled.
   */
  protected void handleModelChangeEvent(XmlModelEvent event)
  {
    super.handleModelChangeEvent(event);

    // We only sync with the selected node if the subclass allows it
    if(syncEditorWithSelectionChange())
    {
      if(event.isSelectionChanged())
      {
        // Selections made in this GUI itself are ignored, so they are not fed back into its own
        // panels.
        final XmlGui activeXmlGui = getGuiContext().getActiveGui();
        // Only react if the active gui is not this gui
        if(activeXmlGui != null && activeXmlGui != this)
        {
          // This needs to be done asynchronously so that the XmlSelectionModel
          // can be correctly updated
          SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                // We only use the first selected node
                Set<Node> nodes = event.getSelectionsAdded();
                // An event that only removes selections adds nothing, so there is nothing to sync.
                // "First" is whatever the set's iterator yields first.
                if(nodes.isEmpty() == false)
                {
                  Node sourceNode = nodes.iterator().next();
                  handleSelectionChanged(sourceNode);
                }
              }
            });
        }
      }
    }
  }

  /**
   * Returns whether editor panels (or subclasses) should sync with model
   * selection changes.  This is done by passing the selected source node
   * to the handleSelectionChanged() method. Subclasses that choose
   * to sync need to do the following :
   * (1) return true for syncEditorWithSelectionChange(), and
   * (2) override handleSelectionChanged to do what they want
   */
  protected boolean syncEditorWithSelectionChange()
  {
    // Defaults to false, so handleModelChangeEvent ignores selection changes unless a subclass
    // overrides this.
    return false;
  }

  /**
   * Notifies the OverviewEditorPanel that the gui is shown.
   */
  protected void handleShown()
  {
    // Call XmlGui.handleShown
    super.handleShown();

    // Notify the OverviewEditorPanel
    _overviewEditorPanel.handleShown();
  }

  /**
   * Notifies the OverviewEditorPanel that the gui is hidden.
   */
  protected void handleHidden()
  {
    // Call XmlGui.handleHidden
    super.handleHidden();

    // Notify the OverviewEditorPanel
    _overviewEditorPanel.handleHidden();
  }

  /**
   * Handle the selection change event generated when an item in the source 
   * editor is chosen, and has some changes that can be reflected in the 
   * overview editor's panels.
   */
  public void handleSelectionChanged(Object newSelection)
  {
    // Turn on the wait cursor
    final WaitCursor waitCursor = new WaitCursor(_overviewEditorPanel);
    waitCursor.show();

    // The tab index used is the wrapper's position in the sorted list. For example, the third
    // wrapper selects tab 2.
    int selectedTabIdx = 0;
    for (final XmlPanelWrapper xmlPanelWrapper : _xmlPanelWrapperList)
    {
      // Stops at the first wrapper that accepts the selection, and later wrappers are not asked.
      // If none accepts, the selected tab stays unchanged.
      if (xmlPanelWrapper.handleSelectionChanged(newSelection))
      {
        // Make sure there is a visible tabbed pane before switching to it.
        if( _overviewEditorPanel.getTabbedPane() != null)
        {
          _overviewEditorPanel.setSelectedIndex(selectedTabIdx,false);
        }

        break;
      }
      
      selectedTabIdx++;
    }

    // Turn off the wait cursor
    waitCursor.hide();
  }

  /**
   * Returns the XmlPanelWrappers sorted by display order.
   */
  public List<XmlPanelWrapper> getPanelWrapperList()
  {
    // This is null until getComponent first runs. It returns the field itself, so callers see the
    // same list.
    return _xmlPanelWrapperList;
  }

  /**
   * Private data members for AbstractOverviewEditorXmlGui.
   */
  private OverviewEditorPanel _overviewEditorPanel;
  private List<XmlPanelWrapper> _xmlPanelWrapperList;
  private View _view;
}
