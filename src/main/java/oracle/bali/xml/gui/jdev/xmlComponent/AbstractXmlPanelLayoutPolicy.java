package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentLayoutOption;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.swing.xmlComponent.XmlContextualActionButton;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;

/**
 * This class is extended to provide MigLayout-specific layout policies
 * for the panel-wrapper. Common logic which glues/pastes simple panel
 * fragments (such as a PageHeader, or a single component) to a parent
 * panel also resides here. 
 *
 */
public abstract class AbstractXmlPanelLayoutPolicy
 implements XmlPanelLayoutPolicy
{

  /**
   * Constructor
   * @param xmlPanelWrapper the panel wrapper
   */
  public AbstractXmlPanelLayoutPolicy(AbstractXmlPanelWrapper xmlPanelWrapper)
  {
    // The wrapper must be stored before createLayout and setLayout run, because getPanel reads it.
    // Both calls are overridable and run from the constructor, before subclass field initializers
    // have run.
    _xmlPanelWrapper = xmlPanelWrapper;
    setLayout(createLayout());
  }
  


  /**
   * Get the panel's layout manager.
   * @return the panel's layout manager
   */
  @Override
  public LayoutManager getLayout()
  {
    return getPanel().getLayout();
  }

  /**
   * Set the panel's layout manager
   * @param layoutManager the layout manager to set
   */
  @Override
  public void setLayout(LayoutManager layoutManager)
  {
    getPanel().setLayout(layoutManager);
  }


  /**
   * Create the layout manager. 
   * @return set the panel's layout manager
   */
  @Override
  public LayoutManager createLayout()
  {
    // MigLayout insets of 10 px top and 8 px left, bottom and right, plus a 6 px gap between rows
    // (the second AC is the row constraint). The 1 px minimum width lets the panel shrink below
    // its preferred width.
    String topInset = String.valueOf(10);
    String leftInset = String.valueOf(8);
    String bottomInset = String.valueOf(8);
    String rightInset = String.valueOf(8);

    return new MigLayout(
      new LC().insets(topInset, leftInset, bottomInset, rightInset).
        minWidth("1px"),
      new AC(),
      new AC().gap(String.valueOf(6)));
  }

  /**
   * Add the specified header option to the panel as 
   * specified by <code>container</code>.
   * @param container add a page header to this panel
   * @param headerOption the header option
   * @return the header panel wrapping <code>container</code>
   */
  @Override
  public JPanel addPageHeader( JPanel container,
                               XmlHeaderOption headerOption)
  {
    // The container is wrapped but not added anywhere; the caller must add the returned panel. The
    // instructional text must be non-null, because buildHeaderPanel calls length() on it.
    JPanel hp =
      buildHeaderPanel(container,
                       Header.Level.PAGE,
                       headerOption.getHeaderLabel(),
                       headerOption.getDisplayBorder(),
                       headerOption.getIndent(),
                       headerOption.getExpanded(),
                       headerOption.getIcon(),
                       headerOption.getInstructionalText());

    
    return hp;
  }

  /** 
   * Add a section header 
   * @param container add a section-header to this panel 
   * @param headerOption specify section-heade-options
   */
  @Override
  public XmlHeader addSectionHeader(JPanel container,
                                    XmlHeaderOption headerOption)
  {
    // Each call creates a new section header and replaces the current one, so
    // getSectionHeaderPanel only reaches the latest. The cast requires addHeader to return an
    // XmlSectionHeader.
    _currSectionHeader =
      (XmlSectionHeader)new XmlSectionHeader(getPanel()).addHeader(container, headerOption);
    return _currSectionHeader;
  }

  /**
   * Get the section header panel
   * @return JPanel the section header panel
   */
  public JPanel getSectionHeaderPanel()
  {
    if(_currSectionHeader == null)
    {
      return null;
    }
    // Requires the section header's container to be a JPanel.
    return (JPanel)_currSectionHeader.getHeaderContainer();
  }


  /**
   * Add a Tab header
   * @param container add a tab-header to this panel
   * @param headerOption specify tab-header options
   */
  @Override
  public XmlHeader addTabHeader(JPanel container, 
                                 XmlHeaderOption headerOption)
  {


    // Unlike section headers, one tab header is reused, so successive calls add tabs to the same
    // header until setTabHeader replaces it.
    if(_currTabHeader == null)
    {
      _currTabHeader = new XmlTabHeader(getPanel());
    }

    _currTabHeader.addHeader(container, headerOption);
    return _currTabHeader;
  }

  /**
   * Get the tabbed pane from the current tab header.
   * @return <code>JTabbedPane</code> the tab header's tab pane
   */
  @Override
  public JTabbedPane getTabHeaderTabbedPane()
  {
    if(_currTabHeader == null)
    {
      return null;
    }
    if((_currTabHeader instanceof XmlTabHeader) == false)
    {
      return null;
    }
    return _currTabHeader.getTabbedPane();
  }

  /**
   * Set the current tab header
   * @param xmlTabHeader set the tab-header
   */
  @Override
  public void setTabHeader(XmlTabHeader xmlTabHeader)
  {
    _currTabHeader = xmlTabHeader;
  }

  
  /**
   * Add an <code>XmlComponentWrapper</code> to the panel as specified
   * by <code>container</code>.  The default <code>XmlLayoutOption</code>
   * will be used in this case.
   * @param container add the <code>xmlComponentWrapper</code> to this panel
   * @param xmlComponentWrapper the <code>XmlComponentWrapper</code> to be added
   */
  @Override
  public void add(JPanel container, XmlComponentWrapper xmlComponentWrapper)
  {
    // A fresh default option per call, so nothing done to the option carries over between
    // components.
    add(container, xmlComponentWrapper, new XmlLayoutOption());
  }


  /**
   * Add an <code>XmlComponentWrapper</code> to the panel as specified
   * by <code>container</code> and with the specified <code>layoutOption</code>
   * @param container add the <code>xmlComponentWrapper</code> to this panel
   * @param xmlComponentWrapper the <code>XmlComponentWrapper</code> to be added
   * @param layoutOption the layout option to use for layout
   */
  @Override
  public void add(JPanel container,
                  XmlComponentWrapper xmlComponentWrapper,
                  XmlComponentLayoutOption layoutOption)
  {
    if(layoutOption.getAddLabel())
    {
      addLabeledComponent(container, xmlComponentWrapper, layoutOption);
    }
    else
    {
      addNonLabeledComponent(container, xmlComponentWrapper, layoutOption);
    }
  }


  /**
   * Add a labeled <code>XmlComponentWrapper</code> to the panel as specified
   * by <code>container</code> and with the specified <code>layoutOption</code>.
   * @param container add the <code>xmlComponentWrapper</code> to this panel
   * @param xmlComponentWrapper the <code>XmlComponentWrapper</code> to be added
   * @param layoutOption the layout option to use for layout
   */
  @Override
  public void addLabeledComponent(JPanel container,
                                  XmlComponentWrapper xmlComponentWrapper,
                                  XmlComponentLayoutOption layoutOption)
  {
    Component wrappedComponent =
      xmlComponentWrapper.getXmlWrappedComponent().getWrappedComponent();


    // The label is added before the component so that it takes the earlier cell in MigLayout's add
    // order.
    addLabel(container, xmlComponentWrapper, layoutOption);

    
    // Only positive overrides apply. Because the default is 20, every labeled component's option
    // gets a right margin of 20 unless the override is set to 0 or less. This changes the caller's
    // option object.
    if(getLabeledComponentAfterPaddingOverride() > 0)
    {
      layoutOption.setRightMargin(getLabeledComponentAfterPaddingOverride());
    }
    
    
    // The component returned by addContextualActionButton is added in place of the bare wrapped
    // component.
    if(layoutOption.getShowContextualActionButton())
    {
      // Constraints must be MigLayout CC objects, or the cast fails.
      container.add(XmlContextualActionButton.
                      addContextualActionButton(xmlComponentWrapper, null),
                    (CC)layoutOption.getComponentConstraint());
    }
    else
    {
      container.add(wrappedComponent,
                    (CC)layoutOption.getComponentConstraint());
    }
  }


  /**
   * Add a non-labeled <code>XmlComponentWrapper</code> to the panel as specified
   * by <code>container</code> and with the specified <code>layoutOption</code>.
   * @param container add the <code>xmlComponentWrapper</code> to this panel
   * @param xmlComponentWrapper the <code>XmlComponentWrapper</code> to be added
   * @param layoutOption the layout option to use for layout
   */
  @Override
  public void addNonLabeledComponent(JPanel container,
                                     XmlComponentWrapper xmlComponentWrapper,
                                     XmlComponentLayoutOption layoutOption)
  {

    if(layoutOption.getShowContextualActionButton())
    {
      addComponentWithContextualAction(container,
                                       xmlComponentWrapper,
                                       layoutOption);
    }
    else
    {
      addComponent(container,
                   xmlComponentWrapper,
                   layoutOption);
    }

  }

  /**
   * Add a <code>XmlComponentWrapper</code> to the panel as specified
   * by <code>container</code> and with the specified <code>layoutOption</code>.
   * visible.
   * @param container add the <code>xmlComponentWrapper</code> to this panel
   * @param xmlComponentWrapper the <code>XmlComponentWrapper</code> to be added
   * @param layoutOption the layout option to use for layout
   */
  @Override
  public void addComponent(JPanel container,
                           XmlComponentWrapper xmlComponentWrapper,
                           XmlComponentLayoutOption layoutOption)
  {
    Component wrappedComponent =
      xmlComponentWrapper.getXmlWrappedComponent().getWrappedComponent();

    container.add(wrappedComponent, (CC)layoutOption.getComponentConstraint());
  }


  /**
   * Add a <code>XmlComponentWrapper</code> to the panel as specified
   * by <code>container</code> and with the specified <code>layoutOption</code>.
   * visible.  ALso add a contextual action button.
   * @param container add the <code>xmlComponentWrapper</code> to this panel
   * @param xmlComponentWrapper the <code>XmlComponentWrapper</code> to be added
   * @param layoutOption the layout option to use for layout
   */
  @Override
  public void addComponentWithContextualAction(JPanel container,
                                               XmlComponentWrapper xmlComponentWrapper,
                                               XmlComponentLayoutOption layoutOption)
  {
    

    // Only the component returned for the contextual action is added here; the wrapped component
    // is not added separately.
    container.add(XmlContextualActionButton.
                     addContextualActionButton(xmlComponentWrapper, null),
                   (CC)layoutOption.getComponentConstraint());
  }

  /**
   * Add label snippet for the <code>xmlComponentWrapper</code>
   * by <code>container</code> and with the specified <code>layoutOption</code>.
   */
  @Override
  public void addLabel(JPanel container,
                       XmlComponentWrapper xmlComponentWrapper,
                       XmlComponentLayoutOption layoutOption
                       )
  {
    Component wrappedComponent =
      xmlComponentWrapper.getXmlWrappedComponent().getWrappedComponent();

    XmlComponentModel xmlComponentModel =
      xmlComponentWrapper.getXmlComponentModel();

    // add the label
    final JLabel label = new JLabel();

    // For display name "Name" the text becomes "Name:", or "Name:*" for a required value.
    String labelText = xmlComponentModel.getShortDisplayName();
    labelText = labelText + ":";

    if(xmlComponentModel.isRequired())
    {
      labelText = labelText + "*";
    }

    // Passes the wrapped component along with the text, tying the label to the component it
    // describes.
    ResourceUtils.resLabel(label, wrappedComponent, labelText);
    container.add(label, (CC)layoutOption.getLabelConstraint());
  }


  /**
   * Build and return a section header panel.
   * @param component the Section header's container
   * @param level specify what type of header level should be used
   * @param label the header's label
   * @param displayBorder will the section header display a border
   * @param indent will the section header be indented
   * @param isExpanded will the section header be expanded
   * @param inlineHeaderIcon the icon displayed by the header
   * @param startersHelp the header's starter help
   * @return JPanel the new header panel
   */
  public JPanel buildHeaderPanel( Component component,
                                  final Header.Level level,
                                  final String label,
                                  final boolean displayBorder,
                                  final boolean indent,
                                  final boolean isExpanded,
                                  final Icon inlineHeaderIcon,
                                  final String startersHelp
                           )
  {

    // The component must be a JPanel or the cast fails.
    HeaderPanel headerPanel = new HeaderPanel ((JPanel)component);
      
    // A null startersHelp throws; an empty string means no static help text.
    if (startersHelp.length() > 0)
    {
      headerPanel.setStaticHelpText(startersHelp);
    }
      
    headerPanel.setComponentBorderPainted (displayBorder);
    headerPanel.setComponentIndented (indent);
      
    Header header = headerPanel.getHeader();
      
    // A null label or icon leaves the header's own default in place.
    if (label != null)
    {
      header.setText (label);
    }
      
    if (inlineHeaderIcon != null)
    {
      header.setIcon (inlineHeaderIcon);
    }
      
    header.setLevel (level);
    header.setExpanded (isExpanded);

    return headerPanel;
  }


  public JPanel getPanel()
  {
    return _xmlPanelWrapper.getPanel();
  }

  protected AbstractXmlPanelWrapper getXmlPanelWrapper()
  {
    return _xmlPanelWrapper;
  }

  // Right margin applied after labeled components; values <= 0 leave the
  // layout option's margin unchanged.
  public int getLabeledComponentAfterPaddingOverride()
  {
    return _labeledComponentAfterPaddingOverride;
  }

  @Override
  public void
  setLabeledComponentAfterPaddingOverride(int labeledComponentAfterPaddingOverride)
  {
    _labeledComponentAfterPaddingOverride = labeledComponentAfterPaddingOverride;
  }



  /**
   * At 20 by default, so the override is active unless set to 0 or less.
   */
  private int _labeledComponentAfterPaddingOverride = 20;   

  private XmlSectionHeader _currSectionHeader;
  private XmlTabHeader     _currTabHeader;
  private AbstractXmlPanelWrapper _xmlPanelWrapper;
}
