/*
 * Holds the settings for one header through chained setters, each of which returns this, and turns
 * those settings into Swing header widgets. buildHeaderPanel wraps a content JPanel in a
 * HeaderPanel with help text, border, indent, icon, level and expanded state. buildPageHeader
 * makes a page-level Header, or hands off to buildHeaderComponent when the instructional text
 * should sit under the label. createHeaderLayout makes a MigLayout whose insets come from the
 * margins. Each build method reads the fields when it is called, so the setters must run first.
 */
package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.RichHintLabel;

public class XmlHeaderOption
{
  /**
   * Empty by default. The build methods skip setting the text only when this is null, and
   * XmlSectionHeader adds no HeaderPanel at all when it is null.
   */
  private String _headerLabel= "";
  /**
   * An empty string means no help text or description. It must not be null, because the build
   * methods call length() on it.
   */
  private String _instructionalText= "";
  private boolean _displayBorder= false;
  private boolean _indent= true;
  private boolean _expanded= true;
  private boolean _collapsible= true;
  private Icon _icon= null;

  /**
   * The margins take effect only after useMarginInset has been called. Until then
   * createHeaderLayout uses "0" for every inset.
   */
  private int _leftMargin= 0;
  private int _rightMargin= 0;
  private int _topMargin= 0;
  private int _bottomMargin= 0;


  /**
   * This is a MigLayout component constraint, and it starts as an empty CC.
   */
  private CC _headerConstraint= new CC();
  /**
   * Only useMarginInset writes this field, and it only sets it to true, so this class has no way
   * to turn it off again.
   */
  private boolean _useMarginInset= false;
  /**
   * When true, buildPageHeader returns buildHeaderComponent's result instead of a plain Header.
   */
  private boolean _alignInstructionalTextWithHeaderLabel= false;

  
  public String getHeaderLabel()
  {
    return _headerLabel;
  }
  
  public XmlHeaderOption setHeaderLabel(String headerLabel)
  {
    _headerLabel= headerLabel;
    return this;
  }
  
  public String getInstructionalText()
  {
    return _instructionalText;
  }
  
  public XmlHeaderOption setInstructionalText(String instructionalText)
  {
    _instructionalText= instructionalText;
    return this;
  }
  
  public boolean getDisplayBorder()
  {
    return _displayBorder;
  }
  
  public XmlHeaderOption setDisplayBorder(boolean displayBorder)
  {
    _displayBorder= displayBorder;
    return this;
  }
  
  public boolean getIndent()
  {
    return _indent;
  }
  
  public XmlHeaderOption setIndent(boolean indent)
  {
    _indent= indent;
    return this;
  }
  
  public boolean getExpanded()
  {
    return _expanded;
  }
  
  public XmlHeaderOption setExpanded(boolean expanded)
  {
    _expanded= expanded;
    return this;
  }
  
  public boolean getCollapsible()
  {
    return _collapsible;
  }
  
  public XmlHeaderOption setCollapsible(boolean collapsible)
  {
    _collapsible= collapsible;
    return this;
  }
  
  
  public Icon getIcon()
  {
    return _icon;
  }
  
  public XmlHeaderOption setIcon(Icon icon)
  {
    _icon= icon;
    return this;
  }

  public int getLeftMargin()
  {
    return _leftMargin;
  }

  public int getRightMargin()
  {
    return _rightMargin;
  }

  public int getTopMargin()
  {
    return _topMargin;
  }

  public int getBottomMargin()
  {
    return _bottomMargin;
  }

  public XmlHeaderOption setLeftMargin(int leftMargin)
  {
    _leftMargin= leftMargin;
    return this;
  }

  public XmlHeaderOption setRightMargin(int rightMargin)
  {
    _rightMargin= rightMargin;
    return this;
  }

  public XmlHeaderOption setTopMargin(int topMargin)
  {
    _topMargin= topMargin;
    return this;
  }

  public XmlHeaderOption setBottomMargin(int bottomMargin)
  {
    _bottomMargin= bottomMargin;
    return this;
  }

  public CC getHeaderConstraint()
  {
    return _headerConstraint;
  }

  /**
   * The Object is cast to CC, so any other type throws ClassCastException here. A null is stored
   * as it is.
   */
  public XmlHeaderOption setHeaderConstraint(Object constraint)
  {
    _headerConstraint= (CC)constraint;
    return this;
  }

  public XmlHeaderOption useMarginInset()
  {
    _useMarginInset= true;

    return this;    
  }

  /**
   * This sets top 10, left 8, bottom 8 and right 8, then turns the insets on. createHeaderLayout
   * then yields insets "10", "8", "8", "8".
   */
  public XmlHeaderOption useDefaultTabMargin()
  {
    this.setTopMargin(10);
    this.setLeftMargin(8);
    this.setBottomMargin(8);
    this.setRightMargin(8);
    this.useMarginInset();
    
    return this;
  }

  public boolean getAlignInstructionalTextWithHeaderLabel()
  {
    return _alignInstructionalTextWithHeaderLabel;
  }
  
  public XmlHeaderOption setAlignInstructionalTextWithHeaderLabel(boolean alignInstructionalTextWithHeaderLabel)
  {
    _alignInstructionalTextWithHeaderLabel= alignInstructionalTextWithHeaderLabel;
    return this;
  }

  /**
   * Builds a MigLayout from three parts: layout constraints with the four insets and a 1px minimum
   * width, column constraints with the related ("rel") gap, and row constraints with a gap of "6".
   */
  public LayoutManager createHeaderLayout(AbstractXmlHeader xmlHeader)
  {
    String topInset= "0";
    String leftInset= "0";
    String bottomInset= "0";
    String rightInset= "0";

    // Without the flag, every inset stays "0" whatever the margins hold.
    if(_useMarginInset)
    {
      topInset= String.valueOf(getTopMargin());
      leftInset= String.valueOf(getLeftMargin());
      bottomInset= String.valueOf(getBottomMargin());
      rightInset= String.valueOf(getRightMargin());     
    }

    return new MigLayout(new LC()
                         .insets(topInset, leftInset, bottomInset, rightInset)
                         .minWidth("1px")

                         ,new AC().gap("rel")
                         ,new AC()
                           .gap(String.valueOf(6) ) );    
  }

  /**
   * Only a JPanel becomes the HeaderPanel's content. Any other component, or null, yields an empty
   * HeaderPanel and that component is not placed in it.
   */
  public HeaderPanel buildHeaderPanel(Component component)
  {
    HeaderPanel headerPanel;
    if(component!=null && component instanceof JPanel)
    {
      headerPanel= new HeaderPanel((JPanel)component);
    }
    else
    {
      headerPanel= new HeaderPanel();
    }

    // Help text is set only when it is non-empty, so the HeaderPanel keeps its default otherwise.
    if ( getInstructionalText().length() > 0 )
    {
      headerPanel.setStaticHelpText( getInstructionalText() );      
    }

    headerPanel.setComponentBorderPainted( getDisplayBorder() );
    headerPanel.setComponentIndented( getIndent() );

    Header header= headerPanel.getHeader();
    if ( getHeaderLabel() != null )
    {
      header.setText( getHeaderLabel() );
    }

    if (getIcon() != null)
    {
      header.setIcon( getIcon() );
    }

    // A collapsible header gets the SUB level and a non-collapsible one gets the PAGE level. The
    // expanded state is applied after the level.
    if (getCollapsible() )
      header.setLevel( Header.Level.SUB );
    else
      header.setLevel( Header.Level.PAGE );

    header.setExpanded( getExpanded() );

    return headerPanel;
  }

  /** @return a Header component with title label */
  public JComponent buildPageHeader()
  {
    // With alignment on, the result carries the title, icon and description. Otherwise it is a
    // PAGE-level Header with an empty border, and the instructional text is not shown.
    if(getAlignInstructionalTextWithHeaderLabel())
    {
      return buildHeaderComponent();
    }

    Header headerPanel= new Header();
    headerPanel.setLevel( Header.Level.PAGE );
    headerPanel.setText( getHeaderLabel() );
    headerPanel.setBorder( BorderFactory.createEmptyBorder() );
    if ( getIcon() != null )
    {
      headerPanel.setIcon( getIcon() );
    }
      
    return headerPanel;
  }

  /** @return a Header component with title label and instructional text aligned under the label */
  public JComponent buildHeaderComponent() 
  {
    // Each value is pushed only if present (non-empty text, non-null label, non-null icon), so a
    // missing one leaves its label blank.
    HeaderComponent headerComponent= new HeaderComponent();
    
    if ( getInstructionalText().length() > 0 )
    {
      headerComponent.setDescription( getInstructionalText() );
    }
    if ( getHeaderLabel() != null )
    {
      headerComponent.setTitle( getHeaderLabel() );
    }
    if ( getIcon() != null )
    {
      headerComponent.setIcon( getIcon() );
    } 
    
    return headerComponent;
  }

  /** Header showing an icon, a bold title and a description below the title. */
  private class HeaderComponent extends JComponent
                                 implements Accessible
  {
    /**
     * Sets up a GridBag layout. The icon sits in column 0 with gridheight 0 (REMAINDER), so it
     * spans all rows. The title is in column 1, row 0, and fills horizontally. The description is
     * in column 1, row 1, and fills both ways. Title and description get a 6-pixel left inset, and
     * the description also gets 6 above.
     */
    private HeaderComponent()
    {
      setLayout( new GridBagLayout() );
      // Leaves 3 pixels of space below the whole header.
      setBorder( BorderFactory.createEmptyBorder( 0, 0, 3, 0 ) );
      _headerIcon= new JLabel();
      _headerTitle= new JLabel();
      _headerTitle.setFont( _headerTitle.getFont() );
      _headerDescription= new RichHintLabel();
      add( _headerIcon, new GridBagConstraints( 0, 0,
                                                1, 0, 0.0, 1.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.NONE,
                                                new Insets( 0, 0, 0, 0 ), 0, 0 ) ) ;
      add( _headerTitle, new GridBagConstraints( 1, 0,
                                                 0, 1, 1.0, 0.0,
                                                 GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets( 0, 6, 0, 0 ), 0, 0 ) ) ;
      add( _headerDescription, new GridBagConstraints( 1, 1,
                                                       0, 0, 1.0, 1.0,
                                                       GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.BOTH,
                                                       new Insets( 6, 6, 0, 0 ), 0, 0 ) ) ;
    }

    @Override
    public void addNotify()
    {
      // The bold title font is derived here, once the component gets its peer, rather than in the
      // constructor. XOR with BOLD adds bold and keeps any italic, for example ITALIC (2) ^ BOLD
      // (1) = 3.
      super.addNotify();
  
      Font f= _headerTitle.getFont();
      if ((f != null) && (!f.isBold()))
      {
        _headerTitle.setFont( f.deriveFont( (f.getStyle() ^ Font.BOLD) ) );
      }
    }
  
    private void setIcon( final Icon icon )
    {
      // The check compares references, so setIcon is skipped only when the very same Icon object
      // is already shown.
      final Icon oldIcon= getIcon();
      if ( icon != oldIcon )
      {
        _headerIcon.setIcon( icon );
      }
    }
  
    private Icon getIcon()
    {
      return _headerIcon.getIcon();
    }
  
    private void setTitle( final String title )
    {
      final String oldTitle= getTitle();
      // Strings are compared by reference, so an equal but distinct string still calls setText.
      // The displayed result is the same either way.
      if ( title != oldTitle )
      {
        _headerTitle.setText( title );
      }
    }
  
    private String getTitle()
    {
      return _headerTitle.getText();
    }
  
  
    private void setDescription( final String description )
    {
      final String oldDescription= getDescription();
      if ( description != oldDescription )
      {
        _headerDescription.setText( description );
      }
    }
  
    private String getDescription()
    {
      return _headerDescription.getText();
    }
  
  
    /**
     * The context is created lazily on first request and then reused. It reports itself with the
     * PANEL role.
     */
    public AccessibleContext getAccessibleContext()
    {
      if ( accessibleContext == null )
      {
        accessibleContext= new AccessibleHeader();
      }
  
      return accessibleContext;
    }
  
  
    private class AccessibleHeader extends AccessibleJComponent
    {
      private AccessibleHeader()
      {
        super();
      }
  
      public AccessibleRole getAccessibleRole()
      {
        return AccessibleRole.PANEL;
      }
    }
  
  
    /**
     * The icon and title sit in JLabels, and the description sits in a RichHintLabel below the
     * title.
     */
    private JLabel _headerIcon;
    private JLabel _headerTitle;
    private RichHintLabel _headerDescription;
  }

  
}
