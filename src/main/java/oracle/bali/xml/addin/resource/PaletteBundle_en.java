/*
 * Reuses the base English table unchanged for English-locale lookups by inheritance.
 */
package oracle.bali.xml.addin.resource;

public class PaletteBundle_en extends PaletteBundle
{
}
