package oracle.bali.xml.gui.jdev.ceditor;

import java.awt.GraphicsEnvironment;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Selecting a node in the structure pane or on the breadcrumbs bar selects its text in the code
 * editor (J05/J06).
 */
public class TextSelectionSyncTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void textFollowsTheModelSelection() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    write(_folder.getRoot(), "lib.xml", "<?xml version=\"1.0\"?>\n<library>\n  <shelf name=\"a\">\n" +
          "    <book id=\"1\">Dune</book>\n  </shelf>\n</library>\n");
    String out = run(_folder.getRoot(), "open lib.xml\nwait\nstructure-select library/shelf/book\n" +
                     "wait\nselection\ncrumb library\nwait\nselection\n");
    assertTrue(out, out.contains("> selection\ntext 55-79\n"));
    assertTrue(out, out.contains("> selection\ntext 22-101\n"));
  }
}
