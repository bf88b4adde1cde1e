/*
 * Boots the host through HostRun and checks which node class each file opens as, and that a typed
 * edit is undone in one step.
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
 * Boots the host with the plug-in's manifest and opens files.
 */
public class HostStartTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void opensXmlByExtensionAndByContent() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.xml", "<?xml version=\"1.0\"?>\n<root/>\n");
    // The unknown .foo extension still opens as XML because of its declaration, while c.txt stays
    // a plain text node.
    write(dir, "b.foo", "<?xml version=\"1.0\"?>\n<r/>\n");
    write(dir, "c.txt", "plain text\n");
    String out = run(dir, "open a.xml\nopen b.foo\nopen c.txt\n");
    assertTrue(out, out.contains("opened a.xml: oracle.bali.xml.addin.XMLSourceNode in CodeEditor"));
    assertTrue(out, out.contains("opened b.foo: oracle.bali.xml.addin.XMLSourceNode"));
    assertTrue(out, out.contains("opened c.txt: oracle.ide.model.TextNode"));
  }

  @Test
  public void typingIsUndone() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "d.xml", "<root>\n</root>\n");
    String out = run(dir, "open d.xml\ncaret 7\ntype <b/>\ntext\nundo\ntext\n");
    assertTrue(out, out.contains("<root>\n<b/></root>\n> undo\nundone\n> text\n<root>\n</root>\n"));
  }
}
