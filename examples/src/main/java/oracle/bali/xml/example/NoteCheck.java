/*
 * Adds one warning for each note element whose text is empty or only whitespace, placed at the
 * line and column where that note starts in the source text.
 */
package oracle.bali.xml.example;

import oracle.bali.xml.addin.CheckSyntaxLog;
import oracle.bali.xml.addin.CheckSyntaxPlugin;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomModel;
import oracle.ide.Context;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The example's own check: a note must not be empty.
 */
public class NoteCheck implements CheckSyntaxPlugin
{
  public void performCustomValidation(Context context, XMLSourceNode sourceNode,
                                      Document document, CheckSyntaxLog log)
  {
    NodeList notes = document.getElementsByTagName("note");
    for (int i = 0; i < notes.getLength(); i++)
    {
      if (notes.item(i).getTextContent().trim().length() == 0)
      {
        DomModel dom = XMLSourceNode.getXmlContext(context).getModel().getDomModel();
        int[] offsets = new int[2];
        dom.getTextOffsets(notes.item(i), offsets);
        String text = dom.getText().substring(0, offsets[0]);
        int line = text.split("\n", -1).length;
        // The column is 1-based and counts from the last newline. For the prefix "a\nbc", the
        // offset is 4 and the newline sits at 1, which gives column 3. With no newline,
        // lastIndexOf returns -1, so the column is the offset plus 1.
        log.warning("note " + (i + 1) + " is empty", line,
                    offsets[0] - text.lastIndexOf('\n'));
      }
    }
  }
}
