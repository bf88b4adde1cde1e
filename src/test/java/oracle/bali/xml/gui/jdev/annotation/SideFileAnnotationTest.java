/*
 * Opens the example .note file, runs example.MarkReviewed and reads a.note.annotations from the
 * same folder. The side file must hold exactly one annotation, named reviewed, on node 1 with the
 * value yes. The session's transcript is not checked; only the file is.
 */
package oracle.bali.xml.gui.jdev.annotation;

import java.io.File;

import java.nio.file.Files;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The example's JDevNodeSideFileAnnotationModel keeps annotations in a side file.
 */
public class SideFileAnnotationTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void annotationIsSavedInSideFile() throws Exception
  {
    File dir = _folder.getRoot();
    write(dir, "a.note", "<?xml version=\"1.0\"?>\n<!DOCTYPE notes SYSTEM \"notes.dtd\">\n" +
          "<notes>\n  <title>Shop</title>\n  <note>milk</note>\n  <note> </note>\n</notes>\n");
    // The returned transcript is discarded; the side file must already exist when run returns.
    run(dir, "open a.note\naction example.MarkReviewed\n");
    // Both whitespace ends are trimmed, so only the annotations element must match exactly.
    assertEquals("<annotations><annotation name=\"reviewed\" node=\"1\" value=\"yes\"/>" +
                 "</annotations>",
                 new String(Files.readAllBytes(new File(dir, "a.note.annotations").toPath()),
                            "UTF-8").trim());
  }
}
