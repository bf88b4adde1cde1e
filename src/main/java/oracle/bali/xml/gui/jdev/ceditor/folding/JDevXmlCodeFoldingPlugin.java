/*
 * Supplies the folding popup menu for the XML code editor. On first request it builds the menu
 * from the controller's collapse and expand actions, with a separator between the two pairs. Every
 * call refreshes each item's enabled state through the controller's update, using the current
 * margin.
 */
package oracle.bali.xml.gui.jdev.ceditor.folding;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.bali.xml.gui.swing.ceditor.SwingXmlCodeEditorGui;
import oracle.bali.xml.gui.swing.ceditor.folding.XmlCodeFoldingPlugin;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.javatools.editor.folding.CodeFoldingMargin;

public class JDevXmlCodeFoldingPlugin extends XmlCodeFoldingPlugin {
  public JDevXmlCodeFoldingPlugin(SwingXmlCodeEditorGui codeEditorGui) {
    super(codeEditorGui);
  }

  public JPopupMenu getPopupMenu() {
    // Built once and reused; a null entry in the array becomes a separator.
    if (this.popup == null) {
      IdeAction[] popupActions = {
        JDevXmlCodeFoldingController.collapseBlockAction,
        JDevXmlCodeFoldingController.collapseAllAction,
        null,
        JDevXmlCodeFoldingController.expandBlockAction,
        JDevXmlCodeFoldingController.expandAllAction,
      };
      
      this.popup = new JPopupMenu();
      
      for (int i = 0; i < popupActions.length; i++) {
        IdeAction action = popupActions[i];
        
        if (action != null) {
          JMenuItem item = Ide.getMenubar().createMenuItem(action);
          this.popup.add(item);
        }
        else {
          this.popup.addSeparator();
        }
      }
    }
    
    CodeFoldingMargin margin = getMargin();
    
    // Update the enabled state.
    int i = this.popup.getComponentCount();
    
    // Walks the items from last to first; separators are not AbstractButtons and are skipped.
    while (i-- > 0) {
      Component c = this.popup.getComponent(i);
      
      if (c instanceof AbstractButton) {
        AbstractButton b = (AbstractButton)c;
        Action action = b.getAction();
        
        if (action instanceof IdeAction) {
          JDevXmlCodeFoldingController.update((IdeAction)action, margin);
        }
      }
    }
    
    return this.popup;
  }

  private JPopupMenu popup;
}
