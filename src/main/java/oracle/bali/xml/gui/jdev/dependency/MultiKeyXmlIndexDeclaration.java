/*
 * Base for declarations whose usages are searched in the IDE index under several keys. findUsages
 * runs one IndexingUtils search per key from getReferenceKeys, pairing each key with the value
 * getReferenceValue gives for it, all reporting into the same callback over the scope from
 * getScope.
 */
package oracle.bali.xml.gui.jdev.dependency;

import java.util.Set;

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

public abstract class MultiKeyXmlIndexDeclaration
    extends XmlDeclaration
{
    public MultiKeyXmlIndexDeclaration(XmlContext xmlContext, Node node, int start, int end)
    {
        super(xmlContext, node, start, end);
    }

    /**
     * Finds all references to this declaration, searching with each of getReferenceKeys().
     */
    public void findUsages(DependencyContext context, 
                              FindUsagesCallback callback)
    {
       // An empty key set means no search runs and the callback receives nothing.
       for (String key : getReferenceKeys())
       {   
            IndexingUtils.getReferences(context,                                        
                                        this, 
                                        callback, 
                                        getScope(context), 
                                        key,
                                        getReferenceValue(key, context)
               ); 
       }         
        
    }
    
    /**
     * For a JDevXmlContext the search is limited to a DownStreamScope built from the declaring
     * document and its project; any other context searches the whole active workspace.
     */
    public Scope getScope(DependencyContext context) {
        XmlContext xc = getXmlContext(context);
        if (xc instanceof JDevXmlContext) {
            JDevXmlContext jc = (JDevXmlContext)xc;
            XMLSourceNode ideDoc = jc.getIdeDocument();
            Context ideContext = Context.newIdeContext(ideDoc);
            ideContext.setProject(jc.getProject());
            return new DownStreamScope(ideContext);
        }
        return new Scope(Ide.getActiveWorkspace());
    }     
    public abstract String getReferenceValue(String keyName, DependencyContext context);
    public abstract Set<String> getReferenceKeys();
    
}
