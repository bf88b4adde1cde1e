// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.nodeComponent;

import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.inspector.BaseInspectorGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

/**
 * Gui that makes the property sheet components of DOM nodes.
 */
public class SwingDomNodeComponentGui extends XmlGui
{
  public SwingDomNodeComponentGui(XmlView view)
  {
    super(view);
  }

  public DomNodeComponent createPropertyComponent(Node node, XmlKey key)
  {
    return new DomNodeComponent(this, node, key);
  }

  /** The property inspector gui of the context, which makes the property models. */
  protected BaseInspectorGui getInspectorGui()
  {
    GuiXmlContext context = getGuiContext();
    XmlGui gui = (context == null) ? null : context.getGui(XmlUsage.PROPERTY_INSPECTOR);
    return (gui instanceof BaseInspectorGui) ? (BaseInspectorGui)gui : null;
  }
}
