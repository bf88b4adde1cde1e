/*
 * Checks the breadcrumbs bar of the XML code editor: blank before anything is selected, the full
 * path once a selection URL is resolved, and the shorter path after a crumb is clicked.
 */
package oracle.bali.xml.gui.jdev.ceditor.breadcrumbs;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The breadcrumbs bar of the XML code editor: the path to the selected element; clicking a
 * crumb selects its element.
 */
public class XmlBreadcrumbsTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void showsThePathOfTheSelectionAndSelectsAClickedCrumb() throws Exception
  {
    File file = write(_folder.getRoot(), "b.xml", "<r>\n  <a>\n    <b/>\n  </a>\n</r>\n");
    // The xmlselection: URL is built from the file's own URL, so it points at b.xml wherever the
    // temporary folder lies. Resolving it selects <b/>, and crumb a then moves the selection up to
    // its parent.
    String out = run(_folder.getRoot(), "open b.xml\nbreadcrumbs\nresolve xmlselection:" +
                     file.toURI().toURL() + "?0_1_1\nbreadcrumbs\ncrumb a\nbreadcrumbs\n");
    assertTrue(out, out.contains("> breadcrumbs\n \n"));
    assertTrue(out, out.contains("> breadcrumbs\n#document > r > a > b\n"));
    assertTrue(out, out.endsWith("> breadcrumbs\n#document > r > a\n"));
  }
}
