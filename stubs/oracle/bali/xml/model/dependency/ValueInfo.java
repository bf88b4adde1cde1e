// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

/**
 * The old and new value of a rename or reference update.
 */
public class ValueInfo
{
  public ValueInfo(String oldValue, String newValue)
  {
    _oldValue = oldValue;
    _newValue = newValue;
  }

  public String getNewValue()
  {
    return _newValue;
  }

  private final String _oldValue;
  private final String _newValue;
}
