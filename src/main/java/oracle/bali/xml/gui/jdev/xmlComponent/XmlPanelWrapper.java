package oracle.bali.xml.gui.jdev.xmlComponent;

import javax.swing.JPanel;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.metadata.XmlKey;

/**
 * XmlPanelGui rebuilds a panel by calling dispose, createXmlComponents and
 * updateXmlComponentsFromModel, in that order.
 */
public interface XmlPanelWrapper
{
  public void createXmlComponents();
  public void updateXmlComponentsFromModel();
  public void updateModelFromXmlComponents();
  /**
   * Called when the whole DOM document is replaced.
   */
  public void invalidateXmlComponents();

  public XmlPanelGui getXmlGui();
  public JPanel getPanel();
  
  public XmlGui getParentXmlGui();
  public void setParentXmlGui(XmlGui parentXmlGui);
  public boolean handleSelectionChanged(Object selectedItem);
  public int getDisplayOrder();
  public String getLabel();

  /** @return the XmlKey naming the node from which this panel's visual representation is built. */
  public XmlKey getXmlPanelRootXmlKey();


  /**
   * XmlPanelGui iterates this map's component wrappers to invalidate, update and highlight them.
   */
  public XmlComponentWrapperMap getXmlComponentWrapperMap();

  public XmlPanelLayoutPolicy getLayoutPolicy();
  public XmlPanelLayoutPolicy createLayoutPolicy();

  /** Clients must call this method to dispose this panel when it is no longer visible. */
  public void dispose();
}
