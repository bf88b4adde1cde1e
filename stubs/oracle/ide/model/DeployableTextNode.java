// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.net.URL;

/** A text node that can be part of a deployment. */
public class DeployableTextNode extends TextNode
{
  public DeployableTextNode()
  {
  }

  public DeployableTextNode(URL url)
  {
    super(url);
  }
}
