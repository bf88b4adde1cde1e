// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.util;

import javax.swing.Icon;

/**
 * Label, mnemonic and icon of a menu item.
 */
public class MenuSpec
{
  public MenuSpec(String name, Integer mnemonic, Icon icon)
  {
    _name = name;
    _mnemonic = mnemonic;
    _icon = icon;
  }

  public String getName()
  {
    return _name;
  }

  public Integer getMnemonic()
  {
    return _mnemonic;
  }

  public Icon getIcon()
  {
    return _icon;
  }

  private final String _name;
  private final Integer _mnemonic;
  private final Icon _icon;
}
