/*
 * Offers the "valid components" palette page for an IDE context. Pages are created only when the
 * context has a JDev XML context, its IDE document asks for that page, and a JDevPaletteGui is
 * registered for the component palette usage. In every other case null is returned, so no page is
 * offered.
 */
package oracle.bali.xml.gui.jdev.palette;

import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;

public class ValidComponentsPalettePageProvider extends PalettePageProvider
{
    public PalettePages createPalettePages(Context ctx)
    {
        JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(ctx);
        if (xmlContext != null)
        {
            if (xmlContext.getIdeDocument().showAllValidComponentsPalettePage())
            {
                JDevPaletteGui gui = (JDevPaletteGui)GuiXmlContextUtils.getGui(xmlContext, XmlUsage.COMPONENT_PALETTE, JDevPaletteGui.class);
                if (gui != null)
                    return new ValidComponentsPalettePages(gui);
            }
        }
        return null;
    }
}
