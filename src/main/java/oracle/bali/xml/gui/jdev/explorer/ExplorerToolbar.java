package oracle.bali.xml.gui.jdev.explorer;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JToolBar;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToggleAction;
import oracle.ide.controls.Toolbar;
import oracle.javatools.icons.OracleIcons;

/**
 * class to create the toolbar object for Explorer
 */
public final class ExplorerToolbar
{
    /**
     * constructor
     * 
     * @param xmlGui  outer gui object
     */
    ExplorerToolbar(JDevExplorerGui xmlGui)
    {
        super();
        _xmlGui = xmlGui;
    }
    
    
    /**
     * add toolbar items 
     */
    public void addToolbarItems()
    {
        // Without an owning view there is no toolbar, so nothing is added and the button list
        // stays unset.
        if (_getToolbar() != null)
        {
            // The first call creates the buttons, and later calls re-add the same components.
            // Hiding and showing the toolbar therefore never creates new actions.
            if (localButtons == null)
            {
                localButtons = new ArrayList();
                // The shared action is disabled and given its icon before the local action is made
                // from it. The icon is then cleared on the shared action just below.
                localButtons.add(_getToolbar().add(createShowAsTopAction()));
                // Clear the icon of the global "show as top" action again
                // once the local action has been created.
                    ExplorerShowAsTopAction.IDEACTION.putValue(Action.SMALL_ICON, 
                                                               null);
	            // The find button is a toggle, so it stays pressed while the find pane is shown.
	            localButtons.add(_getToolbar().addToggleButton(createFindAction()));
            }
            else 
            {
                int numButtons = localButtons.size();
                for (int i=0; i < numButtons; i++)
                {
                    // The list holds the components that the toolbar returned when the actions
                    // were first added.
                    _getToolbar().add((Component)localButtons.get(i));
                }
            }
        }
    }
    
    /**
     * add separator to toolbar;  do NOT add separator if last item was separator
     */
    public void addSeparator()
    {
        // Only the last component is checked, so this method never adds two separators in a row.
        // An empty toolbar always gets one.
        int count = _getToolbar().getComponentCount();
        if (count > 0)
        {
            Component c = _getToolbar().getComponentAtIndex(count-1);
            if (!(c instanceof JToolBar.Separator))
            {
                _getToolbar().addSeparator();
            }
        }
        else 
        {
            _getToolbar().addSeparator();
        }
    }

    public void hideToolbarItems()
    {
        // Nothing happens if the buttons were never created or the view is gone.
        if (_getToolbar() != null && localButtons != null)
        {
            int numButtons = localButtons.size();
            for (int i=0; i < numButtons; i++)
            {
                _getToolbar().remove((Component)localButtons.get(i));
            }
        }
    }

    /**
     * Removes the toolbar items and releases the buttons' actions.
     */
    public void dispose()
    {
    	hideToolbarItems();
    	
    	// Each button holds the action that it was created with,
    	// so clear those references.
        if (localButtons != null)
        {
            for (int count = localButtons.size(),
                     i = 0; i < count; i++)
            {
                Object o = localButtons.get(i);
                
                if (o instanceof AbstractButton)
                {
                  ((AbstractButton)o).setAction(null);
                }
            }
            
            // With the list reset to null, a later addToolbarItems call builds fresh buttons and
            // actions.
            localButtons = null;
        }
    }
    
    
    /**
     * get the toolbar from the view
     * @return the Toolbar
     */
    private Toolbar _getToolbar()
    {
        if (_xmlGui.getOwningJDevView() == null)
        {
            return null;
        }

        return _xmlGui.getOwningJDevView().getToolbar();
    }
    
    
    /**
     * create the 'show as top' action
     * @return the action
     */
    private IdeAction createShowAsTopAction()
    {
        IdeAction showAsTopAction = ExplorerShowAsTopAction.IDEACTION;

        // These values are set on the shared action before the local action is made from the
        // owning view.
        showAsTopAction.setEnabled(false);
        showAsTopAction.putValue(Action.SMALL_ICON, ExplorerShowAsTopAction.ICON);

        IdeAction localShowAsTopAction = 
            ExplorerShowAsTopAction.IDEACTION.newLocalAction(_xmlGui.getOwningJDevView());

        return localShowAsTopAction;
    }

    //
    // This action toggles the search field which allows the user to search for nodes
    // by name.
    //
    private ToggleAction createFindAction()
    {       
      ToggleAction action = new ToggleAction("", OracleIcons.getIcon("find.png"))
      {
	  /**
	   * This method will toggle the visibility of the "Find" component.
	   * 
	   * @param e action event
	   */
	  @Override
          public void actionPerformed(ActionEvent e)
          {
              // get the find pane, and show/hide it
              JComponent findComponent = _xmlGui.getExplorerComponent().getFindComponent();
              
              if (findComponent.isVisible())
              {
                findComponent.setVisible(false);
              }
              else
              {
                // The prompt is reset to empty every time the pane is opened.
                _xmlGui.getExplorerComponent().getSearchField().setPrompt("");
                findComponent.setVisible(true);
              }              
          }
      };
  
      // the tooltip of the action, with the mnemonic marker stripped
      action.putValue(IdeAction.SHORT_DESCRIPTION, 
                      StringUtils.stripMnemonic(JDevExplorerGui.getTranslatedResource("EXPLORER.FIND_TOOLTIP")));

      return action;
    }   
    
    
    /** the outer class */
    private JDevExplorerGui _xmlGui;
    
    // List is lazily initialized when the toolbar items are first added
    private List localButtons;
}
