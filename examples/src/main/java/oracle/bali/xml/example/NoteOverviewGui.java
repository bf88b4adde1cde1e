package oracle.bali.xml.example;

import java.util.List;

import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditorXmlGui;
import oracle.bali.xml.gui.jdev.overviewEditor.XmlPanelWrapperFactory;
import oracle.bali.xml.model.XmlView;

/**
 * The Overview gui: the panels of the factories the addin registered.
 */
public class NoteOverviewGui extends AbstractOverviewEditorXmlGui
{
  public NoteOverviewGui(XmlView view)
  {
    super(view);
  }

  protected List<XmlPanelWrapperFactory> getPanelWrapperFactoryList()
  {
    return NoteAddin.getFactories();
  }
}
