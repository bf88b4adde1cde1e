package oracle.bali.xml.gui.jdev.overviewEditor;

import java.awt.Component;
import java.util.Map;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper;
import oracle.bali.xml.model.XmlUsage;

/**
 * Abstract base class for XmlPanelWrapperFactory.<br>
 *
 * Subclasses must override createXmlPanelWrappers.<br>
 */
public abstract class AbstractXmlPanelWrapperFactory
  implements XmlPanelWrapperFactory
{
  /**
   * Implementations add wrappers to the given map. When called from createXmlPanelWrapperMap, the
   * gui argument is an AbstractOverviewEditorXmlGui. createXmlPanelWrapper below casts it to that
   * type and expects the usage to resolve to an XmlPanelGui. It keys the map by the panel
   * component, so a repeated component overwrites the earlier wrapper.
   */
  abstract public void createXmlPanelWrappers(
    XmlGui abstractOverviewEditorXmlGui,
    Map<Component,XmlPanelWrapper> xmlPanelWrapperMap);

  /**
   * Creates a XmlPanelWrapper for the passed value of XmlUsage and
   * AbstractOverviewEditorXmlGui, and places it into the passed-in
   * Map.
   *
   * @param abstractOverviewEditorXmlGui The AbstractOverviewEditorXmlGui
   *                                     of the panel
   * @param xmlUsage The XmlUsage of the panel
   * @param xmlPanelWrapperMap The map the XmlPanelWrapper is added to
   */
  protected void createXmlPanelWrapper(
    XmlGui abstractOverviewEditorXmlGui,
    XmlUsage xmlUsage,
    Map<Component,XmlPanelWrapper> xmlPanelWrapperMap)
  {
    // Get the XmlPanelGui
    final XmlPanelGui panelGui =
      (XmlPanelGui)abstractOverviewEditorXmlGui.getGuiContext()
        .getGui(xmlUsage);

    // Set the parent AbstractOverviewEditorXmlGui
    panelGui.setOverviewEditorXmlGui(
      (AbstractOverviewEditorXmlGui)abstractOverviewEditorXmlGui);

    // Add the XmlPanelWrapper to the map
    xmlPanelWrapperMap.put(
      panelGui.getComponent(),
      panelGui.getPanelWrapper());
  }
}
