package oracle.bali.xml.gui.jdev.xmlComponent.component;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.resource.JDevBundle;
import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlComponentWrapperImpl;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelLayoutPolicy;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.ide.controls.FlatEditorTransparentPanel;

/**
 * One radio button per choice key, grouped so at most one is selected. Each button drives the
 * enabled state of its own XML component wrapper, and deselecting a choice deletes that choice's
 * node.
 */
public class ChoiceRadioComponent extends FlatEditorTransparentPanel
{
  public ChoiceRadioComponent (AbstractXmlPanelWrapper panel,
                               Collection<XmlKey> choiceKeys)
  {
    _panel = panel;
    _choiceKeys = choiceKeys;
    // The MigLayout must be installed before _initComponents, because buttons are added with CC
    // constraints that only MigLayout understands.
    setLayout(_createLayout());
    _initComponents();
  }

  protected XmlPanelLayoutPolicy getLayoutPolicy()
  {
    return _panel.getLayoutPolicy();
  }

  /**
   * Initialize panel components.
   */
  private void _initComponents()
  {
    _group = new ButtonGroup();
    _buttonMap = new HashMap<AbstractButton, XmlComponentWrapper>();
    
    for (XmlKey choiceKey: _choiceKeys)
      _addChoiceRadioButton(choiceKey);
  }

  /**
   * Creates and adds new radio button with label and adds it into outer
   * container.
   * <br>
   * Wraps any XML component into choice panel.
   *
   * @param xmlKey XML key for radio title
   */
  private void _addChoiceRadioButton(XmlKey xmlKey)
  {
    XmlLayoutOption options = new XmlLayoutOption();
    options.setAddLabel(false);
    JRadioButton button = new JRadioButton();
    XmlComponentWrapper wrapper = _createChoiceXmlComponentWrapper(xmlKey, button);
    _panel.add(wrapper, false);
    // The button's model must be replaced before _group.add(button), since ButtonGroup.add
    // attaches the group to the model the button holds at that moment.
    button.setModel(new ChoiceButtonModel(wrapper));
    button.setText(wrapper.getXmlComponentModel().getShortDisplayName());
    add(button, new CC());
    getLayoutPolicy().add(this, wrapper, options);
    _buttonMap.put(button, wrapper);
    _group.add(button);
    ActionListener listener = new ButtonListener();
    button.addActionListener(listener);
  }

  /**
   * Creates XmlComponentWrapper with XML model of choice element.
   *
   * @param xmlKey XML key for XML component and radio button labels
   * @param button JRadioButton corresponated to XML component
   */
  private XmlComponentWrapperImpl _createChoiceXmlComponentWrapper(XmlKey xmlKey,
                                                                   final AbstractButton button)
  {
    // wrap squiggly with choice panel wrapper with radio button
    return new XmlComponentWrapperImpl(new JTextField(), xmlKey,
                                       _panel.getXmlGui(), _panel,
                                       _panel.getXmlPanelRootXmlKey())
    {
      // Keeps the radio selection in step with the document: an existing node selects this button
      // and deselects the others in the group; a missing node clears only this button.
      @Override
      public void updateXmlComponentFromModel()
      {
        super.updateXmlComponentFromModel();
        if (getXmlComponentModel().getNode() != null)
        {
          _group.setSelected(button.getModel(), true);
        }
        else
        {
          button.getModel().setSelected(false);
        }
      }
    };
  }

  /**
   * Model for choice panel.
   * <br>
   * Enable or disable wrapped xml component
   */
  private class ChoiceButtonModel extends JToggleButton.ToggleButtonModel
  {
    private XmlComponentWrapper _wrapper;

    /**
     * Construct model.
     *
     * @param wrapper wrapped XML component
     */
    public ChoiceButtonModel(XmlComponentWrapper wrapper)
    {
      _wrapper = wrapper;
    }

    /**
     * After the group has handled the request, the wrapper's enabled state is taken from the
     * group's actual selection. A deselect request that the group ignores therefore leaves the
     * wrapper enabled.
     */
    @Override
    public void setSelected(boolean b)
    {
      super.setSelected(b);
      if (group != null) b = group.isSelected(this);
      _wrapper.setEnabled(b);
    }
  }

  /**
   * Listener for choice component buttons.
   * <br>
   * Remove XML choice element if user deselect it.
   */
  private class ButtonListener implements ActionListener
  {
    /**
     * On any button action, every unselected choice is disabled and its node is deleted. Only
     * wrappers whose node is non-null are touched. A failed delete reselects that choice, so the
     * buttons and wrappers stay in step with the document.
     */
    public void actionPerformed(ActionEvent e)
    {
      Enumeration<AbstractButton> buttons = _group.getElements();
      while (buttons.hasMoreElements())
      {
        AbstractButton button = buttons.nextElement();
        XmlComponentWrapper wrapper = _buttonMap.get((button));
        if (! button.isSelected())
        {
          wrapper.setEnabled(false);
          if (wrapper.getXmlComponentModel().getNode() != null)
          {
            AbstractModel model = 
              wrapper.getXmlComponentModel().getView();
            try
            {
              model.deleteNodes(
                JDevBundle.get("CHOICE_RADIO.REMOVE_NODE"),
                Collections.singletonList(
                  wrapper.getXmlComponentModel().getNode()), false);
            }
            catch (XmlCommitException xce)
            {
              // The node is still in the document, so keep its choice selected and enabled.
              _group.setSelected(button.getModel(), true);
            }
          }
        }
      }
    }
  }
  
  private LayoutManager _createLayout()
  {
    // Zero insets and a 1px minimum width; columns use a "rel" gap and rows a 6 pixel gap.
    return new MigLayout(new LC()
        .insets("0", "0", "0", "0")
        .minWidth("1px"),
    new AC()
        .gap("rel"),
    new AC()
        .gap(String.valueOf(6)));
  }

  private AbstractXmlPanelWrapper _panel;
  private Collection<XmlKey> _choiceKeys;
  private ButtonGroup _group;
  private Map<AbstractButton, XmlComponentWrapper> _buttonMap;
}
