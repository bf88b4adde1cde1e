/*
 * Adds each header as a tab. The first addHeader creates a JTabbedPane and places it in the
 * container. Every call then appends a tab titled with the header label, whose content is a white,
 * opaque header container.
 */
package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class XmlTabHeader extends AbstractXmlHeader
{
  public XmlTabHeader( JPanel panel )
  {
    super (panel);
  }
 

  public XmlHeader addHeader( Container container,
                              XmlHeaderOption xmlHeaderOption )
  {
    setHeaderContainer((JComponent)createHeaderContainer(xmlHeaderOption));
    // The pane is created only once, so repeated addHeader calls share it. A pane supplied earlier
    // through setTabbedPane is used but not added to the container.
    if( getTabbedPane() == null )
    {
      setTabbedPane( new JTabbedPane() );
      container.add( getTabbedPane(), createHeaderConstraint( xmlHeaderOption ));
    }

    getTabbedPane().addTab( xmlHeaderOption.getHeaderLabel(), getHeaderContainer() );
    return this;
  }

  public Container createHeaderContainer(XmlHeaderOption xmlHeaderOption)
  {
    JPanel innerPanel= (JPanel)super.createHeaderContainer(xmlHeaderOption);
    // The header container is made white and opaque so that the tab content gets a solid
    // background.
    innerPanel.setBackground(Color.WHITE);
    innerPanel.setOpaque(true);
    
    return innerPanel;
  }

  public JTabbedPane getTabbedPane()
  {
    return _tabbedPane;
  }

  public void setTabbedPane(JTabbedPane tabbedPane)
  {
    _tabbedPane= tabbedPane;
  }

  public void selectObject(int selectionIdx) 
  {
    // The index must be a valid tab index, otherwise JTabbedPane throws IndexOutOfBoundsException.
    // The tabbed pane must also exist already.
    getTabbedPane().setSelectedIndex(selectionIdx);
  }

  private JTabbedPane _tabbedPane;

}
