package oracle.bali.xml.gui.jdev.overviewEditor;

import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelLayoutPolicy;
import oracle.bali.xml.gui.jdev.xmlComponent.AbstractXmlPanelWrapper;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelLayoutPolicy;

/**
 * This class is the layout policy for components hosted in the
 * overview editor.
 */
public class OverviewEditorPanelLayoutPolicy
         extends AbstractXmlPanelLayoutPolicy
         implements XmlPanelLayoutPolicy
{
  /**
   * Adds nothing to the inherited policy. It only binds the policy to the given wrapper.
   */
  public OverviewEditorPanelLayoutPolicy( AbstractXmlPanelWrapper xmlPanelWrapper )
  {
    super( xmlPanelWrapper );
  }
}
