// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.util.EventObject;

/** An event of a URLChooser. */
public class URLChooserEvent extends EventObject
{
  public URLChooserEvent(URLChooser source)
  {
    super(source);
  }
}
