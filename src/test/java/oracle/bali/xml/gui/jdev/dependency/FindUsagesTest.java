/*
 * Checks cross-references across a small project. It covers Find Usages of schemas over the
 * project index, the reference list of an open document including a location that does not exist,
 * usages and ctrl-click navigation for note ids, and renaming a schema with undo. Positions in the
 * transcript read line:column-line:column, with 1-based columns and an exclusive end.
 */
package oracle.bali.xml.gui.jdev.dependency;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Find Usages of schemas through the project index, and the references of a document with a
 * missing location; renaming a schema updates its references. The usages of a note's id,
 * a declaration inside a document (the example's), and the way to one.
 */
public class FindUsagesTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  static final String XSI = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";

  /**
   * Writes a.xsd and b.xsd as empty schemas. d1.xml and d3.xml name a.xsd under a namespace, with
   * d3.xml adding a second pair whose no.xsd is never written, and d2.xml names b.xsd without a
   * namespace.
   */
  public static void writeProject(File dir) throws Exception
  {
    String schema = "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"/>\n";
    write(dir, "a.xsd", schema);
    write(dir, "b.xsd", schema);
    write(dir, "d1.xml", "<root " + XSI + "\n xsi:schemaLocation=\"urn:a a.xsd\"/>\n");
    write(dir, "d2.xml", "<item " + XSI + " xsi:noNamespaceSchemaLocation=\"b.xsd\"/>\n");
    write(dir, "d3.xml", "<root " + XSI + "\n xsi:schemaLocation=\"urn:a a.xsd urn:m no.xsd\"/>\n");
  }

  @Test
  public void listsUsagesAndMissingLocations() throws Exception
  {
    File dir = _folder.getRoot();
    writeProject(dir);
    String out = run(dir, "open d3.xml\nreferences\nfind-usages a.xsd\nfind-usages b.xsd\n");
    // The second line of d1.xml and d3.xml is ' xsi:schemaLocation="urn:a a.xsd...', so a.xsd
    // takes columns 28-32 and reads 2:28-2:33. In d2.xml the 53-character XSI plus the attribute
    // name puts b.xsd at 1:92-1:97.
    assertTrue(out, out.contains("usages of a.xsd: 2\n" +
                                 "  d1.xml 2:28-2:33 a.xsd (xsi:schemaLocation in root)\n" +
                                 "  d3.xml 2:28-2:33 a.xsd (xsi:schemaLocation in root)\n"));
    assertTrue(out, out.contains("usages of b.xsd: 1\n  d2.xml 1:92-1:97 b.xsd"));
    assertTrue(out, out.contains("2:28-2:33 a.xsd URL Reference: 'file:"));
    // no.xsd follows ' urn:m ' on the second line of d3.xml, at columns 40-45. Its reference
    // resolves to an absolute file URL in the test folder and carries a warning, because that file
    // was never written.
    assertTrue(out, out.contains("2:40-2:46 no.xsd URL Reference: 'file:" + dir.getPath() +
                                 "/no.xsd': WARNING Location was not found (no.xsd)"));
  }

  @Test
  public void findsUsagesOfANoteIdThroughTheExamplesFactory() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.note", "<notes>\n<note id=\"milk\"/>\n<note id=\"eggs\" ref=\"milk\"/>\n" +
                         "<note id=\"lone\"/>\n<note ref=\"tea\"/>\n</notes>\n");
    write(dir, "b.note", "<notes>\n<note see=\"milk\"/>\n</notes>\n");
    // an ordinary XML file's id declares no note
    write(dir, "shop.xml", "<shop>\n<item id=\"tea\"/>\n</shop>\n");
    String out = run(dir, "open a.note\neditor Source\ncaret 19\nfind-usages\nusage-open 1\n" +
                     "caret 66\nfind-usages\nctrl-click 47\nctrl-click 85\n");
    assertTrue(out, out.contains("usages of milk: 2\n  a.note 3:22-3:26 milk (ref in note#eggs)\n" +
                                 "  b.note 2:12-2:16 milk (see in note)\n> usage-open 1\n" +
                                 "showing a.note in CodeEditor 3:1-3:29 <note id=\"eggs\" ref=\"milk\"/>"));
    assertTrue(out, out.contains("usages of lone: 0\n> ctrl-click 47\n" +
                                 "showing a.note in CodeEditor 2:1-2:18 <note id=\"milk\"/>"));
    assertTrue(out, out.endsWith("> ctrl-click 85\nctrl-click: nothing to go to at 85\n"));
  }

  @Test
  public void renameUpdatesTheReferringDocuments() throws Exception
  {
    File dir = _folder.getRoot();
    writeProject(dir);
    write(dir, "n.dtd", "<!ELEMENT n EMPTY>\n");
    write(dir, "n.xml", "<!DOCTYPE n SYSTEM \"n.dtd\">\n<n/>\n");
    // rename with a single argument only prints its usage line. Renaming a.xsd touches only d1.xml
    // and d3.xml, which name it, and writes the new location as an absolute file URL. A single
    // undo restores the original text of d3.xml.
    String out = run(dir, "open d3.xml\nrename a.xsd\nrename a.xsd c.xsd\ntext\nundo\ntext\n" +
                     "rename n.dtd m.dtd\n");
    assertTrue(out, out.contains("> rename a.xsd\nusage: rename PATH NEWNAME\n"));
    assertTrue(out, out.contains("renamed a.xsd to c.xsd\n  updated d1.xml\n  updated d3.xml\n"));
    // the plug-in leaves a DOCTYPE's system id as it is
    assertTrue(out, out.endsWith("renamed n.dtd to m.dtd\n  not updated n.xml\n"));
    assertTrue(out, out.contains("\"urn:a file:" + dir.getPath() + "/c.xsd urn:m no.xsd\"/>\n" +
                                 "> undo\nundone\n> text\n<root " + XSI +
                                 "\n xsi:schemaLocation=\"urn:a a.xsd urn:m no.xsd\"/>"));
  }
}
