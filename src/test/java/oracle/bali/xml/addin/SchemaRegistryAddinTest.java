/*
 * Writes a schema with target namespace urn:jel and an instance file with the .jel extension, then
 * registers the schema through the XML Schemas preferences page in a scripted session and opens
 * the file. It checks the transcript for the registered row and for the node class of the opened
 * file. It then asks SchemaRegistryAddin directly for the extension's grammar provider.
 */
package oracle.bali.xml.addin;

import java.io.File;

import static oracle.bali.xml.addin.HostRun.run;
import static oracle.bali.xml.addin.HostRun.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import oracle.bali.xml.grammar.Grammar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A schema registered for a new extension: a file of it opens as XML, with the schema's grammar
 * loaded for the extension.
 */
public class SchemaRegistryAddinTest
{
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  @Test
  public void registeredExtensionOpensAsXmlWithGrammar() throws Exception
  {
    File dir = _folder.getRoot();
    // write returns the File it created, so its path can be typed into the dialog and turned into
    // the URL the page lists.
    File xsd = write(dir, "jel.xsd", "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' " +
                     "targetNamespace='urn:jel'><xs:element name='jel'/></xs:schema>");
    write(dir, "a.jel", "<jel xmlns='urn:jel'/>\n");
    String out = run(dir, "prefs XML Schemas\nclick Register Schema for File Type\n" +
                     "set Add a Schema from the file system or a URL " + xsd + "\n" +
                     "set Extension for File Type .jel\nok\nok\nopen a.jel\n");
    // The page lists each mapping as "URL | extension", with the URL in the form
    // File.toURI().toURL() gives.
    assertTrue(out, out.contains(xsd.toURI().toURL() + " | .jel"));
    assertTrue(out, out.contains("opened a.jel: oracle.bali.xml.addin.XMLSourceNode"));
    // getGrammarProvider is keyed by the extension without its dot, although the dialog was given
    // ".jel".
    Object[] grammars = SchemaRegistryAddin.getGrammarProvider("jel").getGrammars().toArray();
    assertEquals(1, grammars.length);
    assertEquals("urn:jel", ((Grammar)grammars[0]).getTargetNamespace());
  }
}
