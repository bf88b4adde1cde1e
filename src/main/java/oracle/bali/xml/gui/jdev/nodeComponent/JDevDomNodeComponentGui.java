package oracle.bali.xml.gui.jdev.nodeComponent;

import java.awt.Component;
import java.awt.Container;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.ArraySelectionModel;
import oracle.bali.xml.gui.base.inspector.BaseInspectorGui;
import oracle.bali.xml.gui.jdev.inspector.XmlInspectorUtils;
import oracle.bali.xml.gui.swing.nodeComponent.DomNodeComponent;
import oracle.bali.xml.gui.swing.nodeComponent.SwingDomNodeComponentGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.MnemonicSolver;

import org.w3c.dom.Node;

/**
 * A node component gui in JDeveloper.  It creates the DOM node components
 * used in the node editor.
 */
public class JDevDomNodeComponentGui extends SwingDomNodeComponentGui
{

  public JDevDomNodeComponentGui(XmlView view)
  {
    super(view);
  }

  /**
   * Retrieves a DOM node component for editing the DOM typed data model
   * represented by nodes.  The component will display any XML attributes
   * associated with the nodes.
   *
   * @param node - the DOM node that will provide data for the component.  Must
   * not be null.  Otherwise, throws an IllegalArgumentException.
   * @param key corresponding to Key.  The key serves to hide properties, but it
   * can also be used to show a property more than once.
   * @return the new DOM node component
   */
  public DomNodeComponent createPropertyComponent(Node node,
                                                  XmlKey key)
  {
    if (node == null)
    {
      // Null nodes are rejected here rather than inside the component.
      throw new IllegalArgumentException("node can't be null");
    }

    return new JDevDomNodeComponent(this, node, key);
  }

  @Override
  public String getHelpTopic(Node node, XmlKey key)
  {
    String topic = super.getHelpTopic(node, key);

    // A null topic is returned unchanged.
    if (topic != null)
    {
      // The prefixed topic is used only if the help system has it; for example "foo" becomes
      // "edit_foo", otherwise "foo" is kept.
      String projectTopic = "edit_" + topic;
      if (HelpSystem.getHelpSystem().doesTopicExist(projectTopic))
      {
        topic = projectTopic;
      }
    }
    return topic;
  }

  /**
   * Assigns mnemonics to the labels and buttons found in the given component
   * so that they don't conflict with each other.
   * @param component The component containing the children to search.
   *
   */
  public void resolveMnemonics(Container component)
  {
    // This map contains all of the labels and buttons and their texts.
    Map oldNames = new HashMap();
    // Find all the labels and buttons
    _findChildren(component, oldNames);

    // Get the texts of the found components.
    Collection names = oldNames.values();
    // Every collected text is passed, including duplicates from components with the same label.
    MnemonicSolver mnemonicSolver = new MnemonicSolver((String[]) names.toArray(new String[0]));
    // This collection contains the texts and their mnemonics.
    Collection locked = mnemonicSolver.solve();
    // Find the components for the texts and assign the mnemonics.
    _setChildMnemonics(locked, oldNames);
  }

  /**
   * Get a property models list with one property model inside it.  This is an awkward way to do this, but it
   * allows us to use our property model implemntations and is one way to create an XmlPropertyModel.
   *
   * For example, in this case you want a model with only the child element in question
   *
   * @param node the nonnull node being edited
   * @param key the nonnull XmlKey
   * @return the PropertyModel
   */
  PropertyModel getPropertyModel(Node node, XmlKey key)
  {
    BaseInspectorGui gui = getInspectorGui();
    ArraySelectionModel selectionModel = new ArraySelectionModel();
    // set the node in the selection model to be the element you want to work with
    selectionModel.addItem(0, gui.createPropertyModel(node, key));

    // create an xml property model
    PropertyModel innerModel = gui.createPropertyModel(selectionModel);
    // The combined model is wrapped in a one-element list.
    return XmlInspectorUtils.createXmlPropertyModel(Collections.singletonList(innerModel));
  }

  // Get the Swing components from the custom property component.
  private void _findChildren(Component component, Map names)
    {
      // Labels and buttons are leaves: their children are not searched.
      if (component instanceof JLabel)
      {
        names.put(component, ((JLabel) component).getText());
      }
      else if (component instanceof JButton)
      {
        names.put(component, ((JButton) component).getText());
      }
      else
      {
        // Don't descend into combo boxes
        if (!(component instanceof JComboBox))
        {
          // Combo boxes are skipped so the components inside them get no mnemonics.
          if (component instanceof Container)
          {
            Container container = (Container)component;
            for (int i = 0; i < container.getComponentCount(); i++)
            {
              Component child = container.getComponent(i);
              _findChildren(child, names);
            }
          }
        }
      }
    }

  // Set component mnemonics based upon the given Collection object.  This
  // collection contains labels and mnemonics assigned to those
  // labels.
  private void _setChildMnemonics(Collection locked, Map oldComponents)
  {
    Iterator set = locked.iterator();
    while (set.hasNext())
    {
      MnemonicSolver.MenuLabel row = (MnemonicSolver.MenuLabel) set.next();
      // Each matched component is removed from the map, so components sharing a text are matched
      // one per solved label.
      Component obj = _findChild(row.getText(), oldComponents);
      // No match gives null, and no mnemonic is set.
      if (obj instanceof JLabel)
      {
        ((JLabel) obj).setDisplayedMnemonic((char) row.getMnemonic());
      }
      else if (obj instanceof JButton)
      {
        ((JButton) obj).setMnemonic((char) row.getMnemonic());
      }
    }
  }

  // Find the component with the given text and remove it from the map.
  private Component _findChild(String buttonText, Map children)
  {
    Set keys = children.keySet();
    // HashMap order is unspecified, so among components with equal texts, which one gets which
    // mnemonic is not fixed.
    Iterator objs = keys.iterator();
    while (objs.hasNext())
    {
      Object testSubject = objs.next();
      Object o2 = children.get(testSubject);
      // Texts are compared by reference, so a match needs getText to return the same String
      // instance collected from the component.
      if (o2 == buttonText)
      {
        children.remove(testSubject);
        return (Component) testSubject;
      }
    }
    return null;
  }


}
