// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.wizard;

import java.awt.CardLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows one page at a time. Moving on or finishing first lets the shown
 * page validate; finishing or cancelling hides the window holding the wizard.
 */
public class Wizard extends JPanel
{
  private final List<ImageWizardPage> _pages = new ArrayList<ImageWizardPage>();
  private final CardLayout _cards = new CardLayout();
  private int _selected = -1;
  private boolean _mustFinish;

  public Wizard()
  {
    setLayout(_cards);
  }

  public void addPage(ImageWizardPage page)
  {
    add(page.getContent(), String.valueOf(_pages.size()));
    _pages.add(page);
    page.setParent(this);
    if (_selected < 0)
      setSelectedIndex(0);
  }

  public int getPageCount()
  {
    return _pages.size();
  }

  public int getSelectedIndex()
  {
    return _selected;
  }

  public void setSelectedIndex(int index)
  {
    _selected = index;
    _cards.show(this, String.valueOf(index));
    processWizardEvent(new WizardEvent(this, WizardEvent.WIZARD_SELECTION_CHANGED, _pages.get(index)));
  }

  public boolean isMustFinish()
  {
    return _mustFinish;
  }

  public void setMustFinish(boolean mustFinish)
  {
    _mustFinish = mustFinish;
  }

  public void back()
  {
    if (_selected > 0)
      setSelectedIndex(_selected - 1);
  }

  public void next()
  {
    if (_selected + 1 < _pages.size() && _pages.get(_selected).canAdvance() && _validate())
      setSelectedIndex(_selected + 1);
  }

  public void finish()
  {
    if (_validate())
      doFinish();
  }

  public void cancel()
  {
    doCancel();
  }

  protected void doFinish()
  {
    _hideWindow();
  }

  protected void doCancel()
  {
    _hideWindow();
  }

  protected void processWizardEvent(WizardEvent event)
  {
  }

  public void dispose()
  {
    removeAll();
    _pages.clear();
    _selected = -1;
  }

  private boolean _validate()
  {
    ImageWizardPage page = (_selected >= 0) ? _pages.get(_selected) : null;
    return page == null ||
      page.validatePage(new WizardEvent(this, WizardEvent.WIZARD_VALIDATE, page));
  }

  private void _hideWindow()
  {
    Window window = SwingUtilities.getWindowAncestor(this);
    if (window != null)
      window.setVisible(false);
  }
}
