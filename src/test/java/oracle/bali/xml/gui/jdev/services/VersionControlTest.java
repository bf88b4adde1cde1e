/*
 * Makes a written XML file read-only, then runs a Format action, the log and a save through the
 * host command script. It checks that the log reports a checkout of that exact path, that a save
 * happened and that the file ends up writable.
 */
package oracle.bali.xml.gui.jdev.services;

import java.io.File;

import oracle.bali.xml.addin.HostRun;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A checked-in (read-only) file is checked out before a model transaction edits it.
 */
public class VersionControlTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void checksOutBeforeFirstEdit() throws Exception
  {
    File dir = _folder.getRoot();
    File file = HostRun.write(dir, "r.xml", "<a><b/></a>\n");
    // The assert keeps the test from passing without ever starting read-only, since setWritable
    // returns false where the file system refuses the change.
    assertTrue(file.setWritable(false, false));
    String out = HostRun.run(dir, "open r.xml\naction CodeEditor.Format\nlog\nsave\n");
    assertTrue(out, out.contains("checked out " + file.getPath() + "\n"));
    assertTrue(out, out.contains("saved "));
    assertTrue(file.canWrite());
  }
}
