/*
 * Runs two sessions in one folder. The first registers brk.xsd, whose element refers to the
 * undefined type nosuch. The error dialog lists the schema's URL and the problem, and choosing to
 * ignore the errors still adds the row. The second session selects the mapping by extension and
 * removes it, and the row must not appear after the remove click.
 */
package oracle.bali.xml.addin.schema;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tools > Preferences > XML Schemas: a schema with errors shows them and is registered when the
 * user ignores them; the mapping is then removed.
 */
public class SchemaOptionsPanelTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void brokenSchemaIsRegisteredThenRemoved() throws Exception
  {
    File dir = _folder.getRoot();
    File xsd = write(dir, "brk.xsd", "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' " +
                     "targetNamespace='urn:brk'><xs:element name='b' type='nosuch'/></xs:schema>");
    // The page prints each mapping as "URL | extension".
    String row = xsd.toURI().toURL() + " | .brk";
    // The extension is typed without a dot, yet the listed row reads ".brk".
    String out = run(dir, "prefs XML Schemas\nclick Register Schema for File Type\n" +
                     "set Add a Schema from the file system or a URL " + xsd + "\n" +
                     "set Extension for File Type brk\nok\n" +
                     "click Ignore errors and continue registration\nok\n");
    assertTrue(out, out.contains("dialog Add Schema Error\n  The following errors occurred when " +
                                 "validating your schema:\n    " + xsd.toURI().toURL()));
    assertTrue(out, out.contains("nosuch"));
    assertTrue(out, out.contains(row));
    // The second session starts with the mapping still listed, so it outlasts the first run.
    out = run(dir, "set Extension .brk\nclick Remove the Schema for File Type\nok\n");
    // Before the remove click the row is printed with a leading "* "; afterwards it appears
    // nowhere in the rest of the transcript.
    assertTrue(out, out.contains("* " + row + "\n> click Remove"));
    assertFalse(out, out.substring(out.indexOf("> click Remove")).contains(row));
    assertTrue(out, out.contains("closed page XML Schemas"));
  }
}
