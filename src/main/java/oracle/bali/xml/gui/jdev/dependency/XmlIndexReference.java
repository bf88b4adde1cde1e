/*
 * Base for references that the index search can report; IndexingUtils skips references of any
 * other type.
 */
package oracle.bali.xml.gui.jdev.dependency;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.XmlReference;

import org.w3c.dom.Node;

/**
 * An XML reference that can be found through the index.
 */
public abstract class XmlIndexReference
    extends XmlReference
{
    public XmlIndexReference(XmlContext xmlContext, 
                             Node node,
                             int start,
                             int end)
    {
        super(xmlContext, node, start, end);
    }
    
    /**
     * IndexingUtils passes a reference on for a given declaration only when this returns true.
     */
    public abstract boolean isReferenceFor(DependencyContext context, Declaration declaration);
    
}
