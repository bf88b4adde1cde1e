/*
 * Subclasses XmlExplorer only to report XmlUsage.XML_CODE_EXPLORER as its XML usage.
 */
package oracle.bali.xml.addin.explorer;

import oracle.bali.xml.gui.jdev.explorer.XmlExplorer;
import oracle.bali.xml.model.XmlUsage;

public class XmlCodeExplorer extends XmlExplorer
{
  @Override
  protected XmlUsage getXmlUsage() {
    return XmlUsage.XML_CODE_EXPLORER;
  }
}
