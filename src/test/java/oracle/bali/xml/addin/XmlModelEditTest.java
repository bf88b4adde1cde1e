/*
 * Two scripted sessions check how typed text and a model change share one undo history, and what
 * reopening a closed file leaves of it. The first types elements and formats, then undoes twice,
 * printing the text after each step. The second types text with leading spaces, closes the file,
 * reopens it and tries to undo.
 */
package oracle.bali.xml.addin;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The model follows typing, and a model transaction on it is one undo step of its own;
 * closing a file drops its undo history.
 */
public class XmlModelEditTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void transactionOnTypedTextIsUndoneAlone() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "m.xml", "<a><b/></a>\n");
    // "<a><b/>" is 7 characters, so caret 7 puts the typed elements after <b/>. The first undo
    // reverts only the formatting and the second only the typing.
    String out = run(dir, "open m.xml\ncaret 7\ntype <c><d/></c>\naction CodeEditor.Format\n" +
                     "text\nundo\ntext\nundo\ntext\n");
    assertTrue(out, out.contains("> text\n<a>\n  <b/>\n  <c>\n    <d/>\n  </c>\n</a>\n" +
                                 "> undo\nundone\n> text\n<a><b/><c><d/></c></a>\n" +
                                 "> undo\nundone\n> text\n<a><b/></a>\n"));
  }

  @Test
  public void typedSpacesStayAndClosingDropsTheUndoHistory() throws Exception
  {
    write(_folder.getRoot(), "s.xml", "<a></a>\n");
    // After "type" comes one separating space and then "  <b/>", so two spaces are typed right
    // after the 3-character "<a>".
    String out = run(_folder.getRoot(), "open s.xml\ncaret 3\ntype   <b/>\ntext\nclose\n" +
                     "open s.xml\nundo\n");
    assertTrue(out, out.contains("> text\n<a>  <b/></a>\n"));
    // The reopened file reports nothing to undo, although the typing was never undone.
    assertTrue(out, out.endsWith("> undo\nnothing to undo\n"));
  }
}
