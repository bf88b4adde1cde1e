package oracle.bali.xml.example;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;

/**
 * A notes file (.note): an XML document of the example's own type.
 */
public class NoteNode extends XMLSourceNode
{
  public NoteNode()
  {
  }

  public NoteNode(URL url)
  {
    super(url);
  }

  /** Notes files show the palette page of the components valid at the cursor. */
  public boolean showAllValidComponentsPalettePage()
  {
    return true;
  }
}
