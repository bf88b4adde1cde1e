/*
 * IDE command that opens the XML-from-schema creation wizard for its current context. The
 * constructor looks up its numeric ID from the IDE by class name, so an ID must be registered
 * under that name before the command is built.
 */
package oracle.bali.xml.addin.wizard;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.extension.RegisteredByExtension;

@RegisteredByExtension("oracle.ide.xmlef")
public class GenerateXmlFromXsdCommand
  extends Command
{
  
  public static final String NAME = GenerateXmlFromXsdCommand.class.getName();
  private static int getCommandId()
  {
    Integer commandID = Ide.findCmdID(NAME);
    if (commandID == null)
    {
      // Throwing here stops construction early and names the missing action.
      throw new IllegalStateException("Action " + NAME + " not found.");
    }
    return commandID;
  }

  public GenerateXmlFromXsdCommand()
  {
    super(getCommandId());
  }
  
  @Override
  public int doit()
  {
    XMLSchemaBasedCreationWizard xmlSchemaWiz =
      new XMLSchemaBasedCreationWizard(getContext());
    xmlSchemaWiz.launch();
    return 0;
  }

}
