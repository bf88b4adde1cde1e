// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A wizard page showing an image beside its interactive area.
 */
public class ImageWizardPage
{
  private final JPanel _content = new JPanel(new BorderLayout());
  private final JLabel _image = new JLabel();
  private final List<WizardValidateListener> _validateListeners =
    new CopyOnWriteArrayList<WizardValidateListener>();
  private Component _interactiveArea;
  private Wizard _parent;
  private boolean _canAdvance = true;

  public ImageWizardPage()
  {
    _content.add(_image, BorderLayout.WEST);
  }

  /** The whole page component. */
  public Component getContent()
  {
    return _content;
  }

  /** The wizard the page was added to, or null. */
  public Wizard getParent()
  {
    return _parent;
  }

  void setParent(Wizard parent)
  {
    _parent = parent;
  }

  public Component getInteractiveArea()
  {
    return _interactiveArea;
  }

  public void setInteractiveArea(Component area)
  {
    if (_interactiveArea != null)
      _content.remove(_interactiveArea);
    _interactiveArea = area;
    if (area != null)
      _content.add(area, BorderLayout.CENTER);
  }

  public void setImage(Image image)
  {
    _image.setIcon((image != null) ? new ImageIcon(image) : null);
  }

  public boolean canAdvance()
  {
    return _canAdvance;
  }

  public void setCanAdvance(boolean canAdvance)
  {
    _canAdvance = canAdvance;
    if (_parent != null)
      _parent.stateChanged();
  }

  /** The title shown above the page. */
  public String getPageTitle()
  {
    return null;
  }

  public void addWizardValidateListener(WizardValidateListener listener)
  {
    _validateListeners.add(listener);
  }

  public void removeWizardValidateListener(WizardValidateListener listener)
  {
    _validateListeners.remove(listener);
  }

  /** Checks the page's input before the wizard moves on or finishes. */
  protected boolean validatePage()
  {
    return true;
  }

  /** Lets the validate listeners, then the page, check it; false if one refused. */
  boolean validate(WizardEvent event)
  {
    for (WizardValidateListener l : _validateListeners)
    {
      l.wizardValidatePage(event);
      if (event.isCancelled())
        return false;
    }
    return validatePage();
  }
}
