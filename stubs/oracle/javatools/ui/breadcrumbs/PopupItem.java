// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.breadcrumbs;

import javax.swing.Icon;

/**
 * An entry of a crumb's popup list.
 */
public class PopupItem<T>
{
  public void setName(String name)
  {
    _name = name;
  }

  public void setIcon(Icon icon)
  {
    _icon = icon;
  }

  public T getUserObject()
  {
    return _userObject;
  }

  public void setUserObject(T userObject)
  {
    _userObject = userObject;
  }

  private String _name;
  private Icon _icon;
  private T _userObject;
}
