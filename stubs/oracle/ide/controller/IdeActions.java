// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controller;

import oracle.ide.Ide;

public final class IdeActions
{
  private IdeActions()
  {
  }

  public static IdeAction getGoToDeclarationAction()
  {
    return IdeAction.get(Ide.findOrCreateCmdID("GoToDeclaration"), "GoToDeclaration",
                         "Go to Declaration");
  }
}
