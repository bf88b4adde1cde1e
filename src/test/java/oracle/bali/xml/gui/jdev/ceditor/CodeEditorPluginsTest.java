/*
 * Drives the XML code editor through scripted HostRun sessions and checks the printed transcript.
 * It covers three plug-ins: toggling a comment around selected elements and back, the tint blocks
 * for each element and how they shift after an edit, and the toolbar registered for XML files.
 * Each test writes its files into a fresh temporary folder, then passes run a newline-separated
 * command script. The transcript echoes each command after "> ", so assertions anchor on those
 * echoes, and it is also each assertion's message.
 */
package oracle.bali.xml.gui.jdev.ceditor;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The plug-ins of the XML code editor: toggle comment, tint, on-demand toolbar.
 */
public class CodeEditorPluginsTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  /**
   * Offsets in this text: <a> starts at 6, <b/> spans 14-18, the end tag of <a> ends at 25 and
   * <c/> ends at 32. The text is 38 characters long, so #document spans 0-38 and <r> spans 0-37.
   */
  private static final String _XML = "<r>\n  <a>\n    <b/>\n  </a>\n  <c/>\n</r>\n";

  @Test
  public void togglesCommentOnSelectedElementsAndBack() throws Exception
  {
    write(_folder.getRoot(), "t.xml", _XML);
    // <a> starts at 6, <c/> ends at 32; the comment then ends at 39
    write(_folder.getRoot(), "o.xml", "<r>\n  <a x = '1'><b/></a>\n</r>\n");
    // The first toggle wraps 6-32 in <!-- and -->, seven added characters, so the selection 6-39
    // covers the whole comment and toggling it restores _XML. In o.xml the element <a x =
    // '1'><b/></a> spans 6-25 and 6-32 once commented, so the last toggle must give back its
    // spaced attribute unchanged.
    String out = run(_folder.getRoot(), "open t.xml\nselect 6 32\naction toggle-java-comments\n" +
                     "text\nselect 6 39\naction toggle-java-comments\ntext\nwait\n" +
                     "structure-select r/a\nstructure-action toggle-java-comments\nopen o.xml\n" +
                     "select 6 25\naction toggle-java-comments\nselect 6 32\n" +
                     "action toggle-java-comments\ntext\n");
    assertTrue(out, out.contains("> text\n<r>\n  <!--<a>\n    <b/>\n  </a>\n  <c/>-->\n</r>\n"));
    assertTrue(out, out.contains("> text\n" + _XML));
    // with the focus in the structure pane there is no text selection to comment out
    assertTrue(out, out.contains("> structure-action toggle-java-comments\n" +
                                 "toggle-java-comments: disabled\n"));
    // the text that was commented comes back as it was
    assertTrue(out, out.endsWith("> text\n<r>\n  <a x = '1'><b/></a>\n</r>\n"));
  }

  @Test
  public void tintsEachElementAndFollowsEdits() throws Exception
  {
    write(_folder.getRoot(), "u.xml", _XML);
    // Typing the eight characters <!--x--> at offset 0 shifts every later element by eight, so the
    // listing after the edit has a 14-33 where the first listing had a 6-25.
    String out = run(_folder.getRoot(), "open u.xml\ntint on\ncaret 0\ntype <!--x-->\ntint\n" +
                     "tint off\n");
    assertTrue(out, out.contains("tint on\n#document 0-38 #"));
    assertTrue(out, out.contains("\n  r 0-37 #"));
    assertTrue(out, out.contains("\n    a 6-25 #"));
    assertTrue(out, out.contains("\n      b 14-18 #"));
    assertTrue(out, out.contains("\n    a 14-33 #"));
    assertTrue(out, out.contains("\npainted 5 blocks"));
  }

  @Test
  public void registersTheXmlToolbar() throws Exception
  {
    write(_folder.getRoot(), "v.xml", _XML);
    String out = run(_folder.getRoot(), "open v.xml\nselect 6 32\ntoolbar\n");
    assertTrue(out, out.contains("toolbar oracle.ide.ceditor.toolbar.xml: [toggle-java-comments]"));
  }
}
