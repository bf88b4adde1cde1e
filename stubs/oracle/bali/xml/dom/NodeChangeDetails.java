// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom;

import java.util.Collections;
import java.util.Set;

import org.w3c.dom.Node;

/** Which nodes a change added or removed. */
public class NodeChangeDetails
{
  public static final NodeChangeDetails NO_DETAILS_AVAILABLE = new NodeChangeDetails();

  public Set<Node> getRemovedNodes()
  {
    return Collections.emptySet();
  }
}
