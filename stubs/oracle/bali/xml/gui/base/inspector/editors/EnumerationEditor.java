// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector.editors;

import java.util.List;

/**
 * Property editor of a value chosen from a list: the values of an enumerated type.
 */
public class EnumerationEditor extends StringEditor
{
  public EnumerationEditor(List<String> values)
  {
    _tags = values.toArray(new String[values.size()]);
  }

  public String[] getTags()
  {
    return _tags.clone();
  }

  private final String[] _tags;
}
