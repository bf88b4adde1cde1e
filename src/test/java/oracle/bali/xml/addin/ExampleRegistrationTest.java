/*
 * Runs scripted sessions on .note files of the example plug-in and checks the printed output: the
 * node class chosen, messages from DTD validation and the custom empty-note check, schema-driven
 * palette insertion, overview-editor edits and auditing.
 */
package oracle.bali.xml.addin;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The example plug-in's registrations: its node class, DTD validation and custom check, schema
 * and palette item handler.
 */
public class ExampleRegistrationTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void validatesWithDtdAndCustomCheck() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.note", "<?xml version=\"1.0\"?>\n<!DOCTYPE notes SYSTEM \"notes.dtd\">\n" +
          "<notes>\n  <title>Shop</title>\n  <note>milk</note>\n  <note> </note>\n</notes>\n"
          .replace("<note>milk", "<bad/><note>milk"));
    String out = run(dir, "open a.note\neditor Source\naction ValidateXMLCommand\nlog\n");
    assertTrue(out, out.contains("opened a.note: oracle.bali.xml.example.NoteNode"));
    assertTrue(out, out.contains("Warning(6,3): note 2 is empty"));
    // Only the line of the error for bad is fixed; its column is left open.
    assertTrue(out, out.contains("Error(5,"));
  }

  @Test
  public void schemaGivesPaletteAndHandlerInserts() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "c.note", "<notes>\n  <title>x</title>\n</notes>\n");
    String out = run(dir, "open c.note\neditor Overview\npalette-insert owner\nwait\ntext\n");
    assertTrue(out, out.contains("<title>x</title>\n  <owner/>\n</notes>"));
  }

  @Test
  public void schemaServesNotesWhoseDtdIsNotFound() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "b.note", "<!DOCTYPE notes SYSTEM \"notes.dtd\">\n<notes><bad/></notes>\n");
    String out = run(dir, "action example.NewNotes\npalette\neditor Overview\n" +
                     "overview-set team Cooks\noverview-set link http://example.org/\ntext\n" +
                     "open b.note\naudit\n");
    assertTrue(out, out.contains("> palette\nnotes.xsd\n  link\n"));
    // link is set after team yet comes before it, so the written order follows the grammar, not
    // the order of the edits.
    assertTrue(out, out.contains("<notes><title>New notes</title><link>http://example.org/</link>" +
                                 "<team>Cooks</team></notes>"));
    assertTrue(out, out.contains("Invalid content was found starting with element 'bad'"));
  }
}
