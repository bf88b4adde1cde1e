// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui;

import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * Creates the gui of an XmlView for an XmlUsage; null when the factory has none for the usage.
 */
public abstract class XmlGuiFactory
{
  public abstract XmlGui createGui(XmlView view, XmlUsage usage);
}
