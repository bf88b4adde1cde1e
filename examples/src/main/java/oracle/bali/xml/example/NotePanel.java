/*
 * Builds the notes Overview page in three sections, added in order. General holds the title and a
 * link edited as a URL. Kept by holds a radio choice between owner and team elements. Notes shows
 * the notes as a tree of note elements, with an editor for the kind attribute. _key builds every
 * key without a namespace, so the page matches only unqualified names.
 */
package oracle.bali.xml.example;

import java.util.Arrays;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.bali.xml.gui.jdev.xmlComponent.component.ChoiceRadioComponent;
import oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors.XmlTreePropertyEditor;
import oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors.XmlURLPropertyEditor;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlUsage;

import org.w3c.dom.Node;

/**
 * The Overview page of a notes file: its title and link, who keeps it, and its notes as a tree
 * with the kind of the note chosen.
 */
public class NotePanel extends AbstractXmlPanelWrapper
{
  public NotePanel(XmlPanelGui gui)
  {
    // The panel is bound to the notes root element.
    super(gui, _key(Node.ELEMENT_NODE, "notes"), 1, "Notes", null);
  }

  protected void createXmlComponentsImpl()
  {
    // Each section opens with addSectionHeader and closes with endHeader; components added in
    // between go into that section.
    addSectionHeader(new XmlHeaderOption().setHeaderLabel("General"));
    add(createXmlComponentWrapper(_key(Node.ELEMENT_NODE, "title")));
    add(createXmlComponentWrapper(_key(Node.ELEMENT_NODE, "link"))
          .setPropertyEditor(new XmlURLPropertyEditor()));
    endHeader();
    addSectionHeader(new XmlHeaderOption().setHeaderLabel("Kept by"));
    // The radio choice goes straight into the current container with the layout constraint "span,
    // wrap", so it fills the row and ends it.
    getCurrContainer().add(new ChoiceRadioComponent(this, Arrays.asList(
      _key(Node.ELEMENT_NODE, "owner"), _key(Node.ELEMENT_NODE, "team"))), "span, wrap");
    endHeader();
    addSectionHeader(new XmlHeaderOption().setHeaderLabel("Notes"));
    XmlComponentWrapper notes = createXmlComponentWrapper(_key(Node.ELEMENT_NODE, "notes"))
      .setPropertyEditor(new XmlTreePropertyEditor().setXmlUsage(NOTES_TREE)
                           .setTreeNodeXmlKey(_key(Node.ELEMENT_NODE, "note")));
    add(notes);
    // setParent ties the kind attribute's editor to the notes tree wrapper, so kind is shown with
    // the tree rather than on its own.
    add(createXmlComponentWrapper(_key(Node.ATTRIBUTE_NODE, "kind")).setParent(notes));
    endHeader();
  }

  /**
   * Its own usage for the tree, set on the tree property editor.
   */
  private static final XmlUsage NOTES_TREE = new XmlUsage("NOTES_TREE");

  private static XmlKey _key(short type, String name)
  {
    return new XmlKey(type, null, name, null);
  }
}
