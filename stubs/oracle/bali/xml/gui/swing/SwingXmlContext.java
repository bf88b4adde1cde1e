// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JOptionPane;

import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.gui.swing.action.ConvertAction;
import oracle.bali.xml.gui.swing.action.CopyAction;
import oracle.bali.xml.gui.swing.action.DeleteAction;
import oracle.bali.xml.gui.swing.action.PasteAction;
import oracle.bali.xml.gui.swing.action.RefreshAction;
import oracle.bali.xml.gui.swing.action.SelectSiblingAction;
import oracle.bali.xml.gui.swing.action.SurroundAction;

/**
 * A GuiXmlContext whose guis are Swing components.
 */
public class SwingXmlContext extends GuiXmlContext
{
  /** JMenu client property; Boolean.TRUE asks for mnemonics to be assigned to the menu items. */
  public static final String MENU_PROPERTY_REQUEST_AUTO_MNEUMONICS = "requestAutoMnemonics";

  public SwingXmlContext()
  {
  }

  /** Adds the node editing actions: cut, copy, paste, delete, next, convert, surround, refresh. */
  protected void initActions()
  {
    super.initActions();
    addAction(new CopyAction(true));
    addAction(new CopyAction(false));
    addAction(new PasteAction(false));
    addAction(new PasteAction(true));
    addAction(new DeleteAction());
    addAction(new SelectSiblingAction(true));
    addAction(new SelectSiblingAction(false));
    addAction(new ConvertAction());
    addAction(new SurroundAction());
    addAction(new RefreshAction());
  }

  /** The component that dialogs of this context are parented to. */
  public Component getRootDocumentUIComponent()
  {
    return null;
  }

  public void showErrorMessage(String message, String title, Throwable t, Component parent)
  {
    JOptionPane.showMessageDialog(parent != null ? parent : getRootDocumentUIComponent(),
                                  message, title, JOptionPane.ERROR_MESSAGE);
  }

  /** Called after a menu has been filled with the actions of this context. */
  protected void postMenuPopulationHook(JMenu menu)
  {
  }
}
