// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.wizard;

import java.awt.CardLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import oracle.ideimpl.DialogDriver;

/**
 * Shows one page at a time. Moving on or finishing first lets the shown page validate;
 * finishing or cancelling closes the dialog holding the wizard. A change of the shown page or of
 * what its buttons may do fires the property "wizardState".
 */
public class Wizard extends JPanel
{
  private final List<ImageWizardPage> _pages = new ArrayList<ImageWizardPage>();
  private final CardLayout _cards = new CardLayout();
  private int _selected = -1;
  private boolean _mustFinish;
  private int _state;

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

  public ImageWizardPage getSelectedPage()
  {
    return (_selected >= 0) ? _pages.get(_selected) : null;
  }

  public boolean canBack()
  {
    return _selected > 0;
  }

  public boolean canNext()
  {
    return _selected + 1 < _pages.size() && _pages.get(_selected).canAdvance();
  }

  /** Finish is offered on the last page, and on any page when the wizard need not be gone through. */
  public boolean canFinish()
  {
    return _selected >= 0 && (!_mustFinish || _selected + 1 == _pages.size());
  }

  public void setSelectedIndex(int index)
  {
    _selected = index;
    _cards.show(this, String.valueOf(index));
    processWizardEvent(new WizardEvent(this, WizardEvent.WIZARD_SELECTION_CHANGED, _pages.get(index)));
    stateChanged();
  }

  public boolean isMustFinish()
  {
    return _mustFinish;
  }

  public void setMustFinish(boolean mustFinish)
  {
    _mustFinish = mustFinish;
    stateChanged();
  }

  public void back()
  {
    if (_selected > 0)
      setSelectedIndex(_selected - 1);
  }

  public void next()
  {
    if (canNext() && _validate())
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
    DialogDriver.closeModal(this);
  }

  protected void doCancel()
  {
    DialogDriver.closeModal(this);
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
      page.validate(new WizardEvent(this, WizardEvent.WIZARD_VALIDATE, page));
  }

  void stateChanged()
  {
    firePropertyChange("wizardState", _state, ++_state);
  }
}
