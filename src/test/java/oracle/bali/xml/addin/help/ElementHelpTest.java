package oracle.bali.xml.addin.help;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * F1 in the code editor gives the help topic that the metadata gives the element at the caret,
 * else the editor's own.
 */
public class ElementHelpTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void helpOfTheElementAtTheCaret() throws Exception
  {
    write(_folder.getRoot(), "a.note", "<?xml version=\"1.0\"?>\n<notes>\n  <title>Shop</title>\n" +
          "  <note>milk</note>\n</notes>\n");
    String out = run(_folder.getRoot(), "open a.note\neditor Source\nwait\ncaret 62\nhelp\n" +
                     "caret 40\nhelp\n");
    assertTrue(out, out.contains("> caret 62\n> help\nhelp f1_note_html\n"));
    assertTrue(out, out.contains("> caret 40\n> help\nhelp f1_uixxmleditor_html\n"));
  }
}
