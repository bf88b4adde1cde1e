package oracle.bali.xml.gui.jdev.ceditor.folding;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Code folding of the XML code editor: a fold per element of several lines; collapse all,
 * then expand the block at the caret's line.
 */
public class JDevXmlCodeFoldingControllerTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void collapsesAllAndExpandsABlock() throws Exception
  {
    write(_folder.getRoot(), "f.xml", "<r>\n  <a>\n    <b/>\n  </a>\n  <c/>\n</r>\n");
    String out = run(_folder.getRoot(), "open f.xml\nfolds\naction CollapseAllFolds\ncaret 7\n" +
                     "action ExpandFold\nfolds\n");
    assertTrue(out, out.contains("> folds\n1-6 expanded <r>\n  2-4 expanded <a>\n>"));
    assertTrue(out, out.endsWith("> folds\n1-6 collapsed <r>\n  2-4 expanded <a>\n"));
  }
}
