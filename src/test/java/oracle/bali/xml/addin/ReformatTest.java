/*
 * Writes two XML files into a temporary folder, drives a scripted editor session over them with
 * HostRun.run and checks the transcript it returns. The session formats a whole document, undoes
 * it, formats again with the caret inside an element, then formats only a selection in a badly
 * indented file. Each "text" command prints the current buffer, so the transcript records every
 * state in order.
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
 * CodeEditor.Format re-indents the document, or the selection's common ancestor, undoably.
 */
public class ReformatTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void reformatsDocumentOrSelectedSubtree() throws Exception
  {
    File dir = _folder.getRoot();
    // one.xml is a single line, so every newline and indent in the formatted text comes from the
    // formatter.
    write(dir, "one.xml", "<a><b x=\"1\"><c>t</c></b><!-- k --><d/></a>\n");
    write(dir, "bad.xml", "<a>\n        <b>\n  <c>t</c>\n      </b>\n<d/>\n</a>\n");
    // Caret 16 in one.xml: "<a>" is 3 characters, "<b x=\"1\">" is 9 and "<c>" is 3, so offset 16
    // falls just past the t; the typed | then shows where the caret ends up. In bad.xml, "<a>\n"
    // and eight spaces fill offsets 0 to 11, so 14 is the end of "<b>" and 20 the end of "<c>",
    // making b the common ancestor.
    String out = run(dir, "open one.xml\naction CodeEditor.Format\ntext\nundo\ntext\n" +
                     "caret 16\naction CodeEditor.Format\ntype |\ntext\n" +
                     "open bad.xml\nselect 14 20\naction CodeEditor.Format\ntext\n");
    // Formatting indents two spaces per level and puts the comment on its own line, and one undo
    // restores the single-line text exactly.
    assertTrue(out, out.contains("> text\n<a>\n  <b x=\"1\">\n    <c>t</c>\n  </b>\n" +
                                 "  <!-- k -->\n  <d/>\n</a>\n> undo\nundone\n> text\n" +
                                 "<a><b x=\"1\"><c>t</c></b><!-- k --><d/></a>\n"));
    // without a selection the caret stays where it was in the text: after the t
    assertTrue(out, out.contains("    <c>t|</c>\n"));
    // Only the b subtree moves: c gets b's existing eight spaces plus two, while d and the root
    // keep their odd indentation.
    assertTrue(out, out.endsWith("> text\n<a>\n        <b>\n          <c>t</c>\n        </b>\n" +
                                 "<d/>\n</a>\n"));
  }
}
