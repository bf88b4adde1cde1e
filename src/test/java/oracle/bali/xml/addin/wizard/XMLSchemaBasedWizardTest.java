/*
 * Before each test, writes po.xsd: a root order in urn:po with a customer holding a required name
 * and an optional phone, a choice of card or cash, and an optional note. order has a required id
 * and an optional date attribute, and the schema also has an abstract element base. The tests
 * drive the New gallery wizard and the Generate command on an open schema and check the sample
 * document text. Two more check a failing finish and wizard pages that refuse to go on.
 */
package oracle.bali.xml.addin.wizard;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * File > New > XML Document from XML Schema and Generate > XML Document on a schema.
 */
public class XMLSchemaBasedWizardTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  /**
   * Set in writeSchema before each test, once the TemporaryFolder rule has created the root.
   */
  private File _dir;

  @Before
  public void writeSchema() throws Exception
  {
    _dir = _folder.getRoot();
    // base is abstract, so the wizard offers order as the only root element.
    write(_dir, "po.xsd",
      "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:po'\n" +
      "           elementFormDefault='qualified'>\n" +
      " <xs:element name='order'><xs:complexType><xs:sequence>\n" +
      "  <xs:element name='customer'><xs:complexType><xs:sequence>\n" +
      "   <xs:element name='name' type='xs:string'/>\n" +
      "   <xs:element name='phone' type='xs:string' minOccurs='0'/>\n" +
      "  </xs:sequence></xs:complexType></xs:element>\n" +
      "  <xs:choice><xs:element name='card' type='xs:string'/>" +
      "<xs:element name='cash' type='xs:decimal'/></xs:choice>\n" +
      "  <xs:element name='note' type='xs:string' minOccurs='0'/>\n" +
      " </xs:sequence><xs:attribute name='id' type='xs:ID' use='required'/>\n" +
      " <xs:attribute name='date' type='xs:date'/></xs:complexType></xs:element>\n" +
      " <xs:element name='base' abstract='true' type='xs:string'/>\n" +
      "</xs:schema>\n");
  }

  @Test
  public void galleryWizardWritesSampleToDepth() throws Exception
  {
    // The directory is entered as a file URI, the schema as a plain path.
    String out = run(_dir, "new oracle.bali.xml.addin.XMLSchemaBasedWizard\n" +
      "set Directory: " + _dir.toURI() + "\nset XML File: a.xml\n" +
      "set Schema Location: " + new File(_dir, "po.xsd") + "\nnext\n" +
      "set Depth 3\nfinish\ntext\n");
    assertTrue(out, out.contains("Target Namespace: [urn:po] of urn:po\n" +
      "  Root Element: [order] of order\n"));
    assertTrue(out, out.contains("<order xmlns=\"urn:po\"\n" +
      "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" +
      "  xsi:schemaLocation=\"urn:po " + _dir.toURI().toString().replace("file:///", "file:/") +
      "po.xsd\" id=\"\" date=\"\">\n  <customer>\n    <name></name>\n    <phone></phone>\n" +
      "  </customer>\n  <card></card>\n  <note></note>\n</order>\n"));
    assertTrue(new File(_dir, "a.xml").exists());
  }

  @Test
  public void generateMenuOnSchemaRequiredOnly() throws Exception
  {
    // Run on an open schema, the command fills Schema Location with that file's path.
    String out = run(_dir, "open po.xsd\nmenu\n" +
      "action oracle.bali.xml.addin.wizard.GenerateXmlFromXsdCommand\nset XML File: b.xml\n" +
      "next\nclick Generate Only Required Elements\nfinish\ntext\n");
    assertTrue(out, out.contains("Generate >\n  XML Document...\n"));
    assertTrue(out, out.contains("Schema Location: [" + new File(_dir, "po.xsd") + "]"));
    // With required elements only, phone, note and the date attribute are dropped, while the
    // required id and the card branch stay.
    assertTrue(out, out.contains("po.xsd\" id=\"\">\n  <customer>\n    <name></name>\n" +
      "  </customer>\n  <card></card>\n</order>\n"));
  }

  @Test
  public void failedFinishShowsItsMessage() throws Exception
  {
    // A plain file named f makes the directory f/sub/ impossible to create, so finish fails: the
    // wizard closes and an abort dialog follows.
    write(_dir, "f", "");
    String out = run(_dir, "new oracle.bali.xml.addin.XMLSchemaBasedWizard\n" +
      "set Directory: " + _dir.toURI() + "f/sub/\nset XML File: a.xml\n" +
      "set Schema Location: " + new File(_dir, "po.xsd") + "\nnext\nfinish\nok\ntext\n");
    assertTrue(out, out.contains("closed wizard Create XML Document from XML Schema\n" +
                                 "dialog XML Document from XML Schema Creation Aborted\n"));
    assertTrue(out, out.contains("> ok\n> text\n<?xml"));
  }

  @Test
  public void pageRefusesToAdvance() throws Exception
  {
    write(_dir, "c.xml", "<c/>\n");
    // The script meets each refusal in turn: an empty XML file name disables Next, a missing
    // schema shows a message closed with OK, and the existing c.xml raises a replace question
    // answered No before cancel.
    String out = run(_dir, "new oracle.bali.xml.addin.XMLSchemaBasedWizard\n" +
      "set Directory: " + _dir.toURI() + "\nset XML File:\nnext\n" +
      "set XML File: d.xml\nset Schema Location: " + new File(_dir, "none.xsd") + "\nnext\n" +
      "click OK\nset XML File: c.xml\nnext\nclick No\ncancel\n");
    assertTrue(out, out.contains("disabled: Next >"));
    assertTrue(out, out.contains("Schema file does not exist."));
    assertTrue(out, out.contains("The XML file c.xml already exists. Do you want to replace it?"));
    assertFalse(out, out.contains("Options"));
    assertTrue(out, out.contains("closed wizard"));
  }
}
