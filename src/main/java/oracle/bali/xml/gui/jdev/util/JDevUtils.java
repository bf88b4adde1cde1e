package oracle.bali.xml.gui.jdev.util;

import java.awt.Component;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevStatusBarGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.EditorManager;

/**
 * Collection of utility methods for the JDev GUI components that need them.
 */
public class JDevUtils {

   /**
    * Get the CodeEditor associated with the given JDevXmlContext.
    * @param xmlContext the context to get the CodeEditor for
    * @return the CodeEditor, or null if it could not be found for this
    *   context.
    */
   public static CodeEditor getCodeEditor(final JDevXmlContext xmlContext) {
      // Editors are looked up through an IDE Context built from the XML context.
      Context ideContext = JDevXmlContext.createContext(xmlContext);

      // see if a CodeEditor exists for this node
      List editors = EditorManager.getEditorManager().findEditors(ideContext);
      CodeEditor ret = null;
      // prefer one that is showing
      if (editors != null) {
         Iterator itor = editors.iterator();
         while (itor.hasNext()) {
            Object curEditor = itor.next();
            if (curEditor instanceof CodeEditor) {
               CodeEditor ce = (CodeEditor)curEditor;
               Component gui = ce.getGUI();
               // A showing editor is returned at once. Otherwise the first CodeEditor found is
               // returned, or null when there is none or the list is null.
               if (gui != null && gui.isShowing()) {
                  return ce;
               } else if (ret == null) {
                  ret = ce;
               }
            }
         }
      }
      return ret;
   }

   /**
    * Open a JDev CodeEditor on the source text of the JDevXmlContext.
    * @param xmlContext the context to open in the CodeEditor
    */
   public static void openCodeEditor(final JDevXmlContext xmlContext) {
      EditorManager em = EditorManager.getEditorManager();
      Context ideContext = JDevXmlContext.createContext(xmlContext);
      // Opens a CodeEditor in a frame for the context's node.
      em.openEditorInFrame(
                  oracle.ide.ceditor.CodeEditor.class,
         ideContext);
   }

   /**
    * Returns the status bar gui represented by the given context, creating
    * one if necessary.
    */
   public static JDevStatusBarGui getStatusGui(final JDevXmlContext xmlContext) {
      return getStatusGui(xmlContext, true);
   }
   
   /**
    * Returns the status bar gui represented by the given context.
    * @param xmlContext the context
    * @param createIfNeeded if true, then the GUI will be created if not cached and a new
    *      one is needed
    */
   public static JDevStatusBarGui getStatusGui(final JDevXmlContext xmlContext, 
                                               boolean createIfNeeded) {
      XmlGui gui = 
         GuiXmlContextUtils.getGui(xmlContext, 
                                   XmlUsage.STATUS_BAR, 
                                   createIfNeeded);
      // Null also comes back when no GUI was created because createIfNeeded is false, or when the
      // GUI has another type.
      if (gui instanceof JDevStatusBarGui) {
         return (JDevStatusBarGui)gui;
      } else {
         // could not get the status bar gui for this context
         return null;
      }
   }


}
