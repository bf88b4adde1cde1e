/*
 * Exercises Validate XML by writing documents, schemas and DTDs into a temporary folder, running
 * scripted sessions with HostRun.run and matching error lines in the printed log. The tests cover
 * plain well-formedness, the navigator and main-menu entry points, an empty file, a schema
 * registered for an extension, and grammars named in the document through xsi:schemaLocation or
 * DOCTYPE. They also cover .xsd files, internal DTD subsets, a DTD registered for a node class,
 * and grammar mode with a custom check. Some tests register into static registries (Recognizer,
 * SchemaRegistryAddin, XMLEditorAddin, CheckSyntaxController). Each uses its own extension and
 * node class.
 */
package oracle.bali.xml.addin;

import java.io.File;
import java.net.URL;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import oracle.ide.model.Recognizer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Validate XML: each branch of CheckSyntaxController.checkXmlSyntax, run from the action;
 * the command from the navigator on a file not open and from the main menu.
 */
public class ValidateXmlTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  /** A node class with no DTD or schema registration: grammar mode. */
  public static class GrammarNode extends XMLSourceNode
  {
    public GrammarNode()
    {
    }

    /**
     * Both constructors only pass through to XMLSourceNode, so the subclass adds nothing but a
     * distinct type to register against.
     */
    public GrammarNode(URL url)
    {
      super(url);
    }
  }

  /** A node class registered for DTD validation. */
  public static class DtdNode extends XMLSourceNode
  {
    public DtdNode()
    {
    }

    public DtdNode(URL url)
    {
      super(url);
    }
  }

  /**
   * Declares one element j in urn:j whose content is a sequence holding at most one optional i.
   * Because elementFormDefault is qualified, children must be in urn:j too, so any other child,
   * such as bogus, is rejected.
   */
  private static final String XSD =
    "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:j' " +
    "elementFormDefault='qualified'>\n<xs:element name='j'><xs:complexType><xs:sequence>" +
    "<xs:element name='i' minOccurs='0'/></xs:sequence></xs:complexType></xs:element>\n" +
    "</xs:schema>\n";

  /**
   * The start of the validator's message for an unexpected bogus child, shared by the three tests
   * whose documents contain <bogus/>.
   */
  private static final String BOGUS =
    "Invalid content was found starting with element '{\"urn:j\":bogus}'";

  @Test
  public void wellFormednessAndNavigation() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "ok.xml", "<r>\n  <a/>\n</r>\n");
    write(dir, "bad.xml", "<r>\n  <a>\n  </b>\n</r>\n");
    String out = run(dir, "open ok.xml\naction ValidateXMLCommand\nlog\nopen bad.xml\n" +
                     "action ValidateXMLCommand\nlog\nlog-open 1\n");
    // A clean file yields a count line of zero errors, separated from the Validating line by a
    // blank line.
    assertTrue(out, out.contains("Validating " + new File(dir, "ok.xml") +
                                 "\n\nValidate XML: 0 errors, 0 warnings.\n"));
    // Messages are grouped under the project, named after the folder plus .jpr, then the file
    // path, then Error(line,column).
    assertTrue(out, out.contains("Validate XML: 1 errors, 0 warnings.\n\n" +
                                 "Project: " + dir.getName() + ".jpr\n  " +
                                 new File(dir, "bad.xml") + "\n    Error(3,5): The element " +
                                 "type \"a\" must be terminated by the matching end-tag"));
    assertTrue(out, out.contains("> log-open 1\nselected 3:1-3:7\n"));
  }

  @Test
  public void fromTheNavigatorAndTheMainMenu() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "ok.xml", "<r/>\n");
    write(dir, "bad.xml", "<r>\n  <a>\n</r>\n");
    // navigator-action validates bad.xml without opening it in an editor; main-menu then runs with
    // ok.xml open and prints last.
    String out = run(dir, "navigator-menu bad.xml\nnavigator-action bad.xml ValidateXMLCommand\n" +
                     "log\nopen ok.xml\nmain-menu\n");
    assertTrue(out, out.contains("> navigator-menu bad.xml\nValidate XML\n>"));
    assertTrue(out, out.contains(new File(dir, "bad.xml") + "\n    Error(3,3): The element " +
                                 "type \"a\" must be terminated by the matching end-tag"));
    assertTrue(out, out.endsWith("> main-menu\nValidate XML\n"));
  }

  @Test
  public void emptyFileLeavesTheCommandDisabled() throws Exception
  {
    write(_folder.getRoot(), "empty.xml", "");
    // With nothing to parse, the action reports itself disabled instead of printing a count.
    String out = run(_folder.getRoot(), "open empty.xml\naction ValidateXMLCommand\n");
    assertTrue(out, out.contains("ValidateXMLCommand: disabled"));
  }

  @Test
  public void schemaRegisteredForTheExtension() throws Exception
  {
    File dir = _folder.getRoot();
    // registerSchema takes the extension without a dot, while Recognizer is given ".jx" so the
    // file opens as an XMLSourceNode.
    SchemaRegistryAddin.registerSchema(write(dir, "j.xsd", XSD).toURI().toURL(), "jx");
    Recognizer.mapExtensionToClass(".jx", XMLSourceNode.class);
    write(dir, "a.jx", "<j xmlns='urn:j'>\n  <bogus/>\n</j>\n");
    String out = run(dir, "open a.jx\naction ValidateXMLCommand\nlog\n");
    // In "  <bogus/>" the two spaces and eight tag characters fill columns 1 to 10, so column 11
    // is just past the empty tag.
    assertTrue(out, out.contains("Error(2,11): cvc-complex-type.2.4.a: " + BOGUS));
  }

  @Test
  public void grammarsTheDocumentNames() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "j.xsd", XSD);
    write(dir, "d.dtd", "<!ELEMENT r (a*)>\n<!ELEMENT a EMPTY>\n");
    // Neither grammar is registered: loc.xml names j.xsd by a relative xsi:schemaLocation, and
    // dt.xml names d.dtd by a relative DOCTYPE SYSTEM id.
    write(dir, "loc.xml", "<j xmlns='urn:j' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'" +
          "\n   xsi:schemaLocation='urn:j j.xsd'>\n  <bogus/>\n</j>\n");
    write(dir, "dt.xml", "<!DOCTYPE r SYSTEM 'd.dtd'>\n<r>\n  <b/>\n</r>\n");
    String out = run(dir, "open loc.xml\naction ValidateXMLCommand\nlog\nopen dt.xml\n" +
                     "action ValidateXMLCommand\nlog\n");
    assertTrue(out, out.contains("Error(3,11): cvc-complex-type.2.4.a: " + BOGUS));
    assertTrue(out, out.contains("Error(3,7): Element type \"b\" must be declared."));
  }

  /** .xsd files are checked against the W3C XML Schema of the IDE home's jlib/schemas.zip. */
  @Test
  public void schemaFileAgainstTheBuiltInXmlSchema() throws Exception
  {
    File dir = _folder.getRoot();
    // The schema misspells an attribute as nam and an element as elemnt; the attribute error is
    // placed at column 3, where the tag starts after two spaces.
    write(dir, "bad.xsd", "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">\n" +
          "  <xs:element nam=\"shop\"/>\n  <xs:elemnt name=\"x\"/>\n</xs:schema>\n");
    // The structure command prints the structure pane, where the same messages appear under an
    // Errors node.
    String out = run(dir, "open bad.xsd\naction ValidateXMLCommand\nlog\nwait\nstructure\n");
    assertTrue(out, out.contains("Validate XML: 4 errors, 0 warnings."));
    assertTrue(out, out.contains("Error(2,3): cvc-complex-type.3.2.2: Attribute 'nam' is not " +
                                 "allowed to appear in element 'xs:element'."));
    assertTrue(out, out.contains("Error(3,3): cvc-complex-type.2.4.a: Invalid content was " +
                                 "found starting with element"));
    assertTrue(out, out.contains("  Errors [error]\n    cvc-complex-type.3.2.2: "));
  }

  @Test
  public void internalSubsetOnly() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "in.xml", "<!DOCTYPE r [\n<!ELEMENT r (a*)>\n<!ELEMENT a EMPTY>\n" +
          "<!ATTLIST a n CDATA #REQUIRED>\n]>\n<r>\n  <a/>\n  <b/>\n</r>\n");
    // a subset that declares no element: the audit does not read the document as a schema
    write(dir, "en.xml", "<!DOCTYPE r [<!ENTITY x 'y'>]>\n<r>&x;</r>\n");
    // en.xml goes through audit rather than the action; each issue is printed with a rule id and
    // line:column.
    String out = run(dir, "open in.xml\naction ValidateXMLCommand\nlog\nopen en.xml\naudit\n");
    assertTrue(out, out.contains("Validate XML: 3 errors, 0 warnings."));
    assertTrue(out, out.contains("Error(7,7): Attribute \"n\" is required and must be " +
                                 "specified for element type \"a\".\n    Error(8,7): Element " +
                                 "type \"b\" must be declared."));
    // The undeclared root r is reported at 2:1, the start of "<r>" on the second line.
    assertTrue(out, out.contains("audit en.xml: 1 issues\n1 oracle.ide.xml.validation-error 2:1 " +
                                 "Element type \"r\" must be declared."));
  }

  @Test
  public void dtdRegisteredForTheNodeClass() throws Exception
  {
    File dir = _folder.getRoot();
    File dtd = write(dir, "reg.dtd", "<!ELEMENT r (a*)>\n<!ELEMENT a EMPTY>\n");
    // Three registrations: the extension goes to DtdNode, DtdNode is registered with the XML
    // editor for ".dx", and the DTD URL is tied to the class for DTD validation.
    Recognizer.mapExtensionToClass(".dx", DtdNode.class);
    XMLEditorAddin.register(DtdNode.class, ".dx");
    CheckSyntaxController.registerForDTDValidation(DtdNode.class, dtd.toURI().toURL());
    write(dir, "x.dx", "<!DOCTYPE r SYSTEM 'reg.dtd'>\n<r>\n  <a/>\n  <b/>\n</r>\n");
    String out = run(dir, "open x.dx\naction ValidateXMLCommand\nlog\n");
    assertTrue(out, out.contains("Validate XML: 2 errors, 0 warnings."));
    assertTrue(out, out.contains("Error(4,7): Element type \"b\" must be declared."));
  }

  @Test
  public void grammarModeAndCustomCheck() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "j.xsd", XSD);
    Recognizer.mapExtensionToClass(".gx", GrammarNode.class);
    XMLEditorAddin.register(GrammarNode.class, ".gx");
    // The custom check logs a warning with the root's node name at (1,1), so "custom: j" shows it
    // receives the parsed document.
    CheckSyntaxController.registerForCustomValidation(GrammarNode.class, (c, n, doc, log) ->
      log.warning("custom: " + doc.getDocumentElement().getNodeName(), 1, 1));
    // GrammarNode has no schema or DTD registration, so the only grammar is the one named by
    // xsi:schemaLocation.
    write(dir, "g.gx", "<j xmlns='urn:j' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'" +
          "\n   xsi:schemaLocation='urn:j j.xsd'>\n  <bogus/>\n</j>\n");
    String out = run(dir, "open g.gx\naction ValidateXMLCommand\nlog\n");
    // In this mode the same bogus element is reported at column 3, the start of the tag, not 11.
    // The full message lists i as the expected element and is followed directly by the custom
    // warning.
    assertTrue(out, out.contains("Error(3,3): cvc-complex-type.2.4.a: " + BOGUS));
    assertTrue(out, out.contains(BOGUS + ". One of '{\"urn:j\":i}' is expected.\n" +
                                 "    Warning(1,1): custom: j\n"));
  }
}
