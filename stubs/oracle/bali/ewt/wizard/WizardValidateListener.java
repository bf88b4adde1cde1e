// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.wizard;

public interface WizardValidateListener
{
  void wizardValidatePage(WizardEvent event);
}
