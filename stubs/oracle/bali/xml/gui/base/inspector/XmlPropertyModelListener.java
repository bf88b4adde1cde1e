// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector;

/**
 * Told when an XmlPropertyModel changed.
 */
public interface XmlPropertyModelListener
{
  public void xmlPropertyModelChanged(Object source);
}
