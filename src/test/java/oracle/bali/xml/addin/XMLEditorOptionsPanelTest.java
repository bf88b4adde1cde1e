/*
 * Opens the XML preferences page by panel class name, toggles End Tag Completion, confirms with ok
 * and reopens the page by title. The option's starting state is read from the transcript, and the
 * opposite state is expected afterwards on the reopened page, in EditorProperties and in
 * ide-preferences.xml. That file lives under the folder named by the ide.user.dir system property.
 */
package oracle.bali.xml.addin;

import java.io.File;
import java.nio.file.Files;

import static oracle.bali.xml.addin.HostRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import oracle.javatools.editor.EditorProperties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tools > Preferences > XML: a toggled option is stored in the preferences file and reaches the
 * code editor's properties.
 */
public class XMLEditorOptionsPanelTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void toggledOptionIsStored() throws Exception
  {
    String out = run(_folder.getRoot(), "prefs oracle.bali.xml.addin.XMLEditorOptionsPanel\n" +
                     "click End Tag Completion\nok\nprefs XML\ncancel\n");
    // before is true only if the box printed as checked immediately before the click command.
    boolean before = out.contains("[x] End Tag Completion\n> click");
    String after = (before ? "[ ]" : "[x]") + " End Tag Completion";
    assertTrue(out, out.contains("> click End Tag Completion\n  " + after + "\n> ok\nclosed page XML"));
    assertTrue(out, out.substring(out.indexOf("> prefs XML\n")).contains(after));
    // The default passed is before, so a missing property also fails the check.
    assertEquals(!before, EditorProperties.getProperties()
                                          .getBooleanProperty("XMLLanguageModule.END_TAG", before));
    String saved = new String(Files.readAllBytes(
      new File(System.getProperty("ide.user.dir"), "ide-preferences.xml").toPath()), "UTF-8");
    assertTrue(saved, saved.contains("<value n=\"endTagCompletion\">" + !before + "</value>"));
  }
}
