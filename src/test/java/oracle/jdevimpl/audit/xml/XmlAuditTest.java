/*
 * Runs Build > Audit through the host command script on files written to a temporary folder. It
 * checks the listed issues, each printed as number, rule id, line:column and message, along with
 * numbered fixes, undo and the task list of tagged comments. The cases cover schema validation
 * through noNamespaceSchemaLocation, duplicate attributes, mismatched end tags, a missing
 * attribute value and an internal DTD subset. They also cover suppress fixes that insert an audit
 * processing instruction into the text.
 */
package oracle.jdevimpl.audit.xml;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Build > Audit of an XML file, its fixes and the tasks of its comments.
 */
public class XmlAuditTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void auditListsModelMessagesAndSeesEdits() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "s.xsd", "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">\n" +
          "<xs:element name=\"r\"><xs:complexType><xs:sequence>\n" +
          "<xs:element name=\"i\" maxOccurs=\"9\"><xs:complexType>\n" +
          "<xs:attribute name=\"id\" use=\"required\"/></xs:complexType></xs:element>\n" +
          "</xs:sequence></xs:complexType></xs:element></xs:schema>\n");
    write(dir, "a.xml", "<r xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" +
          "   xsi:noNamespaceSchemaLocation=\"s.xsd\">\n  <i/>\n</r>\n");
    write(dir, "b.xml", "<r>\n  <i id=\"1\" id=\"2\"/>\n  <i><b></c></i>\n</r>\n");
    String out = run(dir, "open a.xml\naudit\nopen b.xml\naudit\nselect 35 36\ntype b\n" +
                     "fix 1 remove-duplicates\naudit\n");
    // The regex accepts any oracle.ide.xml rule at 3:3, which is the <i/> lacking its required id,
    // without pinning which rule id the schema check reports.
    assertTrue(out, out.matches("(?s).*\n1 oracle\\.ide\\.xml\\.[a-z-]+ 3:3 [^\n]*'id'.*"));
    assertTrue(out, out.contains("1 oracle.ide.xml.attribute-duplicated 2:6 Attribute 'id' duplicated"));
    assertTrue(out, out.contains("2 oracle.ide.xml.attribute-duplicated 2:13 Attribute 'id' duplicated"));
    assertTrue(out, out.contains(" oracle.ide.xml.mismatched-end-tag 3:6 The element type \"b\" must be"));
    assertTrue(out, out.contains("the audit result is stale: audit again"));
    assertTrue(out, out.contains("audit b.xml: 2 issues\n"));
  }

  @Test
  public void fixesChangeTheTextInOneUndoableEdit() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "c.xml", "<r>\n  <i id=\"1\" id=\"2\"/>\n  <i><b></c></i>\n</r>\n");
    // Fix 2 keeps the id whose value is 2 and drops the other. A single undo must restore the
    // original line, so the fix counts as one edit.
    String out = run(dir, "open c.xml\naudit\nfix 2 remove-duplicates-except\ntext\nundo\ntext\n" +
                     "audit\nfix 3 suppress\ntext\n");
    assertTrue(out, out.contains("fixed 2: Remove Attribute 'id' Duplicates Except Value \"2\"\n" +
                                 "> text\n<r>\n  <i id=\"2\"/>\n"));
    assertTrue(out, out.contains("undone\n> text\n<r>\n  <i id=\"1\" id=\"2\"/>\n"));
    // After the second audit, issue 3 is the mismatched end tag, and suppressing it puts the
    // instruction right after <b>.
    assertTrue(out, out.contains("<b><?audit suppress oracle.ide.xml.mismatched-end-tag?>"));
  }

  @Test
  public void laterAuditKeepsTheParsersIssues() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "d.xml", "<r>\n  <i id=\"1\" id=\"2\" x/>\n</r>\n");
    // The x at 2:20 has no value, which gives the third issue besides the two duplicate ids.
    String out = run(dir, "open d.xml\naudit\nfix 2 suppress\ntext\naudit\n");
    // The expected text shows the self-closing i rewritten with an end tag, so that the
    // instruction can sit inside it.
    assertTrue(out, out.contains("<i id=\"1\" id=\"2\" x><?audit suppress " +
                                 "oracle.ide.xml.attribute-duplicated?></i>\n"));
    // the first audit's issues, once each; again after the fix changed the DOM
    for (String audit : out.substring(out.indexOf("> audit\n")).split("> fix "))
      assertTrue(out, audit.contains("audit d.xml: 3 issues\n") &&
                 audit.contains("2 oracle.ide.xml.attribute-duplicated 2:13 ") &&
                 audit.contains("3 oracle.ide.xml.attribute-value-missing 2:20 "));
  }

  @Test
  public void internalSubsetIsChecked() throws Exception
  {
    File dir = _folder.getRoot();
    // The entity value contains ]>, so the subset must not be taken to end at the first ]> in the
    // text.
    write(dir, "s.xml", "<!DOCTYPE r [\n<!ELEMENT r (i)>\n<!ELEMENT i EMPTY>\n" +
          "<!ATTLIST i id CDATA #REQUIRED>\n<!ENTITY e \"]>\">\n]>\n<r><i/><j/></r>\n");
    String out = run(dir, "open s.xml\naudit\n");
    assertTrue(out, out.contains("audit s.xml: 3 issues\n"));
    assertTrue(out, out.contains(" oracle.ide.xml.attribute-missing-error 7:4 Required " +
                                 "attribute 'id' missing\n"));
    assertTrue(out, out.contains(" 7:8 Element type \"j\" must be declared.\n"));
  }

  @Test
  public void missingAttributeFixAddsIt() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "s.xsd", "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">\n" +
          "<xs:element name=\"i\"><xs:complexType>\n<xs:attribute name=\"id\" " +
          "use=\"required\"/></xs:complexType></xs:element></xs:schema>\n");
    write(dir, "m.xml", "<i xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" +
          "   xsi:noNamespaceSchemaLocation=\"s.xsd\"/>\n");
    String out = run(dir, "open m.xml\naudit\nfix 1 add-attribute\ntext\naudit\n");
    assertTrue(out, out.contains("1 oracle.ide.xml.attribute-missing-error 1:1 Required " +
                                 "attribute 'id' missing\n  fix add-attribute: Add Attribute 'id'\n"));
    // The empty id is inserted before the closing />, after which the audit finds nothing.
    assertTrue(out, out.contains("   xsi:noNamespaceSchemaLocation=\"s.xsd\" id=\"\"/>\n"));
    assertTrue(out, out.contains("audit m.xml: 0 issues\n"));
  }

  @Test
  public void tasksListsTaggedComments() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "t.xml", "<r>\n  <!-- TODO add items -->\n  <i/> <!-- plain -->\n" +
          "  <!--\n    FIXME check this\n  -->\n</r>\n");
    String out = run(dir, "open t.xml\ntasks\n");
    assertTrue(out, out.contains("tasks of t.xml: 2\n2:8 TODO add items\n5:5 FIXME check this\n"));
  }
}
