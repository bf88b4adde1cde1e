/*
 * Synchronous visual editor that shows the component of the XML context's gui for its usage, which
 * is the layout editor usage by default. On a context change, handleXmlContextChange replaces the
 * stored component with the new ComponentXmlGui's component and reports the six scroll-related
 * editor attributes as changed. getGUI returns that component, and editorShown repeats the scroll
 * notification each time the editor appears.
 */
package oracle.bali.xml.gui.jdev;

import java.awt.Component;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.util.Assert;

/**
 * Visual XML editor that complies with the JDeveloper requirements of
 * visual editors.
 */
public class StandardXmlVisualEditor
  extends AbstractXmlVisualEditor
{
  public StandardXmlVisualEditor()
  {
    this(XmlUsage.LAYOUT_EDITOR);
  }
  
  protected StandardXmlVisualEditor(XmlUsage usage)
  {
    super(usage);
  }

  @Override
  protected void handleXmlContextChange(JDevXmlContext oldContext, 
                                        JDevXmlContext newContext)
  {
    super.handleXmlContextChange(oldContext, newContext);
    // Reset before the lookup so that a null context or a gui without a component leaves getGUI
    // returning null, not the old component.
    _component = null;
    if (newContext != null)
    {
      XmlGui layoutGui = newContext.getGui( getXmlUsage() );
      if ( layoutGui != null &&
           layoutGui instanceof ComponentXmlGui)
      {
        Assert.startTiming(StandardXmlVisualEditor.class.getName() + ".handleXmlContextChange", null, false);
        _component = ((ComponentXmlGui)layoutGui).getComponent();
        _fireScrollAttributesChanged();
        Assert.endTiming(StandardXmlVisualEditor.class.getName() + ".handleXmlContextChange",
                         "Get editor Gui for " + newContext.getIdeDocument(), null, false);
      }
    }
  }

  @Override
  public Component getGUI()
  {
    return _component;
  }

  /**
   * This method adds reporting scroll attributes change.
   */
  @Override
  public void editorShown() 
  {
    super.editorShown();
    _fireScrollAttributesChanged();
  }

  private void _fireAttributeChange(String attr)
  {
    Object val = getEditorAttribute(attr);
    // The old value is passed as null, so listeners receive only the current attribute value.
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
