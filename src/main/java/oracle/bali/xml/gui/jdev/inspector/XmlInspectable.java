package oracle.bali.xml.gui.jdev.inspector;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.beans.Customizer;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.MultiObjectModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.BaseContextualActionsGui;
import oracle.bali.xml.gui.base.inspector.PISelectionModel;
import oracle.bali.xml.gui.base.inspector.PropertyModelUtils;
import oracle.bali.xml.gui.base.inspector.XmlDomPropertyModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlContextLifecycleListener;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.bali.xml.util.CollectionUtils;
import oracle.bali.xml.util.XmlCustomizeAction;
import oracle.ide.Context;
import oracle.ide.inspector.ComponentLevelActions;
import oracle.ide.inspector.Inspectable2;
import oracle.ide.view.ViewEvent;
import oracle.ide.view.ViewListener;
import oracle.javatools.util.Filter;

import org.w3c.dom.Node;

/**
 * Implementation of Inspectable interface for XML Tools.  Factories return
 * a per-view instance.  At attach time, the appropriate
 * JDevInspectorGui is found.
 */
public class XmlInspectable
    extends XmlContextLifecycleListener
    implements Inspectable2, ViewListener, ComponentLevelActions
{
    // ----------------------------------------------------------
    // INTERFACE IMPLEMENTATION: Inspectable
    // ----------------------------------------------------------

    /**
     * Set the context on which to operate.  We will inspect the selection
     * of this document or document element.  Can be null.
     */
    @Override
    public void setContext( Context newIdeContext )
    {
        // update the _xmlContext, listeners and other sundry items 
        JDevXmlContext oldXmlContext = _xmlContext;
        // _xmlContext is replaced first, so the old value must be kept in a local for the detach
        // step below.
        JDevXmlContext newXmlContext = JDevXmlContext.getXmlContext(newIdeContext);
        _xmlContext = newXmlContext;

        // update the currentGui, and note whether it changed
        JDevInspectorGui oldGui = _currentGui;
        JDevInspectorGui newGui = _getGui(newXmlContext);
        _currentGui = newGui;
        // A change of gui alone forces the old gui to be hidden and its model dropped, even under
        // the same context.
        boolean updateGui = (oldGui != newGui);

        // add & remove listeners, and force an update when the context changes
        if (oldXmlContext != newXmlContext)
        {
            // A new context always forces that refresh, even when both contexts map to the same
            // gui instance.
            updateGui = true;
            // remove this class from old context as lifecycle listener
            if (oldXmlContext != null)
            {
                if ( _LOGGER.isLoggable(Level.FINER) )
                    _LOGGER.log(Level.FINER, "DETACH: Inspectable {0} detached from context {1}",
                                new Object[] { this, oldXmlContext });
                // Detach before attaching elsewhere, so lifecycle events such as
                // preContextDisposal only ever arrive from the context being inspected.
                oldXmlContext.removeLifecycleListener(this);
                _LOGGER.finer("DETACH complete.");
            }
            
            if (newXmlContext != null)
            {
                if ( _LOGGER.isLoggable(Level.FINER) )
                    _LOGGER.log(Level.FINER, "ATTACH: Inspectable {0} attached to context {1}",
                                new Object[] { this, newXmlContext });
                newXmlContext.addLifecycleListener(this);
                _LOGGER.finer("ATTACH complete.");
            }
        }

        // The old gui is hidden and its model dropped only when the gui or context changed; a
        // repeated call with the same context skips this step.
        if (updateGui && (oldGui != null))
        {
            oldGui.hidden();
            if (_propertyModel != null)
            {
                // Dispose the selection model of the old property model
                // before dropping it.
                _disposeSelectionModel(_propertyModel);
                _propertyModel = null;
            }
        }

        if (newGui != null)
        {
            // A fresh model is built on every call that has a gui, not only when the gui changed.
            _disposeSelectionModel(_propertyModel);
            _propertyModel = newGui.createPropertyModel(false);

            // The gui is always shown when the context is set.
            // The gui and model must be set before shown() is
            // called since shown() activates the gui
            newGui.shown();
        }
    }


    /**
     * Get the target of this inspector component.
     */
    @Override
    public Object getTarget()
    {
        // return the IDE document of the current context
        return _xmlContext == null ? null : _xmlContext.getIdeDocument();
    }


    /**
     * Return the property model for the target of this inspector component.
     */
    @Override
    public PropertyModel getPropertyModel()
    {
        // If we have a current GUI, ask it to (re)generate the property
        // model and save it.
        if (_propertyModel == null)
        {
            // Ensure there is a current (active) gui, if there's a valid context
            JDevInspectorGui gui = _getCurrentGui();
            // Lazy path for when setContext left no model. It stays null when there is no context
            // or no inspector gui.
            if (gui != null) _propertyModel = gui.createPropertyModel(false);
        }
        return _propertyModel;
    }


    /**
     * Always returns null
     */
    @Override
    public Customizer getCustomizer()
    {
        return null;
    }


    /**
     * Always returns null
     */
    @Override
    public Component[] getAdditionalTabPages()
    {
        return null;
    }


    // ----------------------------------------------------------
    // INTERFACE IMPLEMENTATION: ComponentLevelActions
    // ----------------------------------------------------------

    /**
     * Determine whether a custom dialog should be offered for this
     * inspectable.  We only do when there is exactly one node in the
     * current selection and it is customizable.
     */
    @Override
    public boolean hasCustomDialog()
    {
        boolean rv = false;
        // This goes through getPropertyModel, so it may create the property model as a side
        // effect.
        Node n = _getOnlySelectedNode();
        XmlGui currentGui = _getCurrentGui();
        if ((n != null) && (currentGui != null))
        {
            // Enable the customize action to match, under the view's read lock
            XmlView view = currentGui.getView();
            view.acquireReadLock();
            try
            {
                rv = XmlCustomizeAction.isNodeCustomizable(view, n);

                // The shared customizeNode action is enabled or disabled here, so its state
                // follows the latest query.
                Action a = currentGui.getGuiContext().getAction("customizeNode");
                a.setEnabled(rv);
            }
            finally
            {
                view.releaseReadLock();
            }
        }
        return rv;
    }


    /**
     * Get the icon to display on the custom dialog button
     */
    @Override
    public Icon getCustomDialogIcon()
    {
        // Loaded on first use and shared by all instances through a static field.
        if (_sCustomizerIcon == null)
        {
            Image i =
            ImageUtils.getImageResource(XmlInspectable.class,
                                        "images/customizer.gif");
            _sCustomizerIcon = new ImageIcon(i);
        }
        return _sCustomizerIcon;
    }


    /**
     * Get the text to associate with the custom dialog - returns a
     * tooltip.
     */
    @Override
    public String getCustomDialogToolTipText()
    {
        String rv = "";
        Node n = _getOnlySelectedNode();
        if (n != null)
        {
            JDevInspectorGui currentGui = _getCurrentGui();
            String format = currentGui.getTranslatedString("INSPECTOR.CUSTOM_DIALOG_TOOLTIP_FORMAT");
            rv = FastMessageFormat.formatMessage(format, n.getNodeName());
        }
        return rv;
    }


    /**
     * Delegate to the currently active gui's customize dialog code
     * when the user clicks on the customDialog button.
     *
     * @param parent the parent component of this inspectable within the
     *        inspector.  This may be usable as a parent for suitable
     *        modal dialogs.
     */
    @Override
    public void showCustomDialog( Component parent )
    {
        Node n = _getOnlySelectedNode();
        if (n != null)
        {
            JDevInspectorGui currentGui = _getCurrentGui();
            if (currentGui != null)
            {
                Action a = currentGui.getGuiContext().getAction("customizeNode");
                // The selected node is the event source of the customize action.
                a.actionPerformed(new ActionEvent(n, 0,
                                                  "customizeNode"));
            }
        }
    }


    /**
     * Disposes by clearing the context
     */
    @Override
    public void dispose()
    {
        // Clearing the context detaches the lifecycle listener, hides the current gui and drops
        // the property model.
        setContext(null);
    }


    /**
     * Currently forced to return null
     */
    @Override
    public Action[] getLinkActions()
    {
        return null;
    }


    ////* ViewListener api */

    @Override
    public void viewActivated(ViewEvent e)
    {
        JDevInspectorGui gui = _getCurrentGui();
        // The shown() call activates the gui
        if (gui != null)
        {
            // Order matters: shown() comes before activate().
            gui.shown();
            gui.activate();
        }
    }

    @Override
    public void viewDeactivated(ViewEvent e)
    {
        JDevInspectorGui gui = _getCurrentGui();
        if (gui != null)
        {
            gui.deactivate();
        }
    }

    /**
     * So closed gui does not get callbacks
     */
    @Override
    public void viewClosed(ViewEvent e)
    {
        JDevInspectorGui gui = _getCurrentGui();
        if (gui != null)
        {
            // Only hides the gui; the context and listener stay until setContext(null) or
            // dispose().
            gui.hidden();
        }
    }


    /**
     * Called by JDevXmlContext when context is being disposed 
     * @param context
     */
    @Override
    public void preContextDisposal(XmlContext context)
    {
        // Detaches from the context being disposed, so no gui or model here still refers to it.
        setContext(null);
    }


    public Action[] getToolbarActions()
    {
        return _getActions(new Filter<Action>()
        {
            public boolean matches(Action a)
            {
                // The toolbar takes only actions explicitly marked TRUE; an action with no value
                // is left out.
                return Boolean.TRUE.equals( a.getValue("show-in-pi-toolbar") );
            }
        });
    }


    public Action[] getDropdownActions()
    {
        return _getActions(new Filter<Action>()
        {
            public boolean matches(Action a)
            {
                // The opposite default from the toolbar: actions appear in the dropdown unless
                // explicitly marked FALSE.
                return ! Boolean.FALSE.equals( a.getValue("show-in-pi") );
            }
        });
    }


    private Action[] _getActions(Filter<Action> filter)
    {
        BaseContextualActionsGui contextualActionsGui = (BaseContextualActionsGui) (Object)
            GuiXmlContextUtils.getGui(_xmlContext, XmlUsage.CONTEXTUAL_ACTIONS);
        if (contextualActionsGui != null)
        {
            List<Action> contextualActions = contextualActionsGui.getContextualActions();

            if (!contextualActions.isEmpty())
                return (Action[]) CollectionUtils.toArray(Action.class, contextualActions, filter);
        }
        // With no contextual-actions gui or an empty action list, callers get the shared empty
        // array, never null.
        return _EMPTY_ACTIONS;
    }

    /**
     * Zero-length, so one instance can be shared by all callers.
     */
    private static final Action[] _EMPTY_ACTIONS = new Action[0];


    // ----------------------------------------------------------
    // HELPER INTERNAL METHODS
    // ----------------------------------------------------------

    /**
     * Get the selected node if the property model holds a single
     * selection, otherwise null
     */
    private Node _getOnlySelectedNode()
    {
        // getPropertyModel may build the model lazily before the single selection is read.
        return (Node)
           PropertyModelUtils.getGlobalDataIfSingleModel(
              getPropertyModel(),
              Node.class,
              XmlDomPropertyModel.COLUMN_ANCESTOR_NODE);
    }


    private JDevInspectorGui _getGui( JDevXmlContext xmlContext )
    {
        JDevInspectorGui rv = null;
        if (xmlContext != null)
        {
            XmlGui gui = xmlContext.getGui(XmlUsage.PROPERTY_INSPECTOR);
            if (gui instanceof JDevInspectorGui) rv = (JDevInspectorGui)gui;
        }
        return rv;
    }


    private void _disposeSelectionModel( PropertyModel model )
    {
        if (model instanceof MultiObjectModel)
        {
            // Only a PISelectionModel is disposed; any other selection model is dropped as it is.
            SelectionModel sm = ((MultiObjectModel)model).getSelectionModel();
            if (sm instanceof PISelectionModel)
            {
                ((PISelectionModel)sm).dispose();
            }
        }
    }


    private JDevInspectorGui _getCurrentGui()
    {
        // Only a non-null gui is cached; a null result is looked up again on the next call.
        if (_currentGui == null) _currentGui = _getGui(_xmlContext);
        return _currentGui;
    }

    // ----------------------------------------------------------
    // Members
    // ----------------------------------------------------------

    private static Icon _sCustomizerIcon;

    private JDevXmlContext     _xmlContext;
    private JDevInspectorGui   _currentGui;

    private PropertyModel      _propertyModel;


    private static final Logger _LOGGER =
        Logger.getLogger(XmlInspectable.class.getName());
}
