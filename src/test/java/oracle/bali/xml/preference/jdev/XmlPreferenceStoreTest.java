/*
 * Opens a file through the host command script, finds the node the IDE made for it, and stores a
 * value in the preference manager named j26 of its XML context. It then checks that
 * JDevXmlPreferenceManager returns the same value for that name. It also checks that saving the
 * IDE preferences writes both the name and the key into the preferences file of the user settings
 * directory.
 */
package oracle.bali.xml.preference.jdev;

import java.io.File;

import java.nio.file.Files;

import oracle.bali.xml.addin.HostRun;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.preference.XmlPreferenceManager;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A preference stored through an open file's XML context is kept in the IDE preferences and
 * saved with them.
 */
public class XmlPreferenceStoreTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void storesInIdePreferences() throws Exception
  {
    File dir = _folder.getRoot();
    File file = HostRun.write(dir, "p.xml", "<a/>\n");
    HostRun.run(dir, "open p.xml\n");
    XMLSourceNode node = (XMLSourceNode)NodeFactory.find(URLFactory.newFileURL(file));
    XmlPreferenceManager manager = node.getXmlContext((Project)null).getPreferenceManager("j26");
    manager.getPreferences().put("indent", "4");
    // The value must be visible through the static lookup by name right after this store, before
    // the IDE preferences are saved.
    manager.storePreferenceManagerToDisk();
    assertEquals("4", JDevXmlPreferenceManager.getPreferenceManagerByName("j26").getPreferences()
                 .get("indent"));
    Preferences.getPreferences().save();
    // The saved file is read as UTF-8 text, and the check looks only for the name attribute and an
    // element holding the key, not their nesting.
    String saved = new String(Files.readAllBytes(
      new File(Ide.getUserSettingsDirectory(), Preferences.FILE_NAME).toPath()), "UTF-8");
    assertTrue(saved, saved.contains("n=\"j26\"") && saved.contains(">indent<"));
  }
}
