// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.XmlGuiFactory;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * Gui factory for Swing guis; subclasses create the guis of the usages they support.
 */
public class SwingXmlGuiFactory extends XmlGuiFactory
{
  public SwingXmlGuiFactory()
  {
  }

  public XmlGui createGui(XmlView view, XmlUsage usage)
  {
    return null;
  }
}
