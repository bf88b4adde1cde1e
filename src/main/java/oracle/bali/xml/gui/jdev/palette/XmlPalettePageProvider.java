/*
 * Supplies palette pages to the IDE for an XML document: it looks up the component-palette gui for
 * the context and, when that gui is a JDevPaletteGui, returns its pages after binding them to that
 * context.
 */
package oracle.bali.xml.gui.jdev.palette;

import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;

public class XmlPalettePageProvider extends PalettePageProvider
{
  public XmlPalettePageProvider() {}

  public PalettePages createPalettePages(Context context)
  {
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    XmlGui gui = GuiXmlContextUtils.getGui(
      xmlContext, XmlUsage.COMPONENT_PALETTE);

    // Any other gui, including null, yields null, so no XML pages are offered for that context.
    if (gui instanceof JDevPaletteGui)
    {
      XmlPalettePages pages =
        (XmlPalettePages) ((JDevPaletteGui) gui).getPalettePages(context);

      if (pages != null)
        pages.setContext(context);

      return pages;
    }
    else
      return null;
  }

  /**
   * Provider id reported by every XmlPaletteItem through getProviderId.
   */
  static final String __XMLCREATABLE_PROVIDER_ID =
    "oracle.bali.xml.model.creatable.XmlCreatable_item";
}
