package oracle.bali.xml.example;

import java.util.Arrays;

import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.bali.xml.gui.jdev.xmlComponent.component.ChoiceRadioComponent;
import oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors.XmlURLPropertyEditor;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

/**
 * The Overview page: the title and the link of a notes file, and who keeps it.
 */
public class NotePanel extends AbstractXmlPanelWrapper
{
  public NotePanel(XmlPanelGui gui)
  {
    super(gui, _key(Node.ELEMENT_NODE, "notes"), 1, "Notes", null);
  }

  protected void createXmlComponentsImpl()
  {
    addSectionHeader(new XmlHeaderOption().setHeaderLabel("General"));
    add(createXmlComponentWrapper(_key(Node.ELEMENT_NODE, "title")));
    add(createXmlComponentWrapper(_key(Node.ELEMENT_NODE, "link"))
          .setPropertyEditor(new XmlURLPropertyEditor()));
    endHeader();
    addSectionHeader(new XmlHeaderOption().setHeaderLabel("Kept by"));
    getCurrContainer().add(new ChoiceRadioComponent(this, Arrays.asList(
      _key(Node.ELEMENT_NODE, "owner"), _key(Node.ELEMENT_NODE, "team"))), "span, wrap");
    endHeader();
  }

  private static XmlKey _key(short type, String name)
  {
    return new XmlKey(type, null, name, null);
  }
}
