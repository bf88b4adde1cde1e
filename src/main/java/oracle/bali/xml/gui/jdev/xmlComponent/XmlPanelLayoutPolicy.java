package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentLayoutOption;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;

/**
 * Lays out headers and wrapped components into a target panel. The panel argument is always the
 * container being filled.
 */
public interface XmlPanelLayoutPolicy
{
  /** @return the layout manager for the panel. */
  public LayoutManager getLayout();

  /** Set the layout for this panel.
   * @param layout the layout. */
  public void setLayout(LayoutManager layout);

  /** Create the layout used by the component panel.
   * @return the layout to be used.
   */
  public LayoutManager createLayout();


  /** Adds a page header to the panel.  */
  public JPanel addPageHeader(JPanel panel, XmlHeaderOption xmlHeaderOption);

  /** Adds a section header to the panel. This is called by the panel when a new
   * section should be added.*/
  public XmlHeader addSectionHeader(JPanel panel, XmlHeaderOption xmlHeaderOption);

  /**
   * Tab counterpart of addSectionHeader. Returns the XmlHeader under which the tab's components
   * are placed.
   */
  public XmlHeader addTabHeader(JPanel panel, XmlHeaderOption xmlHeaderOption);
  public JTabbedPane getTabHeaderTabbedPane();
  
  /**
   * Gives the policy the tab header whose tabbed pane getTabHeaderTabbedPane can expose.
   */
  public void setTabHeader(XmlTabHeader tabHeader);

  /** Add a component to the panel.  This adds the component, wrapped in a panel
   * to the JPanel.
   */
  public void add(JPanel panel, XmlComponentWrapper componentWrapper);

  /** Add a component to the panel with a given layout.  This adds the component,
   * wrapped in a panel, to the panel with the given layout.
   */
  public void add(JPanel panel, XmlComponentWrapper componentWrapper,
                  XmlComponentLayoutOption layoutOption);

  /** Adds a labeled component to the panel.  layoutOption specifies how
   * the label and component should be layout.
   */
  public void addLabeledComponent(JPanel panel, XmlComponentWrapper componentWrapper,
                                  XmlComponentLayoutOption layoutOption);

  /** Adds a non-labeled component to the panel.  layoutOption is used to specify
   * the layout of the component.
   */
  public void addNonLabeledComponent(JPanel panel, XmlComponentWrapper componentWrapper,
                                     XmlComponentLayoutOption layoutOption);

    /**
     * This should be invoked from inside addLabeledComponent and
     * addNonLabeledComponent only.
     */
  public void addLabel(JPanel panel, XmlComponentWrapper componentWrapper,
                          XmlComponentLayoutOption layoutOption);

    /**
     * This should be invoked from inside addLabeledComponent and
     * addNonLabeledComponent only.
     */
  public void addComponent(JPanel panel, XmlComponentWrapper componentWrapper,
                           XmlComponentLayoutOption layoutOption);

  public void addComponentWithContextualAction(JPanel panel, XmlComponentWrapper componentWrapper,
                                               XmlComponentLayoutOption layoutOption);

  public void setLabeledComponentAfterPaddingOverride(int padding);
}
