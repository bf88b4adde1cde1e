package oracle.bali.xml.example;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.ide.log.LogManager;

/**
 * Declared in the manifest's xmlef-ide-hook: told of each XML context created; notes in the log
 * the notes files opened.
 */
public class NoteSetupHook implements XmlContextSetupHook
{
  public void xmlContextCreated(XmlContext context)
  {
    if (((JDevXmlContext)context).getIdeDocument() instanceof NoteNode)
      LogManager.getLogManager().getMsgPage().log("notes context: " + context.getURL());
  }
}
