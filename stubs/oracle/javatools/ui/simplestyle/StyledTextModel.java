// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.simplestyle;

/**
 * A text with one style.
 */
public class StyledTextModel
{
  public StyledTextModel(String text, StyledTextAttribute attribute)
  {
    _text = text;
    _attribute = attribute;
  }

  public String getText()
  {
    return _text;
  }

  public StyledTextAttribute getAttribute()
  {
    return _attribute;
  }

  private final String _text;
  private final StyledTextAttribute _attribute;
}
