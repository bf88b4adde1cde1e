// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.wizard;

import java.awt.AWTEvent;

import oracle.bali.ewt.event.Cancelable;

/**
 * An event about a wizard page; validation events may be cancelled.
 */
public class WizardEvent extends AWTEvent implements Cancelable
{
  /** A page was selected (shown). */
  public static final int WIZARD_SELECTION_CHANGED = 2001;
  /** The shown page is asked to validate its input. */
  public static final int WIZARD_VALIDATE = 2002;

  private final ImageWizardPage _page;
  private boolean _cancelled;

  public WizardEvent(Wizard source, int id, ImageWizardPage page)
  {
    super(source, id);
    _page = page;
  }

  public ImageWizardPage getPage()
  {
    return _page;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }
}
