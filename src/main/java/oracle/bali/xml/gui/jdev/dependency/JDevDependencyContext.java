/*
 * Maps file URLs to JDeveloper XML contexts and drives editor navigation and text display for
 * dependency results. getXmlContext resolves or creates the IDE node for a URL and wraps it in a
 * JDevXmlContext, optionally built from a stored IDE context and pinned to another context.
 * gotoDeclRef selects a DOM node in the source model inside a non-DOM-mutation transaction and
 * then opens the default editor; the URL form passes it the document node. getDisplayText reads
 * the source text around a node under the model's read lock.
 */
package oracle.bali.xml.gui.jdev.dependency;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Attr;

public class JDevDependencyContext
    extends DependencyContext
{
    /**
     * IDE context used as a template for new contexts; when null, each context is built from its
     * node alone.
     */
    private final Context ideContext;

    public JDevDependencyContext()
    {
        ideContext = null;
    }

    /**
     * @param context the IDE context associated with this dependency context
     */
    public JDevDependencyContext(Context context)
    {
        ideContext = context;
    }

    /**
     * Return an xml context for the url
     */
    public XmlContext getXmlContext(URL url)
    {
        return getXmlContext(url, null, true);
    }

    /**
     * Returns null when no node exists and none is created, when checkExists is true and the file
     * is absent, or when any exception is thrown, which is logged as a warning. The new context is
     * pinned only when pinToContext is a JDevXmlContext.
     */
    public XmlContext getXmlContext(URL url,
                                    XmlContext pinToContext,
                                    boolean checkExists)
    {
        JDevXmlContext xmlContext = null;
        try
        {
            // A node the IDE already knows is reused without the existence check; only a missing
            // node triggers the check before creation.
            Node node = NodeFactory.find(url);
            if (node == null)
            {
                if (!checkExists || URLFileSystem.exists(url))
                {
                    node = NodeFactory.findOrCreate(url);
                }
            }
            if (node != null)
            {
                if ( ideContext == null)
                {
                    final Context newIdeContext = Context.newIdeContext(node);
                    xmlContext = JDevXmlContext.getXmlContext(newIdeContext);
                    
                }
                else
                {
                    // A new Context built from the stored one is given the node, so ideContext
                    // itself is not pointed at this node.
                    final Context newIDEContext = new Context(ideContext);
                    newIDEContext.setNode(node);
                    xmlContext = JDevXmlContext.getXmlContext(newIDEContext);
                }
                if (   xmlContext != null 
                    && pinToContext != null 
                    && pinToContext instanceof JDevXmlContext) 
                    {
                    JDevXmlContext jdevPinToContext =
                        (JDevXmlContext) pinToContext;

                    jdevPinToContext.softlyPinRelatedJDevXmlContext(xmlContext);
                  }
                             
            }

        }        
        catch (Exception e)
            {
                _LOGGER.log(Level.WARNING, "Error creating xmlContext for " + url.toString(), e); 
            }

        return xmlContext;
    }

    /**
     * Selects the given node (or the owner element of an attribute) and opens the editor for the context.
     */
    public void gotoDeclRef(XmlContext xmlContext, final org.w3c.dom.Node node)
    {
        // Contexts of any other type are ignored: nothing is selected and no editor opens.
        if (xmlContext instanceof JDevXmlContext)
        {
            JDevXmlContext jdevXmlContext = (JDevXmlContext) xmlContext;
            final XmlModel sourceModel = jdevXmlContext.getSourceModel();

            // The active GUI, if there is one, is released for the duration of the selection
            // transaction and acquired again after run returns.
            XmlGui gui = jdevXmlContext.getActiveGui();
            if (gui != null)
            {
                jdevXmlContext.releaseActiveGui(gui);
            }
            new NonDomMutationTransactionTask()
            {
                protected void performTask(AbstractModel model)
                {
                    if ( node == null)
                    {
                        cancelTask();
                    }
                    org.w3c.dom.Node select = node;
                    // For an attribute the owner element becomes the selection, e.g. a node for id
                    // in <a id="x"/> selects the a element.
                    if (   DomUtils.isAttribute(select))
                    {
                        select = ((Attr)select).getOwnerElement(); 
                    }
                                        
                    model.getSelection().set(select);
                }
            }.run(sourceModel);

            if (gui != null)
            {
                jdevXmlContext.acquireActiveGui(gui);
            }
            // Open the editor in the frame.
            EditorManager.getEditorManager().openDefaultEditorInFrame(jdevXmlContext.createContext());
        }
    }

    /*
     * This is a utility method for cases when one wants to goto a declaration ref and only a URL is known.
     * It grabs an XmlContext from the url and then does the gotoDeclReference.  This will result in the 
     * document root to be selected.  It will not go to a particular part in the file, just the file itself.
     * 
     * @param url the url of the file to open
     */
    public void gotoDeclRef(URL url)
    {
        // Does nothing when no context can be made for the URL; otherwise the document node is
        // selected, so the editor opens on the file itself rather than a position in it.
        XmlContext xmlContext = this.getXmlContext(url);
        if ( xmlContext != null)
        {
            final org.w3c.dom.Node node = ((xmlContext)).getModel().getDocument();
            this.gotoDeclRef(xmlContext, node);
        }

    }
    
    /**
     * Returns the source text of the enclosing node rather than the node itself: an attribute
     * yields its owner element's text, other nodes their parent's text, and a node without a
     * parent its own text. Non-JDev contexts and negative offsets give an empty string.
     */
    public String getDisplayText(XmlContext xmlContext, org.w3c.dom.Node node )
    {
        String text = "";
        
        if (xmlContext instanceof JDevXmlContext)
        {
            JDevXmlContext jdevXmlContext = (JDevXmlContext) xmlContext;
            final XmlModel sourceModel = jdevXmlContext.getSourceModel();
            sourceModel.acquireReadLock();
            try
            {
                int[] offsets = new int[2];
                org.w3c.dom.Node parent = null;
                if ( node.getNodeType() == org.w3c.dom.Node.ATTRIBUTE_NODE)
                {
                    Attr attr = (Attr) node;
                    parent = attr.getOwnerElement();
                }
                else
                {
                    parent = node.getParentNode();
                }
                if ( parent != null )
                {
                    node = parent;
                }
                // offsets receives the start and end positions; the length read is end minus
                // start, e.g. offsets 10 and 25 read 15 characters starting at 10.
                sourceModel.getDomModel().getTextOffsets(node, offsets);
                if ( offsets[0]>=0 && offsets[1]>=0)
                {
                    try
                    {
                        // The text buffer is acquired here and released in the finally block even
                        // when getString throws.
                        text = jdevXmlContext.getIdeDocument().acquireTextBuffer().getString(offsets[0], offsets[1]- offsets[0] );
                    }
                    finally
                    {
                        jdevXmlContext.getIdeDocument().releaseTextBuffer();
                    }
                }
                else
                    text = "";
            }
            finally
            {
                sourceModel.releaseReadLock();
            }
        }
        return text;
    }   
    
    private static final Logger _LOGGER =
        Logger.getLogger(DependencyUtils.class.getName());
}
