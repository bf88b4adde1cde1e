// Host IDE stand-in: the host's open pages and dialogs. None opens a window: each is printed with
// its controls, and the next click / set / ok / cancel commands answer the one on top.
package oracle.ideimpl;

import java.awt.Component;
import java.awt.Container;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.text.JTextComponent;

import oracle.javatools.util.StringUtil;

/**
 * A stack of open pages (closed by ok / cancel through their Closer) and modal dialogs (whose
 * runModal returns the button chosen; the event thread runs the commands meanwhile). Buttons,
 * check boxes and radio buttons are found by their text (or tool tip), fields and lists by their
 * label, table rows by a column's header.
 */
public final class DialogDriver
{
  /** What closing a page does; false keeps it open. */
  public interface Closer
  {
    boolean close(boolean ok) throws Exception;
  }

  private DialogDriver()
  {
  }

  public static void setOut(PrintStream out)
  {
    _out = out;
  }

  /** Opens a page that stays until ok or cancel, and prints it. */
  public static void open(String title, Component content, Closer closer)
  {
    _stack.push(new Open("page " + title, content, closer, null, null));
    print();
  }

  /**
   * Shows a modal dialog and returns the button that closed it (ok: the first one), or null when
   * it was cancelled.
   */
  public static String runModal(String title, Component content, String... buttons)
  {
    SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
    Open open = new Open("dialog " + title, content, null, buttons, loop);
    _stack.push(open);
    _opened++;
    print();
    loop.enter();
    return open._answer;
  }

  /**
   * Shows a modal window that its own buttons close (closeModal); ok and cancel ask its Closer.
   * Returns when it is closed.
   */
  public static void runModal(String title, Component content, Closer closer)
  {
    SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
    _stack.push(new Open(title, content, closer, null, loop));
    _opened++;
    print();
    loop.enter();
  }

  /**
   * Where there is a display, a modal dialog that Swing itself shows (a message box of
   * JOptionPane), or null.
   */
  public static java.awt.Dialog getShownDialog()
  {
    java.awt.Dialog shown = null;
    if (!java.awt.GraphicsEnvironment.isHeadless())
    {
      for (java.awt.Window w : java.awt.Window.getWindows())
      {
        if (w instanceof java.awt.Dialog && w.isShowing() && ((java.awt.Dialog)w).isModal())
          shown = (java.awt.Dialog)w;
      }
    }
    return shown;
  }

  /** The page or dialog on top: a dialog shown by Swing itself, else the top of the stack. */
  private static Open _peek()
  {
    final java.awt.Dialog dialog = getShownDialog();
    if (dialog == null)
      return _stack.peek();
    final Container content = ((javax.swing.RootPaneContainer)dialog).getContentPane();
    // ok presses its first button, cancel closes it
    return new Open("dialog " + dialog.getTitle(), content, ok -> {
      List<Component> all = new ArrayList<Component>();
      _collect(content, all);
      for (Component c : all)
      {
        if (ok && c instanceof javax.swing.JButton)
        {
          ((AbstractButton)c).doClick(0);
          return true;
        }
      }
      dialog.setVisible(false);
      return true;
    }, null, null);
  }

  /** The number of modal windows open: while one is, the command that opened it waits. */
  public static int getModalCount()
  {
    int count = (getShownDialog() != null) ? 1 : 0;
    for (Open open : _stack)
    {
      if (open._loop != null)
        count++;
    }
    return count;
  }

  /** Closes the modal window showing the component. */
  public static void closeModal(Component component)
  {
    for (Open open : _stack)
    {
      if (open._loop != null && SwingUtilities.isDescendingFrom(component, open._content))
      {
        _stack.remove(open);
        _out.println("closed " + open._title);
        open._loop.exit();
        return;
      }
    }
  }

  /** The content of the page or dialog on top, or null. */
  public static Component getContent()
  {
    Open top = _peek();
    return (top != null) ? top._content : null;
  }

  /** Prints the page or dialog on top. */
  public static void print()
  {
    Open top = _peek();
    if (top == null)
    {
      _out.println("no open page or dialog");
      return;
    }
    _out.println(top._title);
    List<Component> all = new ArrayList<Component>();
    _collect(top._content, all);
    for (Component c : all)
    {
      String line = _line(c, all);
      if (line != null)
        _out.println("  " + line.replace("\n", "\n    "));
    }
    if (top._buttons != null)
    {
      StringBuilder sb = new StringBuilder(" ");
      for (String b : top._buttons)
        sb.append(" [").append(b).append(']');
      _out.println(sb);
    }
  }

  public static void ok()
  {
    _close(true, null);
  }

  public static void cancel()
  {
    _close(false, null);
  }

  /** Presses the button, check box or radio button with that text. */
  public static void click(String label)
  {
    Open top = _top();
    if (top == null)
      return;
    if (top._buttons != null)
    {
      for (String b : top._buttons)
      {
        if (_matches(b, label))
        {
          _close(true, b);
          return;
        }
      }
    }
    final AbstractButton button = findButton(top._content, label);
    if (button == null)
      _out.println("no button " + label);
    else if (!button.isEnabled())
      _out.println("disabled: " + label);
    else
    {
      _later(() -> {
        button.doClick(0);
        if (_stack.peek() == top)
        {
          if (button instanceof JCheckBox || button instanceof JRadioButton)
            _out.println("  " + _line(button, null));
          else
            print();
        }
      });
    }
  }

  /** "LABEL VALUE": fills the field or chooses the list entry or table row labelled LABEL. */
  public static void set(String arg)
  {
    Open top = _top();
    if (top == null)
      return;
    List<Component> all = new ArrayList<Component>();
    _collect(top._content, all);
    Component best = null;
    String bestLabel = "";
    String value = null;
    for (Component c : all)
    {
      List<String> labels = new ArrayList<String>();
      if (c instanceof JTable)
      {
        JTable t = (JTable)c;
        for (int i = 0; i < t.getColumnCount(); i++)
          labels.add(t.getColumnName(i));
      }
      else if (_isField(c))
        labels.add(_labelOf(c, all));
      for (String l : labels)
      {
        String n = _norm(l);
        String a = arg.toLowerCase();
        if (n.length() > bestLabel.length() && a.startsWith(n))
        {
          String rest = arg.substring(n.length());
          rest = rest.startsWith(":") ? rest.substring(1) : rest;
          if (rest.isEmpty() || Character.isWhitespace(rest.charAt(0)))
          {
            best = c;
            bestLabel = n;
            value = rest.trim();
          }
        }
      }
    }
    if (best == null)
    {
      _out.println("no field " + arg);
      return;
    }
    final Component field = best;
    final String label = bestLabel;
    final String v = value;
    _later(() -> {
      if (!_set(field, label, v))
        _out.println("no entry " + v);
      else if (_stack.peek() == top)
        _out.println("  " + _line(field, all));
    });
  }

  /** The button in the tree whose text, or else tool tip, is the label. */
  public static AbstractButton findButton(Component root, String label)
  {
    List<Component> all = new ArrayList<Component>();
    _collect(root, all);
    for (Component c : all)
    {
      if (c instanceof AbstractButton && _matches(_buttonText((AbstractButton)c), label))
        return (AbstractButton)c;
    }
    return null;
  }

  private static Open _top()
  {
    Open top = _peek();
    if (top == null)
      _out.println("no open page or dialog");
    return top;
  }

  private static void _close(final boolean ok, String button)
  {
    final Open top = _top();
    if (top == null)
      return;
    if (top._loop != null && top._closer == null)
    {
      _stack.pop();
      top._answer = ok ? (button != null ? button : top._buttons[0]) : null;
      top._loop.exit();
      return;
    }
    _later(() -> {
      if (top._closer.close(ok))
      {
        _stack.remove(top);
        _out.println("closed " + top._title);
      }
    });
  }

  private static boolean _set(Component c, String label, String value)
  {
    if (c instanceof JTextComponent)
    {
      ((JTextComponent)c).setText(value);
      return true;
    }
    if (c instanceof JComboBox)
    {
      JComboBox<?> box = (JComboBox<?>)c;
      for (int i = 0; i < box.getItemCount(); i++)
      {
        if (_shown(box, box.getItemAt(i)).equals(value))
        {
          box.setSelectedIndex(i);
          return true;
        }
      }
      if (box.isEditable())
      {
        box.setSelectedItem(value);
        return true;
      }
      return false;
    }
    if (c instanceof JSpinner)
    {
      JSpinner spinner = (JSpinner)c;
      try
      {
        Integer v = Integer.valueOf(value);
        SpinnerNumberModel m = (SpinnerNumberModel)spinner.getModel();
        if (((Number)m.getMinimum()).intValue() > v || ((Number)m.getMaximum()).intValue() < v)
          return false;
        spinner.setValue(v);
        return true;
      }
      catch (RuntimeException e)
      {
        return false;
      }
    }
    if (c instanceof JList)
    {
      JList<?> list = (JList<?>)c;
      for (int i = 0; i < list.getModel().getSize(); i++)
      {
        if (String.valueOf(list.getModel().getElementAt(i)).equals(value))
        {
          list.setSelectedIndex(i);
          return true;
        }
      }
      return false;
    }
    JTable table = (JTable)c;
    for (int col = 0; col < table.getColumnCount(); col++)
    {
      if (!_norm(table.getColumnName(col)).equals(label))
        continue;
      for (int row = 0; row < table.getRowCount(); row++)
      {
        if (String.valueOf(table.getValueAt(row, col)).equals(value))
        {
          table.setRowSelectionInterval(row, row);
          table.setColumnSelectionInterval(0, table.getColumnCount() - 1);
          return true;
        }
      }
    }
    return false;
  }

  private static void _collect(Component c, List<Component> all)
  {
    if (c == null || !c.isVisible() || c instanceof JScrollBar || c instanceof JTableHeader)
      return;
    all.add(c);
    if (c instanceof Container && !(c instanceof AbstractButton) && !_isField(c) &&
        !(c instanceof JTable) && !(c instanceof JLabel))
    {
      for (Component child : ((Container)c).getComponents())
        _collect(child, all);
    }
  }

  private static boolean _isField(Component c)
  {
    return c instanceof JTextComponent || c instanceof JComboBox || c instanceof JList ||
      c instanceof JSpinner;
  }

  /** The label whose labelFor is the field, else the nearest label before it that labels nothing. */
  private static String _labelOf(Component field, List<Component> all)
  {
    JLabel before = null;
    for (Component c : all)
    {
      if (c instanceof JLabel && ((JLabel)c).getLabelFor() == field)
        return ((JLabel)c).getText();
    }
    for (Component c : all)
    {
      if (c == field)
        break;
      if (c instanceof JLabel && ((JLabel)c).getLabelFor() == null)
        before = (JLabel)c;
    }
    return (before == null) ? "" : before.getText();
  }

  private static String _line(Component c, List<Component> all)
  {
    String state = c.isEnabled() ? "" : " (disabled)";
    if (c instanceof JCheckBox)
      return (((JCheckBox)c).isSelected() ? "[x] " : "[ ] ") + ((JCheckBox)c).getText() + state;
    if (c instanceof JRadioButton)
      return (((JRadioButton)c).isSelected() ? "(*) " : "( ) ") + ((JRadioButton)c).getText() +
        state;
    if (c instanceof AbstractButton)
      return "[" + _buttonText((AbstractButton)c) + "]" + state;
    if (c instanceof JLabel)
    {
      String text = ((JLabel)c).getText();
      if (text == null || text.trim().isEmpty() || all == null || _labels(c, all))
        return null;
      return text.trim();
    }
    if (_isField(c))
    {
      String label = (all == null) ? "" : _labelOf(c, all).trim();
      String value = _value(c);
      return label + (value.startsWith("\n") ? "" : " ") + value + state;
    }
    if (c instanceof JTable)
    {
      JTable t = (JTable)c;
      StringBuilder sb = new StringBuilder("table");
      for (int col = 0; col < t.getColumnCount(); col++)
        sb.append(col == 0 ? " " : " | ").append(t.getColumnName(col));
      for (int row = 0; row < t.getRowCount(); row++)
      {
        sb.append(t.isRowSelected(row) ? "\n* " : "\n  ");
        for (int col = 0; col < t.getColumnCount(); col++)
          sb.append(col == 0 ? "" : " | ").append(t.getValueAt(row, col));
      }
      return sb.toString();
    }
    return null;
  }

  /** Whether the label is printed with a field, as its label. */
  private static boolean _labels(Component label, List<Component> all)
  {
    for (Component c : all)
    {
      if (_isField(c) && _labelOf(c, all).equals(((JLabel)label).getText()))
        return true;
    }
    return false;
  }

  private static String _value(Component c)
  {
    if (c instanceof JTextComponent)
    {
      String text = ((JTextComponent)c).getText();
      return text.contains("\n") ? "\n" + text.trim() : "[" + text + "]";
    }
    if (c instanceof JComboBox)
    {
      JComboBox<?> box = (JComboBox<?>)c;
      StringBuilder sb = new StringBuilder("[" + _shown(box, box.getSelectedItem()) + "] of");
      for (int i = 0; i < box.getItemCount(); i++)
        sb.append(i == 0 ? " " : " | ").append(_shown(box, box.getItemAt(i)));
      return sb.toString();
    }
    if (c instanceof JSpinner)
      return "[" + ((JSpinner)c).getValue() + "]";
    JList<?> list = (JList<?>)c;
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < list.getModel().getSize(); i++)
      sb.append(list.isSelectedIndex(i) ? "\n* " : "\n  ").append(list.getModel().getElementAt(i));
    return sb.toString();
  }

  /** The text that the combo box's renderer shows for the item. */
  @SuppressWarnings("unchecked")
  private static String _shown(JComboBox<?> box, Object item)
  {
    ListCellRenderer<Object> r = (ListCellRenderer<Object>)box.getRenderer();
    Component shown = (item == null || r == null) ? null :
      r.getListCellRendererComponent(new JList<Object>(), item, -1, false, false);
    return (shown instanceof JLabel) ? String.valueOf(((JLabel)shown).getText()).trim() :
      String.valueOf(item);
  }

  private static String _buttonText(AbstractButton b)
  {
    String text = b.getText();
    return (text == null || text.isEmpty()) ? String.valueOf(b.getToolTipText()) : text;
  }

  private static boolean _matches(String text, String label)
  {
    return !_norm(text).isEmpty() && _norm(text).equals(_norm(label));
  }

  /** Lower case, without mnemonic marker and a trailing colon. */
  private static String _norm(String text)
  {
    String s = StringUtil.stripMnemonic(text == null ? "" : text).trim().toLowerCase();
    return s.endsWith(":") ? s.substring(0, s.length() - 1).trim() : s;
  }

  /** Runs plug-in code after the command, so that a dialog it opens is answered by the next. */
  static void _later(final Action action)
  {
    SwingUtilities.invokeLater(() -> {
      try
      {
        action.run();
      }
      catch (Throwable t)
      {
        _out.println("error: " + t);
        if (Boolean.getBoolean("ide.trace"))
          t.printStackTrace(_out);
      }
    });
  }

  interface Action
  {
    void run() throws Exception;
  }

  private static final class Open
  {
    Open(String title, Component content, Closer closer, String[] buttons, SecondaryLoop loop)
    {
      _title = title;
      _content = content;
      _closer = closer;
      _buttons = buttons;
      _loop = loop;
    }

    final String _title;
    final Component _content;
    final Closer _closer;
    final String[] _buttons;
    final SecondaryLoop _loop;
    String _answer;
  }

  private static final Deque<Open> _stack = new ArrayDeque<Open>();
  private static PrintStream _out = System.out;
  /** How many modal windows were opened so far. */
  static volatile int _opened;
}
