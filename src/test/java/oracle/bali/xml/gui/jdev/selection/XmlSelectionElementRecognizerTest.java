/*
 * Builds xmlselection URLs from a written file's URL and resolves them through the host command
 * script. It checks that one node path names its element and that two paths joined by an ampersand
 * give a combined selection.
 */
package oracle.bali.xml.gui.jdev.selection;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * xmlselection: URLs resolve back to the selection of the XML file.
 */
public class XmlSelectionElementRecognizerTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void resolvesSelectionUrls() throws Exception
  {
    File file = write(_folder.getRoot(), "s.xml", "<r>\n  <a/>\n  <c/>\n</r>\n");
    String url = "xmlselection:" + file.toURI().toURL();
    String out = run(_folder.getRoot(), "open s.xml\nresolve " + url + "?0_1\nresolve " + url +
                     "?0_1&0_3\n");
    // Path 0_1 resolves to element a, which is the second child of r once the whitespace text
    // before it counts as child 0.
    assertTrue(out, out.contains("?0_1\nXmlSelectionElement a\n"));
    assertTrue(out, out.endsWith("?0_1&0_3\nXmlSelectionElement Selected\n"));
  }
}
