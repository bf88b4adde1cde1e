/*
 * Drives the property inspector through scripted sessions. With a schema it lists every declared
 * attribute of the selected element, whether set or not, writes each edit into the text, refuses
 * values the grammar rejects with a dialog, and undoes edits. Without a grammar it lists only the
 * attributes that are present. The second test checks the row groups, value lists and custom
 * editors of the example metadata.
 */
package oracle.bali.xml.gui.jdev.inspector;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The property inspector on the selected element: its grammar's attributes, edits, undo.
 */
public class PropertyInspectorTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void inspectsAndEditsAttributes() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "po.xsd", "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">\n" +
          "<xs:element name=\"order\"><xs:complexType><xs:sequence>\n" +
          "<xs:element name=\"item\" maxOccurs=\"9\"><xs:complexType>\n" +
          "<xs:attribute name=\"sku\" use=\"required\"/>\n" +
          "<xs:attribute name=\"qty\" type=\"xs:positiveInteger\"/>\n" +
          "</xs:complexType></xs:element></xs:sequence>\n" +
          "<xs:attribute name=\"id\"/></xs:complexType></xs:element></xs:schema>\n");
    write(dir, "a.xml", "<order xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
          "xsi:noNamespaceSchemaLocation=\"po.xsd\">\n  <item sku=\"A1\"/>\n</order>\n");
    write(dir, "b.xml", "<r x=\"1\"><k y=\"2\"/></r>\n");
    // Each refused value raises a dialog, and ok dismisses it before the next command. qty is
    // xs:positiveInteger, so -1 fails the minimum check. inspect-set sku with no value removes the
    // attribute even though the schema requires it, leaving <item/>. b.xml has no grammar, so k
    // shows only its own y.
    String out = run(dir, "open a.xml\nwait\nwait\nstructure-select order/item\ninspect\n" +
                     "inspect-set qty 5\ntext\nundo\ntext\ninspect-set qty -1\nok\n" +
                     "inspect-set sku\ntext\nstructure-select order\ninspect\n" +
                     "open b.xml\nwait\nwait\nstructure-select r/k\ninspect\n");
    assertTrue(out, out.contains("> inspect\ninspector: item\n  sku = A1\n  qty = \n>"));
    assertTrue(out, out.contains("> text\n<order xmlns:xsi=\"http://www.w3.org/2001/" +
      "XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"po.xsd\">\n  <item sku=\"A1\" " +
      "qty=\"5\"/>\n</order>\n> undo\nundone\n> text\n<order"));
    assertTrue(out, out.contains("dialog Invalid Property Value\n  cvc-minInclusive-valid"));
    assertTrue(out, out.contains("> text\n<order xmlns:xsi=\"http://www.w3.org/2001/" +
      "XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"po.xsd\">\n  <item/>\n</order>\n"));
    assertTrue(out, out.contains("inspector: order\n  id = \n>"));
    assertTrue(out, out.endsWith("> inspect\ninspector: k\n  y = 2\n"));
  }

  /**
   * The inspector gui's own inspector: the editor of each row (the class picker where the
   * metadata's reference factory names a Java class), the groups of the form layout that the
   * example's metadata names, and rows that follow changes of the document (undo).
   */
  @Test
  public void showsEditorsAndLayoutAndFollowsTheText() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.note", "<notes><title>T</title><note kind=\"done\">x</note></notes>\n");
    // href takes a URI, so the value "a b", which holds a space, is refused. exception must name a
    // Throwable class, so java.lang.String is refused and java.io.IOException is accepted.
    String out = run(dir, "open a.note\neditor Source\nwait\nwait\nstructure-select notes/Note\n" +
                     "inspect\ninspect-set href a b\nok\ninspect-set exception java.lang.String\n" +
                     "ok\ninspect-set exception java.io.IOException\ninspect-set kind todo\nundo\n" +
                     "inspect\n");
    assertTrue(out, out.contains("> inspect\ninspector: Note\n  Status\n    id = \n" +
      "    kind = done  (todo, done)\n  Links\n    ref = \n" +
      "    see = \n    href =   (JDevURIEditor)\n  exception =   (JDevClassPickerEditor)\n"));
    assertTrue(out, out.contains("dialog Invalid Property Value\n  Illegal character in path"));
    assertTrue(out, out.contains("dialog Invalid Property Value\n  java.lang.String is not a " +
      "java.lang.Throwable"));
    // The final listing is read after the undo: kind is back to done, while exception keeps
    // IOException, because the undo reverted only the last edit.
    assertTrue(out, out.endsWith("> inspect\ninspector: Note\n  Status\n    id = \n" +
      "    kind = done  (todo, done)\n  Links\n    ref = \n" +
      "    see = \n    href =   (JDevURIEditor)\n" +
      "  exception = java.io.IOException  (JDevClassPickerEditor)\n"));
  }
}
