package oracle.bali.xml.gui.jdev.util;

import java.awt.GraphicsEnvironment;
import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static org.junit.Assert.assertTrue;

import oracle.bali.xml.gui.jdev.dependency.FindUsagesTest;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Go to Declaration and ctrl-click on a schemaLocation open the schema; a hover peek shows it (J19).
 */
public class GoToDeclarationTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void opensTheSchemaOfASchemaLocation() throws Exception
  {
    File dir = _folder.getRoot();
    FindUsagesTest.writeProject(dir);
    String out = run(dir, "open d3.xml\ncaret 88\naction gotodeclaration\nopen d1.xml\n" +
                     "ctrl-click 90\nopen d3.xml\nctrl-click 99\n");
    assertTrue(out, out.contains("> action gotodeclaration\nopened a.xsd: "));
    assertTrue(out, out.contains("> ctrl-click 90\nopened a.xsd: "));
    assertTrue(out, out.contains("> ctrl-click 99\nctrl-click: nothing to go to at 99\n"));
  }

  @Test
  public void peekShowsTheSchemaOfASchemaLocation() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = _folder.getRoot();
    FindUsagesTest.writeProject(dir);
    String out = run(dir, "open d3.xml\npeek 88\npeek 99\n");
    assertTrue(out, out.contains("> peek 88\npeek External Declaration ID: 'url:file:" +
                                 dir.getPath() + "/a.xsd'"));
    assertTrue(out, out.contains("> peek 99\npeek: nothing at 99\n"));
  }
}
