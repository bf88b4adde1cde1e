package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.model.XmlUsage;
import oracle.ide.editor.EditorManager;

/**
 * The XmlController of an XML editor (a visual or overview editor) in the IDE.
 */
public class XmlEditorController extends XmlController
{
  /**
   * Constructor.
   * @param usage The usage of the editor's gui.
   */
  public XmlEditorController(XmlUsage usage)
  {
    // Binds this controller to the IDE's editor manager.
    super(usage, EditorManager.getEditorManager());
  }
}
