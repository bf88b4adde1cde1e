// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.palette;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * Component palette gui of a view.
 */
public class BasePaletteGui extends XmlGui
{
  public BasePaletteGui(XmlView view)
  {
    super(view);
  }
}
