/*
 * Declares a header that places child components in a container, creating the container, its
 * layout and each child's constraint from an XmlHeaderOption, and that reacts to selection changes
 * or selects a child by index.
 */
package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.Container;
import java.awt.LayoutManager;
import java.util.List;

import javax.swing.JComponent;

/**
 * A header for arbitrary components: a container holding child components,
 * built from header options.
 */
public interface XmlHeader {
  public abstract Container getHeaderContainer();
  public void setHeaderContainer(JComponent headerContainer);
  public void add(final Object child);
  public XmlHeader addHeader(final Container container, final XmlHeaderOption option1);
  public Container createHeaderContainer(final XmlHeaderOption headerOption);
  public Object createHeaderConstraint(final XmlHeaderOption headerOption);
  public LayoutManager createHeaderLayout(final XmlHeaderOption headerOption);
  public List<Object> getChildList();
  public boolean handleSelectionChanged(final Object selectedObject);
  public void selectObject(final int index);
}
