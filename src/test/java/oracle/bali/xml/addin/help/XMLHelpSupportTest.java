package oracle.bali.xml.addin.help;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * F1 in the XML code editor: the element at the caret has no topic of its own, so the
 * editor's XML topic is shown.
 */
public class XMLHelpSupportTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void f1ShowsTheXmlEditorTopic() throws Exception
  {
    write(_folder.getRoot(), "h.xml", "<r>\n  <a/>\n</r>\n");
    String out = run(_folder.getRoot(), "open h.xml\ncaret 7\nhelp\n");
    assertTrue(out, out.endsWith("> help\nhelp f1_uixxmleditor_html\n"));
  }
}
