/*
 * Checks that the hooks declared by the example manifest apply only in notes files. It covers the
 * Design editor's gui and view, the notes context that is logged, palette insertion, and the
 * labels that shaping and the metadata schema give in the structure pane, inspector and palette. A
 * plain .xml file with the same elements keeps the raw element names.
 */
package oracle.bali.xml.gui.jdev.extension;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The example manifest's declarative hooks take effect in its XML contexts.
 */
public class DeclarativeHooksTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void hooksTakeEffect() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.note", "<notes>\n  <title>Shop</title>\n  <note>milk</note>\n</notes>\n");
    write(dir, "b.xml", "<r/>\n");
    // b.xml is opened first so that the log shows a notes context for a.note only. The inserted
    // <note/> lands after the existing note.
    String out = run(dir, "open b.xml\nopen a.note\neditor Design\nlog\n" +
                     "palette-insert Note\nwait\ntext\n");
    assertTrue(out, out.contains("gui NoteDesignGui, view NotesView"));
    assertTrue(out, out.contains("notes context: " + new File(dir, "a.note").toURI().toURL()));
    assertTrue(out, !out.contains("notes context: " + new File(dir, "b.xml").toURI().toURL()));
    assertTrue(out, out.contains("<note>milk</note>\n  <note/>\n</notes>"));
  }

  @Test
  public void shapingAndMetadataHooksName() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.note", "<notes>\n  <title>Shop</title>\n  <note>milk</note>\n</notes>\n");
    write(dir, "b.xml", "<notes><note/></notes>\n");
    String out = run(dir, "open a.note\neditor Source\nwait\nstructure\n" +
                     "structure-select notes/Note\ninspect\npalette\nopen b.xml\nwait\nstructure\n");
    // shaping names note, the registered metadata schema's label names title
    assertTrue(out, out.contains("  notes\n    Title\n    Note\n"));
    assertTrue(out, out.contains("inspector: Note\n"));
    assertTrue(out, out.contains("  Note\n  notes\n"));
    // b.xml holds the same notes and note elements, yet its listing keeps their raw lower-case
    // names.
    assertTrue(out, out.endsWith("  notes\n    note\n"));
  }
}
