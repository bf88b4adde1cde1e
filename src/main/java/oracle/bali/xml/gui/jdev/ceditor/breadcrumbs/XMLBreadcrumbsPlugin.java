/*
 * Connects the XML breadcrumbs GUI to a code editor pane. install looks up the editor's node. It
 * does the setup only when that node is an XMLSourceNode whose XML context supplies a
 * JDevXmlCodeEditorBreadcrumbsGui: it records the editor as the owning view, runs the base install
 * and adds a hierarchy listener. createBreadcrumbs hands the base class that GUI's component.
 * deinstall undoes this only when install found a GUI.
 */
package oracle.bali.xml.gui.jdev.ceditor.breadcrumbs;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.ceditor.BreadcrumbsPlugin;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.model.Node;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.breadcrumbs.JBreadcrumbs;

/**
 * A wrapper for JDevXmlCodeEditorBreadcrumbsGui
 */
public class XMLBreadcrumbsPlugin extends BreadcrumbsPlugin
{

  private MyCodeEditorListener codeEditorListener;
  private JDevXmlCodeEditorBreadcrumbsGui gui;
  
  public void install(BasicEditorPane editor) {
    CodeEditor codeEditor = CodeEditor.getCodeEditor(editor);
    Node node = codeEditor.getContext().getNode();
    if (node instanceof XMLSourceNode) {
      XMLSourceNode xmlNode = (XMLSourceNode)node;
      JDevXmlContext xmlContext = xmlNode.getXmlContext(codeEditor.getContext());
      XmlGui xmlgui = xmlContext.getGui(XmlUsage.XML_CODE_EDITOR_BREADCRUMBS);
      if(xmlgui instanceof JDevXmlCodeEditorBreadcrumbsGui) {
        // createBreadcrumbs returns null until this field is set.
        gui = (JDevXmlCodeEditorBreadcrumbsGui)xmlgui;
        gui.setOwningJDevView(codeEditor);
        super.install(editor);
        codeEditorListener = new MyCodeEditorListener();
        codeEditor.getGUI().addHierarchyListener(codeEditorListener);
      }
    }
  }

  protected JBreadcrumbs createBreadcrumbs() {
    return gui == null ?
      null :
      gui.getBreadcrumbs();
  }
    
  public void deinstall(BasicEditorPane editor) {
    if(gui != null) {
      gui = null;
      // Clears the model of the inherited breadcrumbs component before the base class deinstall
      // runs.
      breadcrumbs.setModel(null);
      CodeEditor ce = CodeEditor.getCodeEditor(editor);
      ce.getGUI().removeHierarchyListener(codeEditorListener);
      codeEditorListener = null;
      super.deinstall(editor);
    }
  }

  private class MyCodeEditorListener implements HierarchyListener {
    public void hierarchyChanged(HierarchyEvent e) {
      // Reacts only to showing changes, forwarding the editor's visibility to the GUI.
      if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0L) {
        if(e.getComponent().isShowing()) {
          gui.shown();          
        } else {
          gui.hidden();
        }
      }
    }
  }
}
