// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.xmlComponent;

import net.miginfocom.layout.CC;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentLayoutOption;

/**
 * Layout option whose constraints are MigLayout CCs: label and component share a row; a
 * component without a label spans the row.
 */
public class XmlLayoutOption extends XmlComponentLayoutOption
{
  public XmlLayoutOption()
  {
  }

  public Object getComponentConstraint()
  {
    CC cc = new CC().growX().wrap();
    if (!getAddLabel())
      cc.spanX(2);
    if (getRightMargin() > 0)
      cc.gapRight(getRightMargin() + "px");
    return cc;
  }

  public Object getLabelConstraint()
  {
    return new CC();
  }
}
