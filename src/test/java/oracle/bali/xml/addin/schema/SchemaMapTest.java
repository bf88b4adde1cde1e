package oracle.bali.xml.addin.schema;

import java.net.URL;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The schema registry's map of extensions to schema URLs.
 */
public class SchemaMapTest
{
  @Test
  public void putNormalizesAndSkipsDuplicatesPerExtension() throws Exception
  {
    SchemaMap map = new SchemaMap();
    map.put(new URL("file:/C:\\a\\b.xsd"), ".abc", true);
    map.put(new URL("file:/C:/a/b.xsd"), ".abc", true);
    map.put(new URL("file:/C:/a/b.xsd"), null, false);

    List urls = map.get(".abc");
    assertEquals(1, urls.size());
    assertEquals("file:/C:/a/b.xsd", urls.get(0).toString());
    assertEquals(1, map.get(".xml").size());
    // only the user-defined entry is kept for persistence
    assertEquals(1, map.getData().size());

    map.remove(new URL("file:/C:/a/b.xsd"), ".abc", true);
    assertTrue(map.get(".abc").isEmpty());
    assertEquals(1, map.getSchemas().length);
    // a URL is removed in the form it was registered in, as the preferences page gives it back
    map.remove(new URL("file:/C:\\a\\b.xsd"), ".xml", false);
    assertEquals(0, map.getSchemas().length);
  }
}
