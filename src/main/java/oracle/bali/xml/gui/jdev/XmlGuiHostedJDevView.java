package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.XmlGui;

/**
 * An IDE View that shows an XmlGui of the current XML context. The XML controllers ask it for the
 * gui that their commands act on.
 */
public interface XmlGuiHostedJDevView
{
  /**
   * The gui of this view in the current context, or null where there is none.
   */
  public XmlGui getCurrentXmlGui();
}
