/*
 * Drives XML editing commands from the structure pane on t.xml and Surround With from the code
 * editor on s.xml, printing the text after each step. The structure script copies and pastes b,
 * moves to the next node, deletes it, surrounds the current selection with w, converts that
 * element to v, then undoes twice.
 */
package oracle.bali.xml.gui.jdev;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The XML editing commands that the XML controllers route to the structure pane's actions, and
 * the code editor's Surround With routed to the XML one.
 */
public class XmlEditingCommandsTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void editsTheSelectedNodes() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "t.xml", "<a>\n  <b x=\"1\"/>\n  <d/>\n</a>\n");
    // The two waits come before the structure pane is printed and a node is selected in it.
    String out = run(dir, "open t.xml\nwait\nwait\nstructure\nstructure-select a/b\n" +
      "structure-menu\nstructure-action Copy\nstructure-action Paste\ntext\n" +
      "structure-action XmlContext.nextNode\nxml-selection\nstructure-action Delete\ntext\n" +
      "structure-action XmlContext.surroundNode\nset Element: w\nok\ntext\n" +
      "structure-action XmlContext.convertNode\nset Element: v\nok\ntext\nundo\nundo\ntext\n");
    // The menu is printed before Copy runs, and both paste entries show as disabled at that point.
    assertTrue(out, out.contains("> structure-menu\nCut\nCopy\nPaste (disabled)\n" +
      "Paste Special... (disabled)\nDelete\nRefresh\nGo to Declaration\nGo to Source\n" +
      "Go to Properties\nConvert...\n"));
    assertTrue(out, out.contains("> text\n<a>\n  <b x=\"1\"/>\n  <b x=\"1\"/>\n  <d/>\n</a>\n"));
    // nextNode moves from the pasted b to d, which the XML selection then reports.
    assertTrue(out, out.contains("XML_CODE_EXPLORER: d@"));
    assertTrue(out, out.contains("> text\n<a>\n  <b x=\"1\"/>\n  <b x=\"1\"/>\n</a>\n"));
    assertTrue(out, out.contains("> text\n<a>\n  <b x=\"1\"/>\n  <w>\n    <b x=\"1\"/>\n" +
                                 "  </w>\n</a>\n"));
    assertTrue(out, out.contains("> text\n<a>\n  <b x=\"1\"/>\n  <v>\n    <b x=\"1\"/>\n" +
                                 "  </v>\n</a>\n"));
    // The two undos revert the convert and the surround, leaving the paste and the delete in
    // place.
    assertTrue(out, out.endsWith("> text\n<a>\n  <b x=\"1\"/>\n  <b x=\"1\"/>\n</a>\n"));
  }

  @Test
  public void codeEditorSurroundsTheSelectedElements() throws Exception
  {
    write(_folder.getRoot(), "s.xml", "<a>\n  <b/>\n  <c/>\n</a>\n");
    // "<a>\n  " fills offsets 0 to 5, so 6 to 17 covers exactly "<b/>\n  <c/>", both children of
    // a.
    String out = run(_folder.getRoot(), "open s.xml\nselect 6 17\nmenu\n" +
      "action CodeTemplate.SURROUND_WITH\nset Element: group\nok\ntext\nundo\ntext\n");
    assertTrue(out, out.contains("Surround With...\n"));
    // The wrap and its reindent form one undo step: a single undo restores the original text.
    assertTrue(out, out.contains("> text\n<a>\n  <group>\n    <b/>\n    <c/>\n  </group>\n</a>\n" +
                                 "> undo\nundone\n> text\n<a>\n  <b/>\n  <c/>\n</a>\n"));
  }
}
