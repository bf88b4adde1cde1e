// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui;

import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * Null-tolerant lookups on a GuiXmlContext.
 */
public final class GuiXmlContextUtils
{
  private GuiXmlContextUtils()
  {
  }

  public static XmlGui getGui(GuiXmlContext context, XmlUsage usage)
  {
    return getGui(context, usage, true);
  }

  public static XmlGui getGui(GuiXmlContext context, XmlUsage usage, boolean createIfNeeded)
  {
    return (context == null) ? null : context.getGui(usage, createIfNeeded);
  }

  /** The gui for the usage (created if needed) if it is of the class, else null. */
  public static XmlGui getGui(GuiXmlContext context, XmlUsage usage, Class<?> guiClass)
  {
    XmlGui gui = getGui(context, usage, true);
    return guiClass.isInstance(gui) ? gui : null;
  }

  public static XmlModel getModel(GuiXmlContext context)
  {
    return (context == null) ? null : context.getModel();
  }

  public static XmlView getView(GuiXmlContext context, XmlUsage usage)
  {
    return (context == null) ? null : context.getView(usage);
  }
}
