package oracle.bali.xml.gui.jdev.inspector;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * A factory class for creating JDev XmlInspectorGUI instances.
 *
 */
public abstract class JDevInspectorGuiFactory 
{
  /**
   * Supplies the inspector gui for the given view.
   */
  public abstract XmlGui getJDevInspectorGui(XmlView view);
}
