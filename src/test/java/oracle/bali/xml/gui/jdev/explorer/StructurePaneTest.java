/*
 * Walks one session through the structure pane of lib.xml and checks the tree after each step. The
 * steps are loading, selection, Show As Top and its toolbar, Select Top with find, collapsing and
 * expanding below a node, live edits, and an error entry that leads back into the text. A leading
 * * marks the selected node, and indentation shows depth.
 */
package oracle.bali.xml.gui.jdev.explorer;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The structure pane of an XML file: tree, selection, toolbar actions, find, errors.
 */
public class StructurePaneTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void showsAndFollowsTheDocument() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "lib.xml", "<?xml version=\"1.0\"?>\n<lib>\n  <shelf>\n    <book>Dune</book>\n" +
          "  </shelf>\n  <shelf>\n    <book>Emma</book>\n  </shelf>\n</lib>\n");
    // Offset 71 is the start of the second shelf's line: the prolog line is 22 characters, the
    // <lib> line is 6, and the first shelf's lines are 10, 22 and 11. So <map/> appears between
    // the two shelves in listing 8.
    String out = run(dir, "open lib.xml\nstructure\nwait\nwait\nwait\nstructure\n" +
      "structure-select lib/1/book\nstructure\ntoolbar\naction XmlContext.showAsTop\nwait\n" +
      "structure\ntoolbar\naction XmlContext.selectTop\nwait\nstructure-find dune\nwait\n" +
      "structure\n" +
      "structure-select lib\naction XmlContext.collapseAllBelow\nwait\nstructure\n" +
      "action XmlContext.expandAllBelow\nwait\nstructure\n" +
      "caret 71\ntype <map/>\nwait\nwait\nstructure\ntype <bad>\nwait\nwait\nstructure\n" +
      "structure-open Errors/0\ntype X\ntext\n");
    // Splitting on the echo of the bare structure command gives one piece per tree listing, plus
    // the text before the first. structure-select, structure-find and structure-open are followed
    // by a space, not a newline, so they don't split, and nine listings give ten pieces.
    String[] steps = out.split("> structure\n");
    assertEquals(out, 10, steps.length);
    assertTrue(out, steps[1].startsWith("  lib.xml\n    Loading...\n"));
    assertTrue(out, steps[2].startsWith("  lib\n    shelf\n    shelf\n>"));
    // lib/1/book picks the book of the second shelf: the star sits on the book that is listed
    // after both shelves.
    assertTrue(out, steps[3].startsWith("  lib\n    shelf\n    shelf\n*     book\n" +
                                        "> toolbar\ntoolbar: [Show As Top]\n>"));
    // the toolbar follows the command, as the context menu does
    assertTrue(out, steps[4].startsWith("* book\n> toolbar\ntoolbar: [Show As Top (disabled)]\n>"));
    assertTrue(out, steps[5].startsWith("  lib\n    shelf\n      book\n*       Dune\n    shelf\n"));
    assertTrue(out, steps[6].startsWith("* lib\n>"));
    assertTrue(out, steps[7].contains("    shelf\n      book\n        Emma\n>"));
    assertTrue(out, steps[8].contains("\n    map\n    shelf\n>"));
    assertTrue(out, steps[9].contains("\n    bad\n") && steps[9].contains("\n  Errors [error]\n>"));
    // The text ends with X where </lib> stood, so opening the error entry selected the erroneous
    // text and typing replaced it.
    assertTrue(out, out.endsWith("  </shelf>\nX\n"));
  }
}
