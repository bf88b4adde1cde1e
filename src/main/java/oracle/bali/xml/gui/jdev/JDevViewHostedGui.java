package oracle.bali.xml.gui.jdev;

import oracle.ide.view.View;

/**
 * An XmlGui shown inside an IDE View, which it knows so that it can show that view's context
 * menu.
 */
public interface JDevViewHostedGui
{
  public void setOwningJDevView(View view);

  /**
   * The view hosting this gui, or null while it is hosted by none.
   */
  public View getOwningJDevView();
}
