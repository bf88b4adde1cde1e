// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

/**
 * A panel for choosing a URL, built on a JFileChooser. Selection modes and
 * dialog results are those of JFileChooser (0: files only; 0: approved).
 */
public class URLChooser extends JPanel
{
  /**
   * Wraps a JFileChooser whose buttons show only while showOpenDialog runs, returns the chosen
   * file as a file URL, adapts URL filters to file filters that accept every directory, and tells
   * added listeners when the selected file changes.
   */
  private final JFileChooser _chooser = new JFileChooser();
  private final List<URLChooserAdapter> _listeners = new CopyOnWriteArrayList<URLChooserAdapter>();

  public URLChooser(URL selectedURL)
  {
    super(new BorderLayout());
    _chooser.setControlButtonsAreShown(false);
    if (URLFileSystem.isLocal(selectedURL))
    {
      _chooser.setSelectedFile(new File(URLFileSystem.getPlatformPathName(selectedURL)));
    }
    _chooser.addPropertyChangeListener(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY, e ->
      {
        URLChooserEvent event = new URLChooserEvent(this);
        for (URLChooserAdapter l : _listeners)
          l.listSelectionChanged(event);
      });
    add(_chooser, BorderLayout.CENTER);
  }

  public void addURLChooserListener(URLChooserAdapter listener)
  {
    _listeners.add(listener);
  }

  public void setSelectionMode(int mode)
  {
    _chooser.setFileSelectionMode(mode);
  }

  public void addChooseableURLFilter(URLFilter filter)
  {
    _chooser.addChoosableFileFilter(_fileFilter(filter));
  }

  public void setURLFilter(URLFilter filter)
  {
    _chooser.setFileFilter(_fileFilter(filter));
  }

  public int showOpenDialog(Component parent)
  {
    _chooser.setControlButtonsAreShown(true);
    try
    {
      return _chooser.showOpenDialog(parent);
    }
    finally
    {
      _chooser.setControlButtonsAreShown(false);
    }
  }

  public URL getSelectedURL()
  {
    File file = _chooser.getSelectedFile();
    return file == null ? null : URLFactory.newFileURL(file);
  }

  private static FileFilter _fileFilter(final URLFilter filter)
  {
    return new FileFilter()
    {
      public boolean accept(File f)
      {
        return f.isDirectory() || filter.accept(URLFactory.newFileURL(f));
      }

      public String getDescription()
      {
        return filter.getDescription();
      }
    };
  }
}
