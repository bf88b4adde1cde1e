/*
 * Opens an example .note file, switches to the Design editor, selects the view item showing milk
 * and prints the IDE's selection. The transcript must name NoteDesignEditor with the gui
 * NoteDesignGui and show a Note selection element whose URL uses the xmlselection: scheme.
 */
package oracle.bali.xml.gui.jdev;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The example's Design tab, a StandardXmlVisualEditor; its selection reaches the IDE.
 */
public class VisualEditorTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void designTabShowsAndSelects() throws Exception
  {
    File dir = _folder.getRoot();
    // Only the first note holds milk, so view-select milk finds one item.
    write(dir, "a.note", "<?xml version=\"1.0\"?>\n<!DOCTYPE notes SYSTEM \"notes.dtd\">\n" +
          "<notes>\n  <title>Shop</title>\n  <note>milk</note>\n  <note> </note>\n</notes>\n");
    String out = run(dir, "open a.note\neditor Design\nview-select milk\nselection\n");
    assertTrue(out, out.contains("editor Design: NoteDesignEditor, gui NoteDesignGui"));
    assertTrue(out, out.contains("XmlSelectionElement Note\n  url xmlselection:"));
  }
}
