package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import net.miginfocom.layout.CC;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentLayoutOption;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.overviewEditor.OverviewEditorPanelLayoutPolicy;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.bali.xml.metadata.XmlKey;
import oracle.ide.controls.FlatEditorTransparentPanel;
import oracle.javatools.ui.Colors;

import org.w3c.dom.Node;

/**
 *  Base class for a XmlPanel implementation.  The XmlPanel implementation
 *  manages:
 *  <ul>
 *  <li>The XmlComponentWrappers of the panel, kept in an
 *  XmlComponentWrapperMap keyed by XmlKey.</li>
 *  <li>The layout of the components and their header sections.</li>
 *  <li>Updates between the XmlComponents and the model.</li>
 *  </ul>
 *  An XmlPanel implementation cooperates with its parent XmlGui.
 */
public abstract class AbstractXmlPanelWrapper implements XmlPanelWrapper 
{     
    /**
     *  Construct the XmlPanel instance
     *  @param xmlGui The implementation of XmlGui
     *  @param xmlPanelRootXmlKey The root XmlKey of the overall XML grammar
     *  @param displayOrder Ordering value used to separate multiple XmlPanels
     *  into a proper display/selection sequence.
     *  @param label The string value used in navigator display for the XmlPanel.
     *  @param helpTopicId Used to associate the help topic with the panel.
     */
    public AbstractXmlPanelWrapper(
        XmlPanelGui xmlGui,
        XmlKey xmlPanelRootXmlKey,
        int displayOrder,
        String label,
        String helpTopicId
    ) 
    {
        super();
        _xmlGui = xmlGui;
        _xmlPanelRootXmlKey = xmlPanelRootXmlKey;
        _helpTopicId = helpTopicId;
        _displayOrder = displayOrder;
        _label = label;
        _deferCommit = false;
        
        _xmlComponentsUpdated = false;
    }
    
    
    /**
     *  Create the list of XmlComponents
     */
    public final void createXmlComponents() {
        
        
        // Force layout policy instantiation
        getLayoutPolicy();
        
        // Call derived version
        createXmlComponentsImpl();
    }

    
    /**
     *  Create the implementation of the XmlComponents required 
     *  for this panel.  This method is called when the XmlPanel first loads.
     *  All XmlKeys to be manipulated are created and initialized with the
     *  model (not UI).  A default layout option is passed, but the specific
     *  layout option can be overridden per XmlKey by passing a specific layout 
     *  option.
     */
    protected abstract void createXmlComponentsImpl();
    
    
    /**
     * Get the layout policy for the overview panel.
     */
    public final XmlPanelLayoutPolicy getLayoutPolicy() {
        // The policy is created once and reused until dispose clears it. Subclasses replace it
        // through createLayoutPolicy.
        if ( _panelLayoutPolicy == null ) 
        {
            _panelLayoutPolicy = createLayoutPolicy();
        }

        return _panelLayoutPolicy;
    }
    
    
    /**
     * Lazy instantiate the panel to contain the XmlPanel.
     */
    public final JPanel getPanel() {
        if ( _panel == null ) 
        {
            // The help ID is attached only when the panel is created here. setPanel attaches it
            // for a panel supplied from outside.
            _panel = createPanel();
            
            //Associate the ID with the panel so we get help topic display
            HelpUtils.setHelpID(_panel, _helpTopicId);
        }
        
        return _panel;
    }
    
    
    /**
     * Get the parent Gui.
     */
    public final XmlGui getParentXmlGui() {
        return _parentXmlGui;
    }
    
    
    /**
     * Sets the parent Gui.
     */
    public final void setParentXmlGui(XmlGui xmlGui) {
        _parentXmlGui = xmlGui;
    }
    
    /**
     * Determine if a given panel should be preserved or not on a new
     * selection.
     */
    public boolean handleSelectionChanged(Object selectedObject) 
    {
        // Make sure the panel is created
        if (getXmlComponentWrapperMap().isEmpty()) {
            
            // An empty map means this panel's components were never built, or were discarded by
            // dispose, so they are created before the selection is tested against them.
            createXmlComponents();
            
            // Migrate to the next panel when this one does not contain
            // the selected object.
            if (selectedObject instanceof Node && !panelContainsSelectedObject((Node)selectedObject)) {
                // Returning false lets the caller move on to another panel. The components just
                // created are kept for later selections.
                return false;
            }
        }
        else {
            // Migrate to the next panel when this one does not contain
            // the selected node.
            if (selectedObject instanceof Node) {
                if (!panelContainsSelectedObject((Node)selectedObject)) {
                    return false;
                }
            }
        }
        
        // Populate data to new selection
        updateXmlComponentsFromModel();
        
        // Notify each XmlComponent that selection has changed
        boolean selectionHandled = false;
        
        // Only components added while no header section was open are in this list. Components
        // inside sections are reached through the header loop below.
        for (XmlComponentWrapper xmlComponentWrapper : _xmlComponentWrapperList)
        {
            // Every component and header is notified, even after one reports the selection as
            // handled. The result is true if any of them handled it.
            if (xmlComponentWrapper.handleSelectionChanged(selectedObject))
            {
                selectionHandled = true;
            }
        }
        
        // Notify each XmlHeader that selection has changed
        for (XmlHeader xmlHeader : _headerSectionList)
        {
            if (xmlHeader.handleSelectionChanged(selectedObject))
            {
                selectionHandled = true;
            }
        }
        
        return selectionHandled;
    }

    
    /**
     *  Default implementation of createPanel is a FlatEditorTransparentPanel
     *  This should direct the XmlComponents to be created to a specific UI
     *  implementation.
     */
    public JPanel createPanel() {
        return new FlatEditorTransparentPanel();
    }
    
    
    /**
     * Sets the panel for display.
     */
    public final XmlPanelWrapper setPanel(JPanel panel) {
        this._panel = panel;
        
        //Associate the ID with the panel so we get help topic display
        HelpUtils.setHelpID(_panel, _helpTopicId);
        
        // Returns this so that calls can be chained.
        return this;
    }
    
    
    /**
     * Create the layout policy for the panel.
     */
    public XmlPanelLayoutPolicy createLayoutPolicy() {
        return new OverviewEditorPanelLayoutPolicy(this);
    }
    
    
    /**
     *  Common view the UI component may navigate/update the XmlComponentWrapperMap.
     */
    public XmlComponentWrapperMap getXmlComponentWrapperMap() {
        
        if (_xmlComponentWrapperMap == null) {
            // The map is given _parentXmlGui as it stands on first access, so the parent Gui
            // should be set before then.
            _xmlComponentWrapperMap = new XmlComponentWrapperMap(this, _parentXmlGui);
        }
        
        return _xmlComponentWrapperMap;
    }
    
    
    /**
     * Return the XmlPanelGui of this panel
     */
    public XmlPanelGui getXmlGui() {
        return _xmlGui;
    }


    public int getDisplayOrder() {
        return _displayOrder;
    }

    public String getLabel() {
        return _label;
    }

    public XmlKey getXmlPanelRootXmlKey() {
        return _xmlPanelRootXmlKey;
    }
    
    /**
     * Update all XmlComponents with the model contents.  This method is
     * called when the panel is selected (being displayed).
     */
    public final void updateXmlComponentsFromModel() {
        
        
        // Do std updates for each manager (XmlComponent)
        _xmlComponentWrapperMap.updateXmlComponentsFromModel();
        
        // The hook runs after the standard updates, so its custom changes are applied last.
        updateXmlComponentsFromModelHook();
        
        // Set the flag
        _xmlComponentsUpdated = true;
        
    }
    
    /**
     * Custom updates for each manager (XmlComponent). This method
     * needs to be implemented by derived XmlPanel(s) to perform
     * custom updates to the UI that are not done by calling
     * XmlComponentModel.updateFromModel().
     */
    protected void updateXmlComponentsFromModelHook() {
        // default implementation does nothing
    }
    
    
    /**
     * Commit all updates since last updateXmlComponentsFromModel.  This 
     * method is called potentially multiple times.
     */
    public final void updateModelFromXmlComponents() {

        
        // Do std updates for each manager (XmlComponent)
        _xmlComponentWrapperMap.updateModelFromXmlComponents();
        
        // The hook runs after the map has pushed the standard component values into the model.
        updateModelFromXmlComponentsHook();

    }
    
    /**
     * Custom updates for each manager (XmlComponent) prior to commit.  This 
     * method needs to be implemented by derived XmlPanel(s) to perform
     * custom updates to the UI that are not done by calling
     * XmlComponentModel.updateModel().
     */
    protected void updateModelFromXmlComponentsHook() {
        // default implementation does nothing
    }
    
    
    /**
     * Invalidate all UI contents.
     */
    public final void invalidateXmlComponents() {
        
        // A panel whose components were never created has nothing to invalidate, and in that case
        // the hook is not called either.
        if ( _xmlComponentWrapperMap == null ) 
        {
            return;
        }
        
        // Do std invalidates for each manager (XmlComponent)
        _xmlComponentWrapperMap.invalidateXmlComponents();
        
        invalidateXmlComponentsHook();

    }
    
    
    /**
     * Custom invalidates for each manager (XmlComponent).  This
     * method needs to be implemented by derived XmlPanel(s) to perform
     * custom invalidates to the UI that are not done by calling
     * XmlComponentModel.invalidate().
     */
    protected void invalidateXmlComponentsHook() {
        // default implementation does nothing
    }
    
    
    /**
     * Add a XmlComponent to the layout, using the layout option of its
     * editor or a default XmlLayoutOption.
     */
    public void add(XmlComponentWrapper xmlComponentWrapper) {
        add(xmlComponentWrapper, true);
    }

    /**
     * Add a XmlComponent, using the layout option of its editor or a default
     * XmlLayoutOption. addToLayout indicates whether to add it to the layout policy.
     */
    public void add(XmlComponentWrapper xmlComponentWrapper, boolean addToLayout) {
        // Registration in the wrapper map and the parent model link happen before layout, and they
        // happen even when addToLayout is false.
        setupXmlComponentWrapper(xmlComponentWrapper);

        // This stays null when the component is not laid out, and the layout policy is then never
        // called. The component is still attached to the current section or the top-level list, so
        // it receives selection changes.
        XmlComponentLayoutOption uiLayoutOption = null;
        
        // Use the layout option of the property editor, else a default one
        if (addToLayout) {
            uiLayoutOption =
                xmlComponentWrapper.getPropertyEditor().getXmlComponentLayoutOption();
            if ( uiLayoutOption == null ) 
            {
                uiLayoutOption = new XmlLayoutOption();
            }
        }
        
        // Add to current section, else current overview panel
        if ( getCurrHeaderSection() != null ) 
        {
            if (addToLayout) {
                getLayoutPolicy().add(
                      (JPanel) getCurrHeaderSection().getHeaderContainer(),
                      xmlComponentWrapper, uiLayoutOption
                  );
            }

          getCurrHeaderSection().add(xmlComponentWrapper);
        }
        else 
        {
            if (addToLayout) {
                getLayoutPolicy().add(getPanel(), xmlComponentWrapper, uiLayoutOption);
            }

          _xmlComponentWrapperList.add(xmlComponentWrapper);
        }
        
    }
    
    
    /**
     * Add a XmlComponent to the Panel at the next position according to
     * the layout policy (like a put for Map, or add for List).
     */
    public void add(XmlComponentWrapper xmlComponentWrapper, XmlLayoutOption uiLayoutOption) {
        setupXmlComponentWrapper(xmlComponentWrapper);
        
        // Add to current section, else current overview panel
        if ( getCurrHeaderSection() != null ) 
        {
          getLayoutPolicy().add(
              (JPanel) getCurrHeaderSection().getHeaderContainer(),
              xmlComponentWrapper, uiLayoutOption
          );

          getCurrHeaderSection().add(xmlComponentWrapper);
        }
        else 
        {
          getLayoutPolicy().add(getPanel(), xmlComponentWrapper, uiLayoutOption);
          _xmlComponentWrapperList.add(xmlComponentWrapper);
        }
    }
    
    
    /**
     * Add the page header to the layout policy for the overview entry in the
     * navigator tree.
     */
    public void addPageHeader(XmlHeaderOption headerOption) {
        // This makes sure the layout policy exists before anything is added to the panel directly.
        getLayoutPolicy();

        // A header option without a label adds nothing to the page.
        if ( headerOption.getHeaderLabel() != null ) 
        {
            JComponent pageHeader = headerOption.buildPageHeader();

            // When the instructional text is aligned with the header label,
            // only the header is added to the panel
            if ( headerOption.getAlignInstructionalTextWithHeaderLabel() ) 
            {
                // The gap strings are MiG gaps (before, after). wrap() ends the row so the next
                // control starts below the header.
                String headerControlVGap = "8";

                getPanel().add(
                    pageHeader,
                    new CC().wrap().gapX("0", "0").gapY("0",  headerControlVGap)
                    );
            }
            else 
            {
                // Empty instructional text is treated the same as none, and only the header is
                // added.
                if (headerOption.getInstructionalText() == null ||
                    headerOption.getInstructionalText().length() <= 0) 
                {
                    String headerControlVGap = "8";

                    getPanel().add(
                        pageHeader,
                        new CC().wrap().gapX("0", "0").gapY("0", headerControlVGap));
                }
                else 
                {
                    JLabel instructionalText = new JLabel();

                    instructionalText.setText(
                        headerOption.getInstructionalText());

                    instructionalText.setForeground(Colors.HINT_TEXT);

                    // The header gets no gap below it. Instead the text sits 6 below the header
                    // and 8 above the next control, which keeps the 8 used when there is no text.
                    String headerInstructionVGap = "6";
                    String instructionControlVGap = "8";

                    getPanel().add(
                        pageHeader,
                        new CC().wrap().gapX("0", "0").gapY("0", "0"));

                    getPanel().add(
                        instructionalText,
                        new CC().wrap().gapX("0", "0").gapY(headerInstructionVGap, instructionControlVGap)
                        );
                }
            }
        }
    }

    
    /**
     * Add a section header to the page.
     */
    public void addSectionHeader(XmlHeaderOption headerOption) {
        addSectionHeader(headerOption, false);
    }

    /**
     * Add a section Header.  If addToPrevious is true, then add this new section
     * as a child of the current section.  If addToPrevious is false then add the
     * new section as a child of the page.
     */
    public void addSectionHeader(XmlHeaderOption headerOption, boolean addToPrevious) {
        
        if ( addToPrevious && getCurrHeaderSection() != null ) 
        {
        
          XmlHeader headerSection = getLayoutPolicy().addSectionHeader(
              (JPanel) getCurrHeaderSection().getHeaderContainer(), headerOption
          );

          getCurrHeaderSection().add(headerSection);

          // The enclosing section is pushed so that endHeader returns to it. A nested section is
          // added to its parent section and not to _headerSectionList.
          _headerSectionStack.push(getCurrHeaderSection());

          _currHeaderSection = headerSection;
        }
        else 
        {
            // A top-level section replaces the current section without touching the stack. It is
            // recorded in _headerSectionList so it is notified of selection changes.
            _currHeaderSection =
                getLayoutPolicy().addSectionHeader(getPanel(), headerOption);
            
            _headerSectionList.add(_currHeaderSection);
        }
    }

    public void addSectionHeader(XmlHeaderOption headerOption, XmlComponentWrapper parentXmlComponentWrapper) {
      addSectionHeader(headerOption, false, parentXmlComponentWrapper);
    }

    /**
     * Add a section header controlled by a parent XmlComponent. The container
     * of the section header is disabled and set as the child header component
     * of the parent.
     * @param headerOption The header option
     * @param addToPrevious Whether the section is added as a child of the current section
     * @param parentXmlComponentWrapper The XmlComponent controlling this section, may be null
     */
    public void addSectionHeader(XmlHeaderOption headerOption, boolean addToPrevious, 
                                 XmlComponentWrapper parentXmlComponentWrapper) {
      addSectionHeader(headerOption, addToPrevious);
      if (parentXmlComponentWrapper != null) {
        // getCurrHeaderSection() here is the section just created by the call above. Its container
        // starts disabled and is handed to the controlling component.
        getCurrHeaderSection().getHeaderContainer().setEnabled(false);
        parentXmlComponentWrapper.setChildHeaderComponent(getCurrHeaderSection().getHeaderContainer());
      }
    }
    
    public void addTabHeader(XmlHeaderOption headerOption) {
      addTabHeader(headerOption, false);
    }

    /**
     * Add a new tab.  If addToPrevious is true and a header is open, the tab
     * is added as a child of the current header.  Otherwise, if the current
     * header is a tab, the tab is added next to it; else a new tab header is
     * added to the page.
     */
    public void addTabHeader(XmlHeaderOption headerOption, boolean addToPrevious) {
        
      // When enabled, every tab header option added through this panel is switched to the default
      // tab margin.
      if ( getUseDefaultTabMargin()) {
          headerOption.useDefaultTabMargin(); 
      }

      if ( addToPrevious && getCurrHeaderSection() != null ) {
          // The layout policy's tab header is cleared, as endHeader does at the outermost level,
          // before a tab header is nested inside the current header.
          getLayoutPolicy().setTabHeader(null);

          XmlHeader headerSection = getLayoutPolicy().addTabHeader(
                  (JPanel) getCurrHeaderSection().getHeaderContainer(), headerOption
              );

          getCurrHeaderSection().add(headerSection);

          _headerSectionStack.push(getCurrHeaderSection());

          _currHeaderSection = headerSection;
      }
      else if ( getCurrHeaderSection() != null && getCurrHeaderSection() instanceof XmlTabHeader) {
          // A sibling tab is laid out from the current tab's container. Nothing is pushed, so
          // endHeader from any sibling returns to the header that enclosed the first tab.
          XmlHeader headerSection = getLayoutPolicy().addTabHeader(
            (JPanel) getCurrHeaderSection().getHeaderContainer(), headerOption
          );
          _currHeaderSection = headerSection;
      }
      else {
          _currHeaderSection =
                  getLayoutPolicy().addTabHeader(getPanel(), headerOption);

          _headerSectionList.add(_currHeaderSection);
      }
    }

    public void addTabHeader(XmlHeaderOption headerOption, XmlComponentWrapper parentXmlComponentWrapper) {
      addTabHeader(headerOption, false, parentXmlComponentWrapper);
    }
    
    /**
     * Add a new tab as in addTabHeader(XmlHeaderOption, boolean).
     * If a parent XmlComponent is given, disable the tabbed pane and set it
     * as the child header component of the parent.
     */
    public void addTabHeader(XmlHeaderOption headerOption, boolean addToPrevious, 
                             XmlComponentWrapper parentXmlComponentWrapper) {
      addTabHeader(headerOption, addToPrevious);
      if (parentXmlComponentWrapper != null) {
        // The whole tabbed pane from the layout policy is disabled and handed over, not only the
        // new tab's container.
        getTabHeaderTabbedPane().setEnabled(false);
        parentXmlComponentWrapper.setChildHeaderComponent(getTabHeaderTabbedPane());
      }
    }
    
    
    public JTabbedPane getTabHeaderTabbedPane() {
        return getLayoutPolicy().getTabHeaderTabbedPane();
    }
    
    
    /**
     * Mark the end of the header we are adding to.  The next added manager
     * will be added after the end of this header.
     */
    public void endHeader() {
        // With no enclosing header left, later adds go straight onto the page panel and into
        // _xmlComponentWrapperList.
        if ( _headerSectionStack.empty() ) 
        {
          _currHeaderSection = null;
          getLayoutPolicy().setTabHeader(null);
        }
        else 
        {
            _currHeaderSection = _headerSectionStack.pop();
        }
    }
    
    
    /**
     * Return the current open header section
     */
    public XmlHeader getCurrHeaderSection() {
        return _currHeaderSection;
    }
    
    
    /**
     * Return the panel of the current header section, or null
     */
    public JPanel getCurrHeaderPanel() {
        if ( _currHeaderSection == null ) {
            return null;
        }
        
        return (JPanel)_currHeaderSection.getHeaderContainer();
    }
    
    
    /**
     * Return the current container
     */
    public Container getCurrContainer() {
        // Components go into the open header's panel when there is one, otherwise into the page
        // panel.
        return ((getCurrHeaderPanel() != null)?getCurrHeaderPanel():getPanel());
    }
    
    
    public XmlComponentWrapperImpl createXmlComponentWrapper(
            XmlKey xmlKey
        ) 
    {
        // Each wrapper is tied to this panel and to the panel's root key.
        return XmlComponentWrapperImpl.create(
            xmlKey, getXmlGui(), this, _xmlPanelRootXmlKey
        );
    }
    
    
    public boolean getDeferCommit() {
        return _deferCommit;
    }
    
    
    public void setDeferCommit(boolean deferCommit) {
        this._deferCommit = deferCommit;
    }
    
    
    private void setupXmlComponentWrapper(
            XmlComponentWrapper xmlComponentWrapper
        ) 
    {
        
        // Parent association is captured here
        XmlComponentWrapper parentXmlComponentWrapper =
                                xmlComponentWrapper.getParent();
        XmlComponentModel componentModel = xmlComponentWrapper.getXmlComponentModel();
        
        if ( parentXmlComponentWrapper == null ) 
        {
            // A null parent clears any parent model left from an earlier association.
            componentModel.setParentXmlComponentModel(null);
        }
        else 
        {
            componentModel.setParentXmlComponentModel(
                parentXmlComponentWrapper.getXmlComponentModel());
        }
        
        // Common view the UI component may navigate the XmlComponentWrapperMap.
        getXmlComponentWrapperMap().put(xmlComponentWrapper);
    }

    public void dispose() {
        if (_xmlComponentWrapperMap != null) {
            // The map is discarded so the next getXmlComponentWrapperMap call builds an empty one.
            // handleSelectionChanged then creates the components again.
            _xmlComponentWrapperMap.dispose();
            _xmlComponentWrapperMap = null;
        }
        
        if ( _panel != null ) 
        {
            // The panel instance is kept and only emptied. getPanel therefore returns the same
            // panel and does not set its help ID again.
            _panel.removeAll();
        }
        
        _currHeaderSection = null;
        _headerSectionStack.clear();
        _headerSectionList.clear();
        _xmlComponentWrapperList.clear();
        
        // The layout policy is recreated lazily on the next getLayoutPolicy call.
        _panelLayoutPolicy = null;
    }
    
    
    /**
     * Mark the start of an update.  Calls may nest; the updating flag
     * stays set until the matching number of endUpdate() calls.
     */
    public void beginUpdate() {
        // Calls nest through the counter. For example, beginUpdate, beginUpdate, endUpdate leaves
        // the count at 1 and the flag set, and the second endUpdate clears it.
        _updating = true;
        ++_updateRefCount;
    }

    public void endUpdate() {
        --_updateRefCount;
        // The flag is cleared only when the count returns exactly to zero.
        if (_updateRefCount == 0) {
            _updating = false;
        }
    }
    
    public boolean getUpdating() {
        return _updating;
    }

    
    private int _updateRefCount = 0;
    private boolean _updating = false;
    
    
    /**
     * The current header used for layout policy.  Headers can be created
     * to enclose UI objects.
     */
    private XmlHeader _currHeaderSection;
    
    
    /**
     * Defines the UI component and defers to XmlGui for any non-UI
     * state transition management.
     */
    private XmlPanelGui _xmlGui;
    
    
    private boolean _deferCommit;
    

    /**
     * The layout policy for the panel.
     */
    private XmlPanelLayoutPolicy _panelLayoutPolicy;
    
    
    private XmlComponentWrapperMap _xmlComponentWrapperMap;
    
    
    /**
     * The panel that holds the visual components.
     */
    private JPanel _panel;
    
    
    /**
     * The parent xmlGui
     */
    private XmlGui _parentXmlGui;
    
    
    /**
     * The XML key of the panel root
     */
    private XmlKey _xmlPanelRootXmlKey;
    
    
    /**
     * Defines the display order amongst the registered XmlPanels.
     */
    private int _displayOrder;

    /**
     * The label for the panel.
     */
    private String _label;

    /**
     * the help topic id associated with this panel
     */
    private String _helpTopicId;
    
    /**
     * The enclosing header sections of nested headers.
     */
    private java.util.Stack<XmlHeader> _headerSectionStack =
            new java.util.Stack<XmlHeader>();
    
    private java.util.List<XmlHeader> _headerSectionList =
            new ArrayList<XmlHeader>();
    
    private java.util.List<XmlComponentWrapper> _xmlComponentWrapperList =
            new ArrayList<XmlComponentWrapper>();
    
    
    private boolean _xmlComponentsUpdated;
    
    /**
     * Whether header options use the default tab margin
     */
    private boolean _useDefaultTabMargin = false;

    public void setUseDefaultTabMargin(boolean usedefaulttabmargin) {
        _useDefaultTabMargin = usedefaulttabmargin;
    }

    public boolean getUseDefaultTabMargin() {
        return _useDefaultTabMargin;
    }

    /**
     * Simple method to determine whether this panel contains the selected
     * object
     * 
     * @param selectedObject
     */
    public boolean panelContainsSelectedObject(Object selectedObject)
    {
        // A null selection never belongs to any panel.
        if (selectedObject == null) {
            return false;
        }
        
        Node selectedNode = (Node)selectedObject;

        Map<XmlKey, XmlComponentWrapper> xmlKeyComponentWrapperMap =
            getXmlComponentWrapperMap().getXmlKeyComponentWrapperMap();

        boolean xmlKeyFound = false;
        
        for (Map.Entry<XmlKey, XmlComponentWrapper> entries : xmlKeyComponentWrapperMap.entrySet())
        {
            // Keys are matched by local name only, ignoring case and namespace. An attribute key
            // that carries its element's QName is matched by that element's name instead, so
            // selecting the element finds a panel that edits one of its attributes.
            String elementName = entries.getKey().getLocalName();
            
            if(entries.getKey().getNodeType() == Node.ATTRIBUTE_NODE && entries.getKey().getElementQName() != null)
            {
                elementName = entries.getKey().getElementQName().getName();
            }
            
            // For a node whose local name is null, equalsIgnoreCase returns false, so such a node
            // never matches.
            if ( elementName.equalsIgnoreCase(selectedNode.getLocalName())) 
            {
                return true;
            }
        }
        
        // Reached only when no key matched, including when the map is empty, so this is always
        // false.
        return xmlKeyFound;
    }
}
