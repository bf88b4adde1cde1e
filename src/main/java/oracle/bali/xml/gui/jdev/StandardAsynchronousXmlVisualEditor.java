/*
 * Asynchronous visual editor whose displayed component comes from the XML context's gui for the
 * editor's usage, which is the layout editor usage by default. On a context change,
 * handleXmlContextChange drops the old component and, if the new gui is a ComponentXmlGui, fetches
 * its component. It then reports the six scroll-related editor attributes as changed, and
 * getGUIComponent returns that stored component. The same scroll notification is sent again each
 * time the editor is shown.
 */
package oracle.bali.xml.gui.jdev;

import java.awt.Component;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.util.Assert;

/**
 * Asynchronous XML visual editor that complies with the JDeveloper
 * requirements of visual editors.
 */
public class StandardAsynchronousXmlVisualEditor
  extends AbstractAsynchronousXmlVisualEditor
{
  public StandardAsynchronousXmlVisualEditor()
  {
    this(XmlUsage.LAYOUT_EDITOR);
  }

  protected StandardAsynchronousXmlVisualEditor(XmlUsage usage)
  {
    super(usage);
  }

  @Override
  protected void handleXmlContextChange(JDevXmlContext oldContext,
                                        JDevXmlContext newContext)
  {
    super.handleXmlContextChange(oldContext, newContext);
    // Cleared first so that a null new context, or a gui that is not a ComponentXmlGui, leaves
    // getGUIComponent returning null rather than the previous document's component.
    _component = null;
    if (newContext != null)
    {
      XmlGui layoutGui = newContext.getGui(getXmlUsage());
      if (layoutGui != null && layoutGui instanceof ComponentXmlGui)
      {
        Assert.startTiming(StandardAsynchronousXmlVisualEditor.class.getName() +
                           ".handleXmlContextChange", null, false);
        _component =
        ((ComponentXmlGui) layoutGui).getComponent();
        _fireScrollAttributesChanged();
        Assert.endTiming(StandardAsynchronousXmlVisualEditor.class.getName() +
                         ".handleXmlContextChange",
                         "Get editor Gui for " + newContext.getIdeDocument(),
                         null,
                         false);
      }
    }
  }

  protected final Component getGUIComponent()
  {
    return _component;
  }

  /**
   * This method adds reporting scroll attributes change.
   */
  @Override
  protected void shownImpl( boolean contentAvailable )
  {
    super.shownImpl(contentAvailable);
    _fireScrollAttributesChanged();
  }

  private void _fireAttributeChange(String attr)
  {
    Object val = getEditorAttribute(attr);
    // Null is passed as the old value, so only the current value from getEditorAttribute is
    // reported to listeners.
    firePropertyChangeEvent(attr, null, val);
  }

  private void _fireScrollAttributesChanged()
  {
    _fireAttributeChange("horizontal_block_increment");
    _fireAttributeChange("horizontal_scrollbar_policy");
    _fireAttributeChange("horizontal_unit_increment");
    _fireAttributeChange("vertical_block_increment");
    _fireAttributeChange("vertical_scrollbar_policy");
    _fireAttributeChange("vertical_unit_increment");
  }

  private Component _component;
}
