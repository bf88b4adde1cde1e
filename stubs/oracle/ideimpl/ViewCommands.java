// Host IDE stand-in: the editor tabs of a node, and gestures on a visual editor's GUI.
package oracle.ideimpl;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.XmlGuiHostedJDevView;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.extension.rules.RuleEngine;
import oracle.ide.model.Node;

/**
 * editor NAME: shows the current node in its editor tab NAME (Source is the code editor, the
 * others are named by their editor addins' menu specs) and prints the editor with its XML gui
 * and view. view-select TEXT chooses the list or tree row TEXT in the current editor's GUI;
 * overview-set LABEL VALUE fills the field labelled LABEL (or after the radio button LABEL, which
 * it clicks first), commits it (enter) and prints what the field then shows; with no VALUE it
 * clears the field.
 */
public class ViewCommands implements HostCommands.CommandSet
{
  public void install(final HostCommands c)
  {
    _c = c;
    RuleEngine.getInstance().setDeclarations(() -> c.getIde().getRegistrations("rule"));
    c.register("editor", arg -> _editor(arg.trim()));
    c.register("view-select", arg -> _viewSelect(arg.trim()));
    c.register("overview-set", arg -> _overviewSet(arg.trim()));
  }

  private void _editor(String name)
  {
    Node node = _c.getNode();
    List<String> names = new ArrayList<String>();
    for (EditorAddin addin : EditorManager.getEditorManager().getEditorAddins(node))
    {
      String tab = CodeEditor.class.isAssignableFrom(addin.getEditorClass()) ? "Source" :
        (addin.getMenuSpecification() != null) ? addin.getMenuSpecification().getName() : null;
      if (tab == null || names.contains(tab))
        continue;
      names.add(tab);
      if (tab.equals(name))
      {
        Editor editor = EditorManager.getEditorManager()
                                     .openEditorInFrame(addin.getEditorClass(), _c.getContext());
        editor.editorShown();
        String line = "editor " + tab + ": " + editor.getClass().getSimpleName();
        if (editor instanceof XmlGuiHostedJDevView)
        {
          XmlGui gui = ((XmlGuiHostedJDevView)editor).getCurrentXmlGui();
          if (gui != null)
            line += ", gui " + gui.getClass().getSimpleName() + ", view " +
                    gui.getView().getClass().getSimpleName();
        }
        _c.getOut().println(line);
        return;
      }
    }
    _c.getOut().println("no editor " + name + " " + names);
  }

  private void _viewSelect(String text)
  {
    for (Component comp : _components())
    {
      if (comp instanceof JList)
      {
        JList<?> list = (JList<?>)comp;
        for (int i = 0; i < list.getModel().getSize(); i++)
        {
          if (String.valueOf(list.getModel().getElementAt(i)).equals(text))
          {
            list.setSelectedIndex(i);
            _c.getOut().println("selected " + text);
            return;
          }
        }
      }
      else if (comp instanceof JTree)
      {
        JTree tree = (JTree)comp;
        for (int i = 0; i < tree.getRowCount(); i++)
        {
          Object row = tree.getPathForRow(i).getLastPathComponent();
          Component shown = tree.getCellRenderer().getTreeCellRendererComponent(
            tree, row, false, false, true, i, false);
          if (shown instanceof JLabel && text.equals(((JLabel)shown).getText()))
          {
            tree.setSelectionRow(i);
            _c.getOut().println("selected " + text);
            return;
          }
        }
      }
    }
    _c.getOut().println("no row " + text);
  }

  private void _overviewSet(String arg)
  {
    List<Component> all = _components();
    for (Component comp : all)
    {
      String label = (comp instanceof JLabel) ? ((JLabel)comp).getText() :
        (comp instanceof JRadioButton) ? ((JRadioButton)comp).getText() : null;
      label = (label != null) ? label.replaceAll(":$", "").trim() : "";
      if (label.length() > 0 && (arg + " ").startsWith(label + " "))
      {
        if (comp instanceof JRadioButton)
          ((JRadioButton)comp).doClick(0);
        Component field = (comp instanceof JLabel) ? ((JLabel)comp).getLabelFor() : null;
        for (int i = all.indexOf(comp) + 1; field == null && i < all.size(); i++)
        {
          if (all.get(i) instanceof JTextComponent)
            field = all.get(i);
        }
        if (field instanceof JTextComponent)
        {
          String value = arg.substring(label.length()).trim();
          ((JTextComponent)field).setText(value);
          if (field instanceof JTextField)
            ((JTextField)field).postActionEvent();
          _c.getOut().println(label + ": " + ((JTextComponent)field).getText());
          return;
        }
      }
    }
    _c.getOut().println("no field " + arg);
  }

  private List<Component> _components()
  {
    List<Component> all = new ArrayList<Component>();
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    if (editor != null)
      _collect(editor.getGUI(), all);
    return all;
  }

  private static void _collect(Component c, List<Component> all)
  {
    if (c == null)
      return;
    all.add(c);
    if (c instanceof Container)
    {
      for (Component child : ((Container)c).getComponents())
        _collect(child, all);
    }
  }

  private HostCommands _c;
}
