// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A header above a hosted component; collapsing the header hides the component.
 */
public class HeaderPanel<T extends JComponent> extends JPanel
{
  public HeaderPanel()
  {
    this(null);
  }

  public HeaderPanel(T hostedComponent)
  {
    super(new BorderLayout());
    _hosted = hostedComponent;
    add(_header, BorderLayout.NORTH);
    add(_body, BorderLayout.CENTER);
    _body.add(_help, BorderLayout.NORTH);
    _help.setVisible(false);
    if (hostedComponent != null)
      _body.add(hostedComponent, BorderLayout.CENTER);
    _header.addPropertyChangeListener("expanded", new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        _body.setVisible(_header.isExpanded());
        revalidate();
      }
    });
  }

  public Header getHeader()
  {
    return _header;
  }

  public T getHostedComponent()
  {
    return _hosted;
  }

  public void setStaticHelpText(String text)
  {
    _help.setText(text);
    _help.setVisible(text != null && !text.isEmpty());
  }

  public void setComponentBorderPainted(boolean painted)
  {
    _borderPainted = painted;
  }

  public void setComponentIndented(boolean indented)
  {
    _indented = indented;
  }

  private final Header _header = new Header();
  private final JPanel _body = new JPanel(new BorderLayout());
  private final JLabel _help = new JLabel();
  private final T _hosted;
  private boolean _borderPainted;
  private boolean _indented;
}
