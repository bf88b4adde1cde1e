/*
 * Connects a CodeEditor to the JDevXmlCodeEditorGui of its XML context for view selection. attach
 * looks up that GUI, stores it in a map keyed by the editor and attaches it with the selection
 * setter. detach uses the stored GUI rather than a fresh lookup, so it detaches the same GUI that
 * attach used, and it does nothing for editors that were never stored.
 */
package oracle.bali.xml.gui.jdev.ceditor;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.CodeEditorViewSelectionSetter;
import oracle.ide.ceditor.ViewSelectionHelper;

public class XmlViewSelectionHelper implements ViewSelectionHelper
{
  public XmlViewSelectionHelper()
  {
  }

  public void attach(CodeEditor editor,
                     CodeEditorViewSelectionSetter viewSelectionSetter)
  {
    JDevXmlCodeEditorGui gui = _getGui(editor);
    if (gui != null) {
      // add editor -> gui entry to map
      _editorToGui.put(editor, gui);
      
      gui.__attachToEditor(editor, viewSelectionSetter);
    }
  }

  public void detach(CodeEditor editor)
  {
    JDevXmlCodeEditorGui gui =
      (JDevXmlCodeEditorGui)_editorToGui.get(editor);
    
    if (gui != null) {
      gui.__detachFromEditor(editor);
      
      _editorToGui.remove(editor);      
    }
  }

  private JDevXmlCodeEditorGui _getGui(CodeEditor e)
  {
    Context c = e.getContext();
    if (c != null) {      
      JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(c);   
      XmlGui gui = GuiXmlContextUtils.getGui(xmlContext, XmlUsage.XML_CODE_EDITOR);
      if (gui instanceof JDevXmlCodeEditorGui) {
        return (JDevXmlCodeEditorGui) gui;
      }
    }
    
    return null;    
  }

  // map of CodeEditor -> JDevXmlCodeEditorGui objects.
  private Map _editorToGui = new HashMap();
}
