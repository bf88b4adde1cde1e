// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.xmlComponent;

/**
 * Told when the selection of the gui changes.
 */
public interface XmlComponentSelectionChanged
{
  /** @return whether the selected object belongs to this component */
  public boolean handleSelectionChanged(Object selectedObject);
}
