/*
 * English bundle that inherits every entry from XmlModelBundle and overrides none.
 */
package oracle.jdeveloper.audit.xml;

public class XmlModelBundle_en extends XmlModelBundle {
}
