/*
 * Sets up the notes file type when the addin starts. initialize hands NoteNode to the
 * overview-editor base class, then registers the file type's DTD and custom checks, its schema,
 * the palette item handler and the node hook. registerPanelWrapperFactory stores one panel factory
 * in a static list. NoteOverviewGui later reads that list through getFactories, so the list stays
 * null until registerPanelWrapperFactory has run.
 */
package oracle.bali.xml.example;

import java.awt.Component;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.addin.CheckSyntaxController;
import oracle.bali.xml.addin.SchemaRegistryAddin;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.addin.palette.XMLPaletteManager;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditorAddin;
import oracle.bali.xml.gui.jdev.overviewEditor.XmlPanelWrapperFactory;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelGui;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper;

/**
 * The example's addin: registers the notes file type with the XML editor, its checks, schema,
 * palette item handler and node hook, and its Overview editor.
 */
public class NoteAddin extends AbstractOverviewEditorAddin
{
  public void initialize()
  {
    super.initialize();
    // The base class setup comes first, before the registrations below that refer to NoteNode.
    initialize(NoteNode.class, "note", "NotesLayout");
    Class<?> type = NoteNode.class;
    // Class.getResource resolves these names against NoteNode's package, so notes.dtd and
    // notes.xsd must sit beside the class; a missing resource gives null.
    CheckSyntaxController.registerForDTDValidation(type, type.getResource("notes.dtd"));
    CheckSyntaxController.registerForCustomValidation(type, new NoteCheck());
    SchemaRegistryAddin.registerSchema(type.getResource("notes.xsd"), "note");
    XMLPaletteManager.registerItemHandler(NoteItemHandler.getInstance(), NoteOverviewEditor.class);
    XMLSourceNode.registerXmlSourceNodeHook(new NoteNodeHook());
  }

  public Class getEditorClass()
  {
    return NoteOverviewEditor.class;
  }

  protected void registerPanelWrapperFactory()
  {
    // Each call replaces the static list with an immutable one-element list. Each time the factory
    // runs, it builds a new XmlPanelGui and NotePanel for the gui's view and maps the panel's
    // Swing component to its wrapper.
    _sFactories = Collections.<XmlPanelWrapperFactory>singletonList(new XmlPanelWrapperFactory()
    {
      public void createXmlPanelWrappers(XmlGui gui, Map<Component, XmlPanelWrapper> map)
      {
        XmlPanelGui panelGui = new XmlPanelGui(gui.getView());
        NotePanel panel = new NotePanel(panelGui);
        // Links the gui back to its panel before the panel is put into the map, so the two refer
        // to each other.
        panelGui.setPanelWrapper(panel);
        map.put(panel.getPanel(), panel);
      }
    });
  }

  static List<XmlPanelWrapperFactory> getFactories()
  {
    return _sFactories;
  }

  /**
   * Static, so every overview gui of every notes file shares it.
   */
  private static List<XmlPanelWrapperFactory> _sFactories;
}
