// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom;

import java.util.Collections;
import java.util.Map;

/** A problem found while parsing the text into the DOM. */
public class DomParseProblem
{
  public Map<String, Object> getParameters()
  {
    return Collections.emptyMap();
  }
}
