/*
 * Holds an IDE context and resolves it to an XmlContext through JDevXmlContext.getXmlContext each
 * time getXmlContext is called, not once at construction.
 */
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextReference;
import oracle.ide.Context;

public class JDevXmlContextReference extends XmlContextReference
{
    public JDevXmlContextReference(Context ctx)
    {
        _context = ctx;
    }
    
    public XmlContext getXmlContext()
    {
        return JDevXmlContext.getXmlContext(_context);
    }

    private Context _context = null;
}
