package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.ceditor.JDevXmlCodeEditorGui;
import oracle.bali.xml.gui.jdev.ceditor.breadcrumbs.JDevXmlCodeEditorBreadcrumbsGui;
import oracle.bali.xml.gui.jdev.explorer.JDevExplorerGui;
import oracle.bali.xml.gui.jdev.inspector.JDevInspectorGui;
import oracle.bali.xml.gui.jdev.nodeComponent.JDevDomNodeComponentGui;
import oracle.bali.xml.gui.jdev.palette.JDevPaletteGui;
import oracle.bali.xml.gui.jdev.wizard.JDevNodeCreatorGui;
import oracle.bali.xml.gui.jdev.wizard.JDevNodeCustomizerGui;
import oracle.bali.xml.gui.swing.SwingXmlGuiFactory;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.ide.model.SingletonProvider;

/**
 * Factory for creating JDeveloper implementations of <code>XmlGui</code>s
 *
 * @see XmlGui
 */
public class JDevXmlGuiFactory extends SwingXmlGuiFactory
{
    /**
     * Returns an instance of JDevXmlGuiFactory
     *
     * @return an instance of JDevXmlGuiFactory
     */
    public static JDevXmlGuiFactory getJDevGuiFactory()
    {
        // Created on the first call and reused afterwards. The protected constructor still lets
        // subclasses build their own instances.
        if(_instance == null)
            _instance = new JDevXmlGuiFactory();

        return _instance;
    }

    protected JDevXmlGuiFactory()
    {
        super();
    }

    /**
     * Create a swing GUI suitable for a specified usage within JDeveloper.
     *
     * @param xmlView   the model for which the gui is to be instantiated
     * @param xmlUsage  the gui usage
     *
     * @return an instance of <code>XmlGui</code>
     *
     * @see XmlUsage
     * @see XmlView
     */
    public XmlGui createGui(XmlView xmlView, XmlUsage xmlUsage)
    {
        // special case the explorer and property inspector
        if ( XmlUsage.EXPLORER.equals(xmlUsage) ||
             XmlUsage.XML_CODE_EXPLORER.equals(xmlUsage))
        {
            // The general and code-editor explorer usages share one explorer gui. The inspector
            // branch below pairs its two usages the same way.
            return new JDevExplorerGui(xmlView);
        }
        else if (XmlUsage.PROPERTY_INSPECTOR.equals(xmlUsage) ||
             XmlUsage.XML_CODE_PROPERTY_INSPECTOR.equals(xmlUsage))
        {
            // Prefers the gui from the registered inspector factory. Any exception while finding,
            // casting or calling that factory falls back to a plain JDevInspectorGui for the same
            // view.
            XmlGui inspectorGui = null;
            try
            {
                oracle.bali.xml.gui.jdev.inspector.JDevInspectorGuiFactory
                    imFactory =
                    (oracle.bali.xml.gui.jdev.inspector.JDevInspectorGuiFactory)
                    SingletonProvider.find(oracle.bali.xml.gui.jdev.inspector.JDevInspectorGuiFactory.class);
                
                inspectorGui = imFactory.getJDevInspectorGui(xmlView);
            }
            catch (Exception e)
            {
                inspectorGui = new JDevInspectorGui(xmlView);
            }
            
            return inspectorGui;
        }
        // now special case the palette
        else if(XmlUsage.COMPONENT_PALETTE.equals(xmlUsage))
        {
            return new JDevPaletteGui(xmlView);
        }
        // "JDeveloper Status Bar"
        else if(XmlUsage.STATUS_BAR.equals(xmlUsage))
        {
            return new JDevStatusBarGui(xmlView);
        }
        // special case: JDevXml code editor
        else if( XmlUsage.XML_CODE_EDITOR.equals(xmlUsage) )
        {
            return new JDevXmlCodeEditorGui(xmlView);
        }
        // special case: JDevXmlbreadcrumbs
        else if( XmlUsage.XML_CODE_EDITOR_BREADCRUMBS.equals(xmlUsage) )
        {
            return new JDevXmlCodeEditorBreadcrumbsGui(xmlView);
        }
        // special case: JDev contextual actions
        else if( XmlUsage.CONTEXTUAL_ACTIONS.equals(xmlUsage) )
        {
            return new JDevContextualActionsGui(xmlView);
        }
        // special case the databinding editors for JDeveloper
        else if ( XmlUsage.DATABINDING_PROPERTY_EDITOR.equals(xmlUsage) )
        {
            // Any exception from the databinding factory is swallowed, and this branch then
            // continues to the superclass gui at the end.
            try
            {
                oracle.bali.xml.gui.jdev.inspector.editors.JDevDatabindingEditorGuiFactory factory = 
                    (oracle.bali.xml.gui.jdev.inspector.editors.JDevDatabindingEditorGuiFactory) 
                        SingletonProvider.find(oracle.bali.xml.gui.jdev.inspector.editors.JDevDatabindingEditorGuiFactory.class);
                
                return factory.getJDevDatabindingEditorGui(xmlView);
            }
            catch(Exception e)
            {
                // fall back to the default gui below
            }
        }
        else if (XmlUsage.GLOBAL_NODE_TYPE.equals(xmlUsage))
            return new JDevGlobalNodeTypeGui(xmlView);
        else if (XmlUsage.DOM_NODE_COMPONENT.equals(xmlUsage))
            return new JDevDomNodeComponentGui(xmlView);
        else if (XmlUsage.NODE_CREATOR.equals(xmlUsage))
            return new JDevNodeCreatorGui(xmlView);
        else if (XmlUsage.NODE_CUSTOMIZER.equals(xmlUsage))
            return new JDevNodeCustomizerGui(xmlView);
        else
            return super.createGui(xmlView, xmlUsage);
        
        // Only the databinding branch reaches this line; every other branch has already returned.
        return super.createGui(xmlView, xmlUsage);
    }
    
    private static JDevXmlGuiFactory _instance = null;
        
}
