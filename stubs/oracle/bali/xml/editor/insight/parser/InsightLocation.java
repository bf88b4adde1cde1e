// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.editor.insight.parser;

import java.util.ArrayList;
import java.util.List;

/** What InsightParser found around an offset. */
public class InsightLocation
{
  /** @return the ElementDeclarations of the elements that hold the offset, innermost last. */
  public List getElementDeclarations()
  {
    return _elementDeclarations;
  }

  private final List _elementDeclarations = new ArrayList();
}
