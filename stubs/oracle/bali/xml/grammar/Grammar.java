// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

import java.util.Collection;
import java.util.Collections;

/** The rules of a kind of XML document, e.g. a schema or DTD. */
public class Grammar
{
  /** @return the ElementDefs of the global elements. */
  public Collection getElementDefs()
  {
    return Collections.emptyList();
  }

  public String getTargetNamespace()
  {
    return null;
  }

  public GrammarIdentifier getGrammarIdentifier()
  {
    return null;
  }
}
