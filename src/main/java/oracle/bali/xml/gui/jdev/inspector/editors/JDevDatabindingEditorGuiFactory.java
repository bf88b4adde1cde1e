package oracle.bali.xml.gui.jdev.inspector.editors;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * Creates the databinding editor gui for JDeveloper.
 */
public abstract class JDevDatabindingEditorGuiFactory
{
  /**
   * Subclasses must override this method and return the databinding editor
   * gui for the given view.
   *
   * @param xmlView the non null xml view
   * @return the databinding editor gui
   */
  public abstract XmlGui getJDevDatabindingEditorGui(XmlView xmlView);
}
