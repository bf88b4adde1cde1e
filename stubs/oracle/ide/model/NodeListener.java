// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.net.URL;

/** Receives open, close and rename events of nodes; all methods do nothing. */
public class NodeListener
{
  public void nodeOpened(NodeEvent e)
  {
  }

  public void nodeWillClose(NodeEvent e)
  {
  }

  public void nodeClosed(NodeEvent e)
  {
  }

  public void nodeRenamed(NodeEvent e, URL oldUrl, URL newUrl)
  {
  }
}
