/*
 * Base for declarations whose usages are searched in the IDE index under one key. findUsages hands
 * getReferenceKey and the context-specific getReferenceValue to IndexingUtils, along with this
 * declaration, so only references whose isReferenceFor accepts it reach the callback.
 */
package oracle.bali.xml.gui.jdev.dependency;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.bali.xml.model.dependency.XmlDeclaration;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dependency.Scope;

import org.w3c.dom.Node;

public abstract class XmlIndexDeclaration
    extends XmlDeclaration
{
    public XmlIndexDeclaration(XmlContext xmlContext, Node node, int start, int end)
    {
        super(xmlContext, node, start, end);    
    }

    /**
     * Finds all references to this declaration using the getReferenceKey() for searching.
     */
    public void findUsages(DependencyContext context, 
                              FindUsagesCallback callback)
    {
        IndexingUtils.getReferences(context,
                                    this, 
                                    callback, 
                                    getScope(context), 
                                    getReferenceKey(),
                                    getReferenceValue(context)
           );          
    }

    /**
     * A JDevXmlContext narrows the search to a DownStreamScope from the declaring document and its
     * project; other contexts fall back to the whole active workspace.
     */
    public Scope getScope(DependencyContext context) {
        XmlContext xc = getXmlContext(context);
        if (xc instanceof JDevXmlContext) 
        {
            JDevXmlContext jc = (JDevXmlContext)xc;
            XMLSourceNode ideDoc = jc.getIdeDocument();
            Context ideContext = Context.newIdeContext(ideDoc);
            ideContext.setProject(jc.getProject());
            return new DownStreamScope(ideContext);
        }
        else
        { 
          return new Scope(Ide.getActiveWorkspace());
        }
    }
    
    public abstract String getReferenceValue(DependencyContext context);     
    public abstract String getReferenceKey(); 
}
