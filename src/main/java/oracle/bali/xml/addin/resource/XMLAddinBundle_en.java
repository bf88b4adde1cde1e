/*
 * Empty English variant; it inherits the base table and helpers unchanged.
 */
package oracle.bali.xml.addin.resource;

public class XMLAddinBundle_en extends XMLAddinBundle
{
}
