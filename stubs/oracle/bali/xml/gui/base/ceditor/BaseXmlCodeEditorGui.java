// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.ceditor;

import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * Gui of the XML source (code) editor.
 */
public class BaseXmlCodeEditorGui extends XmlGui
{
  public BaseXmlCodeEditorGui(XmlView view)
  {
    super(view);
    postCreationHook();
  }

  /** Called at the end of construction. */
  protected void postCreationHook()
  {
  }

  /** The factory of the scanners that the editor lexes the text with. */
  protected DocumentScannerFactory getDocumentScannerFactory()
  {
    return null;
  }
}
