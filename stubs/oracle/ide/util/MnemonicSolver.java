// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.util;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

/**
 * Gives a set of labels distinct mnemonics: each label gets its first letter or digit not used by
 * an earlier label.
 */
public class MnemonicSolver
{
  /**
   * Solves the items of the menu; solve() also sets their mnemonics.
   */
  public MnemonicSolver(JMenu menu)
  {
    for (Component c : menu.getMenuComponents())
    {
      if (c instanceof AbstractButton)
      {
        _buttons.add((AbstractButton)c);
        _texts.add(((AbstractButton)c).getText());
      }
    }
  }

  public MnemonicSolver(String[] labels)
  {
    for (String label : labels)
      _texts.add(label);
  }

  /**
   * @return the MenuLabels, in the order of the labels
   */
  public Collection solve()
  {
    Set<Character> used = new HashSet<Character>();
    List<MenuLabel> result = new ArrayList<MenuLabel>();
    for (int i = 0; i < _texts.size(); i++)
    {
      String text = _texts.get(i);
      int mnemonic = 0;
      for (int j = 0; text != null && j < text.length(); j++)
      {
        char c = Character.toUpperCase(text.charAt(j));
        if (c < 128 && Character.isLetterOrDigit(c) && used.add(c))
        {
          mnemonic = c;
          break;
        }
      }
      result.add(new MenuLabel(text, mnemonic));
      if (i < _buttons.size() && mnemonic != 0)
        _buttons.get(i).setMnemonic(mnemonic);
    }
    return result;
  }

  /**
   * A label and the mnemonic character chosen for it (0 for none).
   */
  public static class MenuLabel
  {
    public MenuLabel(String text, int mnemonic)
    {
      _text = text;
      _mnemonic = mnemonic;
    }

    public String getText()
    {
      return _text;
    }

    public int getMnemonic()
    {
      return _mnemonic;
    }

    private final String _text;
    private final int _mnemonic;
  }

  private final List<String> _texts = new ArrayList<String>();
  private final List<AbstractButton> _buttons = new ArrayList<AbstractButton>();
}
