/*
 * Builds a settings.xml in an "old" subfolder as a map of bean entries, with one XML editor option
 * turned off and two schema mappings. It then runs a migrate command on that folder and opens both
 * preference pages. The transcript must show the option unchecked, the user mapping moved from
 * .notspecified to .xml, and no trace of the mapping that is not user-defined.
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
 * Migrating an older settings folder copies the XML editor options and the user's schema
 * mappings (".notspecified" becoming ".xml", system ones dropped) into the preferences.
 */
public class SettingsMigrationTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void oldSettingsAreMigrated() throws Exception
  {
    // newFolder creates "old" under the temporary root, so the migration source is separate from
    // the folder the session runs in.
    File old = _folder.newFolder("old");
    write(old, "settings.xml", "<map><entry key='oracle.bali.xml.addin.XMLEditorOptions'>" +
          "<bean class='oracle.bali.xml.addin.XMLEditorOptions'>" +
          "<property name='requiredAttributeInsertion'><boolean>false</boolean></property>" +
          "</bean></entry><entry key='oracle.bali.xml.addin.schema.SchemaOptions'>" +
          "<bean class='oracle.bali.xml.addin.schema.SchemaOptions'><property name='schemas'>" +
          "<bean class='oracle.bali.xml.addin.schema.SchemaMap'><property name='data'><list>" +
          _schema("file:/m/u.xsd", ".notspecified", true) + _schema("file:/m/s.xsd", ".xml", false) +
          "</list></property></bean></property></bean></entry></map>");
    // Both pages are closed with cancel, so what they show comes from the migration, not from
    // anything the pages saved.
    String out = run(_folder.getRoot(), "migrate old\nprefs XML\ncancel\nprefs XML Schemas\ncancel\n");
    assertTrue(out, out.contains("migrated settings from " + old));
    assertTrue(out, out.contains("[ ] Required Attribute Insertion"));
    assertTrue(out, out.contains("file:/m/u.xsd | .xml"));
    // s.xsd was flagged as not user-defined; searching the whole transcript proves it appears on
    // neither page.
    assertTrue(out, !out.contains("s.xsd"));
  }

  /**
   * Builds one MapSchema bean for the list; string concatenation writes the user flag as true or
   * false in the boolean element.
   */
  private static String _schema(String url, String extension, boolean user)
  {
    return "<bean class='oracle.bali.xml.addin.schema.MapSchema'><property name='URL'><url>" +
      url + "</url></property><property name='extension'><string>" + extension +
      "</string></property><property name='userDefined'><boolean>" + user +
      "</boolean></property></bean>";
  }
}
