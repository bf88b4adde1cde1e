/*
 * Drives the component palette through scripted sessions. It covers the pages shown for a
 * document's grammar (an instance schema, a DTD, XML Schema itself, the example's notes files),
 * insertion at the caret or at a drop point with undo, and refusal where the content model forbids
 * an element. It also covers search, and pages that follow grammar edits, schema registration and
 * clearing of the schema cache. Tests that need dialogs, breadcrumbs or a focused caret either
 * skip without a display or guard those assertions.
 */
package oracle.bali.xml.gui.jdev.palette;

import java.awt.GraphicsEnvironment;
import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The component palette of a document's grammar: pages, insertion at the caret (also in a file
 * dropped on the editor), search.
 */
public class ComponentPaletteTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void insertsTheGrammarsElements() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "po.xsd", "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" " +
          "targetNamespace=\"urn:po\" elementFormDefault=\"qualified\">\n" +
          "<xs:element name=\"order\"><xs:complexType><xs:sequence>\n" +
          "<xs:element name=\"item\" maxOccurs=\"9\"><xs:complexType>\n" +
          "<xs:attribute name=\"sku\" use=\"required\"/></xs:complexType></xs:element>\n" +
          "</xs:sequence></xs:complexType></xs:element></xs:schema>\n");
    write(dir, "a.xml", "<order xmlns=\"urn:po\" xmlns:xsi=\"http://www.w3.org/2001/" +
          "XMLSchema-instance\" xsi:schemaLocation=\"urn:po po.xsd\">\n</order>\n");
    write(dir, "b.xml", "<b/>\n");
    write(dir, "n.txt", "notes\n");
    // The first line of a.xml is 111 characters long, so offset 112 is the start of </order>, and
    // item is inserted there with its required sku left empty. After the undo, order is refused at
    // that position, and the search matches ITE regardless of case. The drop opens only b.xml in
    // the code editor, and Comment is then inserted at its start.
    String out = run(dir, "open a.xml\npalette\ncaret 112\npalette-insert item\ntext\nundo\n" +
                     "text\npalette-insert order\nok\npalette-search ITE\ndrop b.xml n.txt\n" +
                     "palette-insert Comment\ntext\n");
    // The grammar page is titled by its target namespace and lists its elements, and the Misc Xml
    // Nodes page follows it.
    assertTrue(out, out.contains("> palette\nurn:po\n  item\n  order\nMisc Xml Nodes\n" +
      "  CDATA Section\n  Comment\n  Processing Instruction\n  Text\n>"));
    assertTrue(out, out.contains("> text\n<order xmlns=\"urn:po\" xmlns:xsi=\"http://www.w3.org" +
      "/2001/XMLSchema-instance\" xsi:schemaLocation=\"urn:po po.xsd\">\n<item sku=\"\"/>\n" +
      "</order>\n> undo\nundone\n> text\n<order xmlns=\"urn:po\" xmlns:xsi=\"http://www.w3.org" +
      "/2001/XMLSchema-instance\" xsi:schemaLocation=\"urn:po po.xsd\">\n</order>\n"));
    assertTrue(out, out.contains("dialog Invalid Insertion Position\n" +
      "  order cannot be inserted at this position.\n"));
    assertTrue(out, out.contains("> palette-search ITE\nitem\n>"));
    assertTrue(out, out.endsWith("> drop b.xml n.txt\nopened b.xml in CodeEditor\n" +
                                 "> palette-insert Comment\n> text\n<!----><b/>\n"));
  }

  /** .xsd files, registered by the IDE's schema editor, get the XML Schema's page. */
  @Test
  public void insertsIntoASchemaFile() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "s.xsd", "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">\n" +
          "  <xs:element name=\"shop\" type=\"xs:string\"/>\n</xs:schema>\n");
    // The first two lines are 56 and 45 characters long, so offset 101 is the start of
    // </xs:schema>. The inserted simpleType takes the two-space indent of its sibling and an empty
    // name.
    String out = run(dir, "open s.xsd\npalette\ncaret 101\npalette-insert simpleType\ntext\n" +
                     "undo\ntext\n");
    assertTrue(out, out.contains("> palette\nhttp://www.w3.org/2001/XMLSchema\n  all\n"));
    assertTrue(out, out.contains("  simpleType\n  totalDigits\n  union\n  unique\n" +
                                 "  whiteSpace\nMisc Xml Nodes"));
    assertTrue(out, out.contains("> text\n<xs:schema xmlns:xs=\"http://www.w3.org/2001/" +
      "XMLSchema\">\n  <xs:element name=\"shop\" type=\"xs:string\"/>\n  <xs:simpleType " +
      "name=\"\"/>\n</xs:schema>\n> undo\nundone\n> text\n<xs:schema xmlns:xs=\"http://" +
      "www.w3.org/2001/XMLSchema\">\n  <xs:element name=\"shop\" type=\"xs:string\"/>\n" +
      "</xs:schema>\n"));
  }

  @Test
  public void followsTheDtdsContentModel() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "d.xml", "<!DOCTYPE book [\n<!ELEMENT book (title, chapter*)>\n" +
          "<!ELEMENT title (#PCDATA)>\n<!ELEMENT chapter (#PCDATA)>\n" +
          "<!ATTLIST chapter n (1|2) #REQUIRED>\n]>\n<book><title/></book>\n");
    // The internal subset ends at 146 and <book><title/> runs to 160, so 161 sits just before
    // </book>. book allows one title, so a second title is refused there, while chapter is
    // inserted with its required n filled as 1. Setting n to 3 is then refused.
    String out = run(dir, "open d.xml\ncaret 161\npalette-insert title\nok\n" +
                     "palette-insert chapter\ntext\nwait\nwait\nstructure-select book/chapter\n" +
                     "inspect-set n 3\nok\n");
    assertTrue(out, out.contains("dialog Invalid Insertion Position\n" +
      "  title cannot be inserted at this position.\n"));
    assertTrue(out, out.contains("\n<book><title/><chapter n=\"1\"/></book>\n"));
    assertTrue(out, out.contains("dialog Invalid Property Value\n  Value \"3\" of attribute " +
      "\"n\" is not one of [1, 2]\n"));
  }

  /**
   * A palette item dragged onto the Source editor lands where it is dropped, where the grammar
   * allows it; notes files show the page of the components valid at the cursor.
   */
  @Test
  public void dropsItemsAndShowsValidComponents() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.note", "<notes><title>T</title><note>x</note></notes>\n");
    // Offset 23 falls right after </title>: team may go there, but a second Title may not. The
    // undo in between removes the dropped team, and the refused Title drop leaves the text
    // unchanged.
    String out = run(dir, "open a.note\neditor Source\nwait\npalette-drop team 23\ntext\nundo\n" +
                     "palette-drop Title 23\nok\ntext\ncrumb notes\npalette\n");
    assertTrue(out, out.contains("> palette-drop team 23\ndropped\n> text\n" +
      "<notes><title>T</title><team/><note>x</note></notes>\n"));
    assertTrue(out, out.contains("> text\n<notes><title>T</title><note>x</note></notes>\n"));
    // the message box and the breadcrumbs (they follow the focused caret) need a display
    if (!GraphicsEnvironment.isHeadless())
    {
      assertTrue(out, out.contains("dialog Insert Title\n  Title cannot be inserted at this " +
                                   "position.\n"));
      // After crumb notes selects the root, every child allowed by the notes grammar is offered,
      // listed by its label.
      assertTrue(out, out.endsWith("Valid Components\n  Suggested Components\n" +
        "  Other Valid Components\n    link\n    Note\n    owner\n    team\n    Title\n"));
    }
  }

  /** The valid components and the help of the XML selection follow the caret. */
  @Test
  public void validComponentsFollowTheCaret() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = _folder.getRoot();
    write(dir, "a.note", "<notes>\n  <title>T</title>\n  <note>x</note>\n</notes>\n");
    // Offset 8 is the start of the title line, inside <notes>, where all five child components are
    // valid. Offset 35 is the x inside <note>, where none is, and the selection there carries the
    // help id of the note.
    String out = run(dir, "open a.note\neditor Source\ncaret 8\nwait\npalette\ncaret 35\nwait\n" +
                     "palette\nselection\n");
    assertTrue(out, out.contains("  Other Valid Components\n    link\n    Note\n    owner\n" +
                                 "    team\n    Title\n> caret 35\n"));
    assertTrue(out, out.contains("  Other Valid Components\n> selection\n"));
    assertTrue(out, out.endsWith("  help [f1_note_html]\n"));
  }

  @Test
  public void followsChangesOfTheGrammar() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "b.dtd", "<!ELEMENT book (title)>\n<!ELEMENT title (#PCDATA)>\n");
    write(dir, "a.xml", "<book/>\n");
    String schema = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' " +
      "targetNamespace='urn:p'><xs:element name='one'/></xs:schema>\n";
    File xsd = write(dir, "s.xsd", schema);
    write(dir, "a.pal", "<one xmlns='urn:p'/>\n");
    // a.xml starts without a grammar, so only Misc Xml Nodes shows, and typing a DOCTYPE at offset
    // 0 adds the b.dtd page. Registering s.xsd for .pal gives a.pal the urn:p page. indexOf puts
    // the caret at the name one, so typing X renames the element to Xone, and after saving and
    // clearing the cache the palette lists Xone.
    String out = run(dir, "open a.xml\npalette\ncaret 0\ntype <!DOCTYPE book SYSTEM \"b.dtd\">\n" +
                     "palette\nprefs XML Schemas\nclick Register Schema for File Type\n" +
                     "set Add a Schema from the file system or a URL " + xsd + "\n" +
                     "set Extension for File Type .pal\nok\nok\nopen a.pal\npalette\nopen s.xsd\n" +
                     "caret " + schema.indexOf("one'") + "\ntype X\nsave\nopen a.pal\n" +
                     "prefs XML Schemas\nclick Clear Local Schema Cache\nok\nwait\npalette\n");
    assertTrue(out, out.contains("palette\nMisc Xml Nodes\n  CDATA Section\n  Comment\n" +
      "  Processing Instruction\n  Text\nb.dtd\n  book\n  title\n"));
    assertTrue(out, out.contains("> palette\nurn:p\n  one\n"));
    assertTrue(out, out.endsWith("Text\nurn:p\n  Xone\n"));
  }

  @Test
  public void followsClearingTheCacheOfTheSchemaTheDocumentNames() throws Exception
  {
    File dir = _folder.getRoot();
    String schema = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>\n" +
      "<xs:element name='one'/>\n</xs:schema>\n";
    write(dir, "s.xsd", schema);
    write(dir, "a.xml", "<one xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' " +
          "xsi:noNamespaceSchemaLocation='s.xsd'/>\n");
    // The caret goes to the start of </xs:schema>, so the element two is added as a sibling of
    // one. After saving and clearing the cache, the page for s.xsd lists both elements.
    String out = run(dir, "open a.xml\nopen s.xsd\ncaret " + schema.indexOf("</xs:schema>") +
                     "\ntype <xs:element name='two'/>\nsave\nopen a.xml\nprefs XML Schemas\n" +
                     "click Clear Local Schema Cache\nok\nwait\npalette\n");
    assertTrue(out, out.endsWith("> palette\ns.xsd\n  one\n  two\nMisc Xml Nodes\n" +
      "  CDATA Section\n  Comment\n  Processing Instruction\n  Text\n"));
  }
}
