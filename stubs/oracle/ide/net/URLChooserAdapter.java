// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

/** Receives URLChooser events; all methods do nothing. */
public class URLChooserAdapter
{
  public void listSelectionChanged(URLChooserEvent event)
  {
  }
}
