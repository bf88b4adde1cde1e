package oracle.bali.xml.addin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertTrue;

import oracle.ideimpl.IdeMain;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Boots the host with the plug-in's manifest and runs host commands on files of the test (J01,
 * J02).
 */
public class HostStartTest
{
  @BeforeClass
  public static void boot() throws Exception
  {
    System.setProperty("java.awt.headless", "true");
    _ide = new IdeMain(new PrintStream(_out, true, "UTF-8"));
    _ide.boot();
  }

  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  /** Runs the commands in a project of the test's folder and returns what the host printed. */
  static String run(File project, String commands) throws Exception
  {
    _out.reset();
    _ide.run(new StringReader("project " + project + "\n" + commands));
    return _out.toString("UTF-8");
  }

  @Test
  public void opensXmlByExtensionAndByContent() throws Exception
  {
    File dir = _folder.getRoot();
    _write(new File(dir, "a.xml"), "<?xml version=\"1.0\"?>\n<root/>\n");
    _write(new File(dir, "b.foo"), "<?xml version=\"1.0\"?>\n<r/>\n");
    _write(new File(dir, "c.txt"), "plain text\n");
    String out = run(dir, "open a.xml\nopen b.foo\nopen c.txt\n");
    assertTrue(out, out.contains("opened a.xml: oracle.bali.xml.addin.XMLSourceNode in CodeEditor"));
    assertTrue(out, out.contains("opened b.foo: oracle.bali.xml.addin.XMLSourceNode"));
    assertTrue(out, out.contains("opened c.txt: oracle.ide.model.TextNode"));
  }

  @Test
  public void typingIsUndone() throws Exception
  {
    File dir = _folder.getRoot();
    _write(new File(dir, "d.xml"), "<root>\n</root>\n");
    String out = run(dir, "open d.xml\ncaret 7\ntype <b/>\ntext\nundo\ntext\n");
    assertTrue(out, out.contains("<root>\n<b/></root>\n> undo\nundone\n> text\n<root>\n</root>\n"));
  }

  static void _write(File file, String text) throws Exception
  {
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  static IdeMain _ide;
  static final ByteArrayOutputStream _out = new ByteArrayOutputStream();
}
