/*
 * Opens an example .note file and runs example.NewNotes, which builds a new notes file. The editor
 * text and notes1.note on disk must both equal the expected document: an XML declaration with
 * UTF-8 encoding, the notes DOCTYPE and a root holding one title.
 */
package oracle.bali.xml.addin.builder;

import java.io.File;

import java.nio.file.Files;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The example's New Notes File action builds a file with a BeanTaskNodeBuilder.
 */
public class NodeBuilderTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void newFileHasDeclarationDoctypeAndRoot() throws Exception
  {
    File dir = _folder.getRoot();
    // The existing notes in a.note do not appear in the expected output; the new file's content is
    // fixed.
    write(dir, "a.note", "<?xml version=\"1.0\"?>\n<!DOCTYPE notes SYSTEM \"notes.dtd\">\n" +
          "<notes>\n  <title>Shop</title>\n  <note>milk</note>\n  <note> </note>\n</notes>\n");
    String out = run(dir, "open a.note\naction example.NewNotes\ntext\n");
    String expected = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
      "<!DOCTYPE notes SYSTEM \"notes.dtd\">\n<notes><title>New notes</title></notes>";
    assertTrue(out, out.contains(expected));
    // trim drops surrounding whitespace such as a trailing newline before the saved bytes are
    // compared with the editor text.
    assertEquals(expected, new String(Files.readAllBytes(new File(dir, "notes1.note").toPath()),
                                      "UTF-8").trim());
  }
}
