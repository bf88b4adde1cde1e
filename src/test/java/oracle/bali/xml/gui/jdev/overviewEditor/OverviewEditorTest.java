/*
 * Checks the example's Overview tab for notes files: each overview-set writes the named field into
 * the document, and the transcript prints the value the field then shows. The tests cover editing
 * existing and new fields, clearing with an empty value, leaving a document that does not parse
 * untouched, creating the root in an empty file, and placing new elements in the order of the
 * content model.
 */
package oracle.bali.xml.gui.jdev.overviewEditor;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The example's Overview tab: editing its fields edits the document.
 */
public class OverviewEditorTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void fieldsEditTheDocument() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.note", "<?xml version=\"1.0\"?>\n<!DOCTYPE notes SYSTEM \"notes.dtd\">\n" +
          "<notes>\n  <title>Shop</title>\n  <note>milk</note>\n  <note> </note>\n</notes>\n");
    // view-select matches row labels exactly, so title finds no row while Note selects one. kind
    // done is then written onto the note holding milk.
    String out = run(dir, "open a.note\neditor Overview\noverview-set Title Food\n" +
                     "overview-set link http://example.org/\noverview-set owner Ann\n" +
                     "overview-set team Cooks\nview-select title\nview-select Note\n" +
                     "overview-set kind done\ntext\n");
    assertTrue(out, out.contains("editor Overview: NoteOverviewEditor, gui NoteOverviewGui"));
    assertTrue(out, out.contains("<title>Food</title>"));
    assertTrue(out, out.contains("<link>http://example.org/</link>"));
    assertTrue(out, out.contains("<team>Cooks</team>") && !out.contains("<owner>"));
    assertTrue(out, out.contains("<note kind=\"done\">milk</note>"));
    assertTrue(out, out.contains("no row title\n> view-select Note\nselected Note"));
    // Inserting new fields must not leave a line that holds only indentation.
    assertTrue(out, !out.contains("\n  \n"));
  }

  @Test
  public void emptyValueClearsAField() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.note", "<notes>\n  <title>Shop</title>\n  <note>milk</note>\n</notes>\n");
    String out = run(dir, "open a.note\neditor Overview\noverview-set Title\ntext\n");
    // An empty value removes the content of the title: Shop appears nowhere in the transcript, not
    // even in the printed text.
    assertTrue(out, out.contains("> overview-set Title\nTitle: \n") && !out.contains("Shop"));
  }

  @Test
  public void fieldLeavesADamagedDocumentAlone() throws Exception
  {
    File dir = _folder.getRoot();
    String text = "<notes>\n  <title>Shop\n  <note>milk</note>\n</notes>\n";
    write(dir, "d.note", text);
    // The <title> is never closed, so setting the field writes nothing and the text stays exactly
    // as it was written.
    String out = run(dir, "open d.note\neditor Overview\noverview-set team Cooks\ntext\n");
    assertTrue(out, out.endsWith("> text\n" + text));
    // the field shows the document's value again
    assertTrue(out, out.contains("> overview-set team Cooks\nteam: \n"));
  }

  @Test
  public void emptyFileGetsItsRoot() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "e.note", "");
    // its fields are labelled by the metadata before the document has their elements
    String out = run(dir, "open e.note\noverview-set Title Groceries\noverview-set team Cooks\n" +
                     "text\n");
    // With nothing to parse, the first set creates the <notes> root, and both fields end up on one
    // line with no whitespace added.
    assertTrue(out, out.contains("> overview-set Title Groceries\nTitle: Groceries\n"));
    assertTrue(out, out.endsWith(
      "> text\n<notes><title>Groceries</title><team>Cooks</team></notes>\n"));
  }

  @Test
  public void newFieldsFollowTheContentModel() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "notes.dtd", new String(getClass().getResourceAsStream(
      "/oracle/bali/xml/example/notes.dtd").readAllBytes(), "UTF-8"));
    write(dir, "a.note", "<?xml version=\"1.0\"?>\n<!DOCTYPE notes SYSTEM \"notes.dtd\">\n" +
          "<notes>\n  <title>Shop</title>\n  <note>milk</note>\n</notes>\n");
    String out = run(dir, "open a.note\neditor Overview\noverview-set team Cooks\n" +
                     "overview-set link http://example.org/\ntext\n");
    // link is set after team but lands before it, right after title, in the order that the content
    // model of the bundled notes.dtd gives.
    assertTrue(out, out.contains("<notes>\n  <title>Shop</title>\n" +
      "  <link>http://example.org/</link>\n  <team>Cooks</team>\n  <note>milk</note>\n</notes>"));
  }
}
