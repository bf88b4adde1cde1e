package oracle.bali.xml.gui.jdev.ceditor;

import java.awt.GraphicsEnvironment;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The caret and the XML selection follow each other: the caret selects the node at it
 * in the model and in the IDE (structure pane, breadcrumbs, inspector), and a node selected in the
 * structure pane or on the breadcrumbs bar selects its text. The plug-in syncs only a code editor
 * that has the focus of a window, so this needs a display (CI runs the tests under Xvfb).
 */
public class CaretSelectionTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Before
  public void writeDocument() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    write(_folder.getRoot(), "lib.xml", "<?xml version=\"1.0\"?>\n<library>\n  <shelf name=\"a\">\n" +
          "    <book id=\"1\">Dune</book>\n  </shelf>\n</library>\n");
  }

  @Test
  public void selectionFollowsTheCaret() throws Exception
  {
    String out = run(_folder.getRoot(), "open lib.xml\nwait\ncaret 60\nwait\nstructure\n" +
                     "breadcrumbs\ninspect\n");
    assertTrue(out, out.contains("*     book\n"));
    assertTrue(out, out.contains("#document > library > shelf > book#1\n"));
    assertTrue(out, out.contains("inspector: book\n  id = 1\n"));
  }

  @Test
  public void textFollowsTheModelSelection() throws Exception
  {
    String out = run(_folder.getRoot(), "open lib.xml\nwait\nstructure-select library/shelf/book\n" +
                     "wait\nselection\ncrumb library\nwait\nselection\ncaret 40\nwait\n" +
                     "breadcrumbs\n");
    assertTrue(out, out.contains("> selection\ntext 55-79\n"));
    assertTrue(out, out.contains("> selection\ntext 22-101\n"));
    // a click in the editor after one in the structure pane: the caret leads again
    assertTrue(out, out.endsWith("> breadcrumbs\n#document > library > shelf\n"));
  }
}
