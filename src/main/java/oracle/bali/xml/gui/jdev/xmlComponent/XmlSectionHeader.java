/*
 * Adds a section header to a container. When a label is given, the header container is wrapped in
 * a HeaderPanel; otherwise the bare container is added. Selecting the section reopens a collapsed
 * header.
 */
package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.javatools.ui.HeaderPanel;

public class XmlSectionHeader extends AbstractXmlHeader
{
  public XmlSectionHeader( JPanel panel )
  {
    super (panel);
  }
  
  public XmlHeader addHeader( Container container, 
                              XmlHeaderOption xmlHeaderOption )
  {
     // The container must be stored before buildHeaderPanel, which reads it back through
     // getHeaderContainer.
     setHeaderContainer( (JComponent)createHeaderContainer(xmlHeaderOption));

     // if a header label is not specified do not add header
     if(xmlHeaderOption.getHeaderLabel()!=null)
     {
       _headerPanel= xmlHeaderOption.buildHeaderPanel(getHeaderContainer());
       container.add( _headerPanel, createHeaderConstraint( xmlHeaderOption ));
     }
     else
     {
      // With no label, _headerPanel is not assigned here, so selectObject may find it null.
      container.add( getHeaderContainer(), 
                  createHeaderConstraint( xmlHeaderOption ));
     }

     return this;    
  }
  
  /**
   * This only ever expands the header. An already expanded header, or a section without a
   * HeaderPanel, is left unchanged.
   */
  public void selectObject(int selectionIdx )
  {
    // Handle selection of collapsed header 
    if (_headerPanel != null && !_headerPanel.getHeader().isExpanded())
    {
      _headerPanel.getHeader().setExpanded(true);
    }
  }
  
    
  private HeaderPanel _headerPanel;

}
