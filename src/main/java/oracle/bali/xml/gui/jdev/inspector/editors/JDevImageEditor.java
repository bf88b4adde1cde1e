package oracle.bali.xml.gui.jdev.inspector.editors;

/**
 * A property editor of an image, named by its URI: the URI editor's chooser picks the image file.
 */
public class JDevImageEditor extends JDevURIEditor
{
  public JDevImageEditor()
  {
  }
}
