package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.swing.SwingGlobalNodeTypeGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;

/**
 * JDev-specific <code>XmlGui</code> implementation for global node types.
 */
public class JDevGlobalNodeTypeGui extends SwingGlobalNodeTypeGui
{
    /**
     * Creates a <code>XmlGui</code> implementation for the specified
     * <code>XmlView</code>.
     * 
     * @param xmlView the <code>XmlView</code>
     */
    public JDevGlobalNodeTypeGui(XmlView xmlView)
    {
        // The view is handed straight to the Swing superclass; this class only changes which help
        // topic is chosen.
        super(xmlView);
    }

    /**
     * @inheritDoc
     */
    protected String getHelpTopic(XmlKey key)
    {
        // help topics are hard-wired per DOM node type
        switch (key.getNodeType())
        {
            // Text, CDATA, processing-instruction and comment nodes each map to a fixed JDeveloper
            // help topic. Every other node type, elements and attributes included, takes the
            // superclass topic.
            case org.w3c.dom.Node.TEXT_NODE:
                return "f1_editproptext_html";
                
            case org.w3c.dom.Node.CDATA_SECTION_NODE:
                return "f1_xmleditcdata_html";
            
            case org.w3c.dom.Node.PROCESSING_INSTRUCTION_NODE:
                return "f1_uixxmlinsertprocessinginstruction_html";
                
            case org.w3c.dom.Node.COMMENT_NODE:
                return "f1_uixxmlinsertcomment_html";
                
            default:
                return super.getHelpTopic(key);
        }
    }
}
