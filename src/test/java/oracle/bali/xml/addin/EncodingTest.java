/*
 * Drives the booted host through HostRun.run with scripted commands, then checks file bytes and
 * the printed buffer text: saves keep each file's declared encoding, an unknown declared encoding
 * is replaced on save and restored by undo, and UTF-16 is read with or without a byte-order mark.
 */
package oracle.bali.xml.addin;

import java.io.File;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static oracle.bali.xml.addin.HostRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Files are read and saved in the encoding they declare, UTF-16 in the byte order of its first
 * bytes; an unsupported one is rewritten on save as an undoable edit.
 */
public class EncodingTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void savesInDeclaredEncoding() throws Exception
  {
    File dir = _folder.getRoot();
    // Offset 46 lies just after the é: the declaration takes 38 characters, the newline 1,
    // "<a>caf" 6 and é 1, so typing ü there gives the éü that the assertions expect.
    String u = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<a>caf\u00e9</a>\n";
    // The ISO-8859-1 name is five characters longer than UTF-8, so the same spot is offset 51.
    String l = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<a>caf\u00e9</a>\n";
    Files.write(new File(dir, "u.xml").toPath(), u.getBytes(StandardCharsets.UTF_8));
    Files.write(new File(dir, "l.xml").toPath(), l.getBytes(StandardCharsets.ISO_8859_1));
    HostRun.write(dir, "b.xml", "<?xml version=\"1.0\" encoding=\"no-such\"?>\n<a/>\n");
    String out = run(dir, "open u.xml\ncaret 46\ntype \u00fc\nsave\nopen l.xml\ntext\ncaret 51\n" +
                     "type \u00fc\nsave\nopen b.xml\nsave\nundo\ntext\n");
    assertEquals(u.replace("\u00e9", "\u00e9\u00fc"),
                 new String(Files.readAllBytes(new File(dir, "u.xml").toPath()), "UTF-8"));
    assertEquals(l.replace("\u00e9", "\u00e9\u00fc"),
                 new String(Files.readAllBytes(new File(dir, "l.xml").toPath()), "ISO-8859-1"));
    assertTrue(out, out.contains("> text\n" + l));
    assertTrue(new String(Files.readAllBytes(new File(dir, "b.xml").toPath()), "UTF-8")
               .startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
    // Undo restores only the buffer's no-such declaration, while b.xml on disk keeps the UTF-8 one
    // that save wrote.
    assertTrue(out, out.endsWith("undone\n> text\n<?xml version=\"1.0\" encoding=\"no-such\"?>\n<a/>\n"));
  }

  @Test
  public void readsUtf16InItsByteOrder() throws Exception
  {
    File dir = _folder.getRoot();
    String x = "<?xml version=\"1.0\"?>\n<a>caf\u00e9</a>\n";
    // The .dat extension means le.dat can only be taken as XML from its content.
    Files.write(new File(dir, "le.dat").toPath(), ("\ufeff" + x).getBytes("UTF-16LE"));
    // There is no byte-order mark here, so the byte order must come from the first bytes of the
    // declaration.
    Files.write(new File(dir, "be.xml").toPath(), x.getBytes("UTF-16BE"));
    String out = run(dir, "open le.dat\ntext\nopen be.xml\ntext\n");
    assertTrue(out, out.contains("opened le.dat: oracle.bali.xml.addin.XMLSourceNode"));
    assertTrue(out, out.contains("> text\n" + x + "> open be.xml"));
    assertTrue(out, out.endsWith("> text\n" + x));
  }
}
