// Host IDE stand-in: commands of the structure window's keyboard and context menu for the XML
// editing commands, and a print of the XML selection.
package oracle.ideimpl;

import java.io.PrintStream;

import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.Element;
import oracle.ide.view.View;

import org.w3c.dom.Node;

/**
 * structure-action NAME: the command run with the focus in the structure window (its key);
 * structure-menu: the structure window's context menu; xml-selection: the selected nodes of the
 * code editor's and the structure window's XML views.
 */
public class XmlEditCommands implements HostCommands.CommandSet
{
  public void install(HostCommands c)
  {
    _c = c;
    _out = c.getOut();
    c.register("structure-action", arg -> _action(arg.trim()));
    c.register("structure-menu", arg -> _menu());
    c.register("xml-selection", arg -> _selection());
  }

  /** The context of the structure window's explorer, with the explorer as its view. */
  private Context _structureContext()
  {
    JDevXmlContext xml = JDevXmlContext.getXmlContext(_c.getContext());
    XmlGui gui = (xml != null) ? xml.getGui(XmlUsage.XML_CODE_EXPLORER, false) : null;
    View view = (gui instanceof JDevViewHostedGui) ?
      ((JDevViewHostedGui)gui).getOwningJDevView() : null;
    if (view == null)
      throw new IllegalStateException("the structure window is empty");
    Context context = view.getContext(null);
    context = new Context(context != null ? context : _c.getContext());
    context.setView(view);
    // the selection the focused explorer gives (the host has no view activation yet)
    context.setSelection(new Element[] { xml.createSelectionProxyElement() });
    return context;
  }

  private void _action(final String name)
  {
    Integer id = Ide.findCmdID(name);
    IdeAction action = (id != null) ? IdeAction.find(id) : IdeAction.find(name);
    if (action == null)
    {
      _out.println("no action " + name);
      return;
    }
    final Context context = _structureContext();
    final IdeAction a = action;
    // queued as the key press is, so that a dialog it opens can be answered by the next commands
    SwingUtilities.invokeLater(() -> {
      try
      {
        a.update(context);
        if (!a.isEnabled())
          _out.println(name + ": disabled");
        else if (!a.performAction(context))
          _out.println(name + ": not handled");
      }
      catch (RuntimeException e)
      {
        _out.println("error: " + e);
      }
    });
  }

  private void _menu()
  {
    Context context = _structureContext();
    ContextMenu menu = ExplorerManager.getExplorerManager().getContextMenu();
    menu.show(context);
    _c.printMenu(menu.getGUI(true), context, "");
  }

  private void _selection()
  {
    JDevXmlContext xml = JDevXmlContext.getXmlContext(_c.getContext());
    if (xml == null)
      return;
    _out.println("caret: " + _c.getPane().getSelectionStart() + "-" +
                 _c.getPane().getSelectionEnd());
    _print("model", xml.getModel());
    for (XmlUsage usage : new XmlUsage[] { XmlUsage.XML_CODE_EDITOR, XmlUsage.XML_CODE_EXPLORER })
    {
      XmlGui gui = xml.getGui(usage, false);
      if (gui != null)
        _print(String.valueOf(usage), gui.getView());
    }
  }

  private void _print(String label, AbstractModel model)
  {
    StringBuilder sb = new StringBuilder(label).append(':');
    for (Node n : model.getSelection().getSelectedNodesList())
    {
      sb.append(' ').append(n.getNodeName());
      int[] range = new int[2];
      model.getDomModel().getTextOffsets(n, range);
      sb.append('@').append(range[0]).append('-').append(range[1]);
    }
    _out.println(sb);
  }

  private HostCommands _c;
  private PrintStream _out;
}
