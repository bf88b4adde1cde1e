package oracle.bali.xml.example;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.XmlGuiFactory;
import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditor;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * Declared in the manifest's xml-gui-factory-hook: the guis of the Design and Overview editors.
 */
public class NoteGuiFactory extends XmlGuiFactory
{
  public XmlGui createGui(XmlView view, XmlUsage usage)
  {
    if (XmlUsage.LAYOUT_EDITOR.equals(usage))
      return new NoteDesignGui(view);
    if (AbstractOverviewEditor.OVERVIEW_EDITOR_USAGE.equals(usage))
      return new NoteOverviewGui(view);
    return null;
  }
}
