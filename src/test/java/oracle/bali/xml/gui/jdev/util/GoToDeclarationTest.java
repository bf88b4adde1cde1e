/*
 * Drives go-to-declaration through the host command script with caret actions, ctrl-clicks, hover
 * peeks and structure-pane actions, checking each against the echoed output. Two tests reuse the
 * project that FindUsagesTest.writeProject writes: there, offset 88 of d3.xml lies on a
 * schemaLocation and offset 99 lies on nothing to follow. The other tests write two note files,
 * open b.note first, and check where the caret, the model and the IDE's selection end up. Tests
 * that need a display are skipped on a headless JVM.
 */
package oracle.bali.xml.gui.jdev.util;

import java.awt.GraphicsEnvironment;
import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import oracle.bali.xml.gui.jdev.dependency.FindUsagesTest;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Go to Declaration and ctrl-click on a schemaLocation open the schema; a hover peek shows it;
 * from the structure pane, Go to Declaration goes from the selected node's reference.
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
    // Caret 88 in d3.xml and offset 90 in d1.xml both reach a.xsd. Offset 99 in d3.xml has no
    // reference, so ctrl-click reports that there is nothing to go to.
    String out = run(dir, "open d3.xml\ncaret 88\naction gotodeclaration\nopen d1.xml\n" +
                     "ctrl-click 90\nopen d3.xml\nctrl-click 99\n");
    assertTrue(out, out.contains("> action gotodeclaration\nopened a.xsd: "));
    assertTrue(out, out.contains("> ctrl-click 90\nopened a.xsd: "));
    assertTrue(out, out.contains("> ctrl-click 99\nctrl-click: nothing to go to at 99\n"));
  }

  @Test
  public void goesFromTheSelectedNodeOfTheStructurePane() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.note", "<notes>\n<note id=\"milk\"/>\n<note ref=\"bread\"/>\n</notes>\n");
    write(dir, "b.note", "<notes>\n<title>B</title>\n<note id=\"bread\"/>\n</notes>\n");
    // Structure paths 0/0 and 0/1 pick the first and second note of a.note, and each wait comes
    // before the selection is printed.
    String out = run(dir, "open b.note\neditor Source\nopen a.note\neditor Source\nwait\n" +
                     "structure-select 0/0\nstructure-action GoToDeclaration\nwait\n" +
                     "xml-selection\nstructure-select 0/1\nstructure-action GoToDeclaration\n" +
                     "wait\nxml-selection\n");
    // a note without references stays selected; the ref of the next one goes to b.note's note
    assertTrue(out, out.contains("> structure-action GoToDeclaration\n> wait\n" +
                                 "> xml-selection\ncaret: 8-25\nmodel: note@8-25\n"));
    // 25-43 is b.note's note. The text is 8 characters of <notes> and its newline, then 17 for the
    // title line, then 18 for <note id="bread"/>. The editor and the explorer report the same
    // node.
    assertTrue(out, out.endsWith("> xml-selection\ncaret: 25-43\nmodel: note@25-43\n" +
                                 "XML_CODE_EDITOR: note@25-43\n" +
                                 "XML_CODE_EXPLORER: note@25-43\n"));
  }

  /** A go-to into another open file gives the IDE the declaration as its selection at once. */
  @Test
  public void selectionFollowsIntoAnotherOpenFile() throws Exception
  {
    // Assume skips this test rather than failing it when there is no display.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = _folder.getRoot();
    write(dir, "a.note", "<notes>\n<note see=\"tea\">Hot</note>\n</notes>\n");
    write(dir, "b.note", "<notes>\n<title>B</title>\n<note id=\"tea\">Green</note>\n</notes>\n");
    String out = run(dir, "open b.note\neditor Source\nopen a.note\neditor Source\nwait\n" +
                     "caret 20\naction gotodeclaration\nwait\nselection\ninspect\n" +
                     "open b.note\ncaret 3\nopen a.note\nctrl-click 20\nwait\nselection\n");
    String note = "XmlSelectionElement Note\n  url xmlselection:" + dir.toURI().toString()
      .replace("file:///", "file:/") + "b.note?0_3\n";
    // Offset 20 falls inside the value tea of the see attribute. The text range 25-52 is 8
    // characters of <notes>, then 17 of the title line, then 27 of the tea note.
    assertTrue(out, out.contains("> selection\ntext 25-52\n" + note));
    assertTrue(out, out.contains("> inspect\ninspector: Note\n  Status\n    id = tea\n"));
    // Moving b.note's caret to 3 before the ctrl-click shows that the go-to sets the selection
    // again. That path also reports the help id.
    assertTrue(out, out.endsWith("> selection\ntext 25-52\n" + note + "  help [f1_note_html]\n"));
  }

  @Test
  public void peekShowsTheSchemaOfASchemaLocation() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = _folder.getRoot();
    FindUsagesTest.writeProject(dir);
    String out = run(dir, "open d3.xml\npeek 88\npeek 99\n");
    // The peek names a.xsd beside d3.xml by its file URL, built from the temporary folder's path.
    assertTrue(out, out.contains("> peek 88\npeek External Declaration ID: 'url:file:" +
                                 dir.getPath() + "/a.xsd'"));
    assertTrue(out, out.contains("> peek 99\npeek: nothing at 99\n"));
  }
}
