/*
 * Adds no entries or behaviour of its own, so English lookups get whatever SchemaBundle supplies.
 */
package oracle.bali.xml.addin.resource;

public class SchemaBundle_en extends SchemaBundle
{
  public SchemaBundle_en()
  {
    super ();
  }
}
