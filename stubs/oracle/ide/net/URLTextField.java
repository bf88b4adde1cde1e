// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.JTextField;

/**
 * A text field holding a directory URL; as an ActionListener (of a browse
 * button) it lets the user pick the directory.
 */
public class URLTextField extends JTextField implements ActionListener
{
  public URLTextField(URL url)
  {
    super(url == null ? "" : url.toExternalForm());
  }

  /** The URL in the field, or null if it is not one. */
  public URL getURL()
  {
    String text = getText().trim();
    return text.isEmpty() ? null : URLFactory.newURL(text);
  }

  public void actionPerformed(ActionEvent e)
  {
    JFileChooser chooser = new JFileChooser();
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    URL url = getURL();
    if (URLFileSystem.isLocal(url))
    {
      chooser.setCurrentDirectory(new File(URLFileSystem.getPlatformPathName(url)));
    }
    if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
    {
      setText(URLFactory.newDirURL(chooser.getSelectedFile().getPath()).toExternalForm());
    }
  }
}
