/*
 * Empty subclass that gives an English locale the default table.
 */
package oracle.bali.xml.gui.jdev.resource;

public class JDevBundle_en extends oracle.bali.xml.gui.jdev.resource.JDevBundle
{
}
