package oracle.bali.xml.addin.wizard;

import java.awt.Component;

import javax.swing.JComponent;

import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.ide.Context;
import oracle.ide.help.HelpSystem;

public abstract class BaseWizardPage extends ImageWizardPage
{
  private final Context _ctx;
  private final Object _model;

  private final String _message;

  /**
   * Set the help ID.
   */
  public void setHelpID(String helpID)
  {
    // The topic is registered on both the interactive area and the whole content. Both must be
    // JComponents or the casts fail.
    HelpSystem.getHelpSystem().registerTopic((JComponent)getInteractiveArea(),
                                             helpID);
    HelpSystem.getHelpSystem().registerTopic((JComponent)getContent(),
                                             helpID);
  }

  /**
   * Creates a new <CODE>BaseWizardPage</CODE> instance, with no help message.
   *
   * @param ctx The current active <CODE>Context</CODE> instance.
   * @param model The model driving this wizard.
   */
  protected BaseWizardPage(Context ctx,
                           Object model)
  {
    // A null message means the page shows no help message.
    this(ctx, model, null);

  }

  /**
   * Creates a new <CODE>BaseWizardPage</CODE> instance.
   *
   * @param ctx The current active <CODE>Context</CODE> instance.
   * @param model The model driving this wizard.
   */
  protected BaseWizardPage(Context ctx,
                           Object model,
                           String message)
  {
    _message = message;
    _ctx = ctx;
    _model = model;
    // getPageComponent is abstract and runs from this constructor, before any subclass constructor
    // body or field initializer. Overrides may use getContext and getModel, which are already set,
    // but not subclass state set later.
    setInteractiveArea(getPageComponent());
    setImage(XMLSchemaBasedCreationWizard.getWizardImage());
  }
  protected Context getContext()
  {
    return _ctx;
  }
  protected Object getModel()
  {
    return _model;
  }

  protected String getMessage()
  {
    return _message;
  }

  protected abstract Component getPageComponent();
}
