/*
 * Spanish resource bundle supplying the XML model's label and description under the keys xml.label
 * and xml.description.
 */
package oracle.jdeveloper.audit.xml;

import java.util.ListResourceBundle;

public class XmlModelBundle_es extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    static final Object[][] contents = {
        {"xml.label", "Archivos XML (.xml, .xsd, .html, .jsp, etc)"},
        {"xml.description", "Reglas para archivos de origen XML."},
    };

    /**
     * Key names matching the first column of contents.
     */
    public static final String XML_LABEL = "xml.label";
    public static final String XML_DESCRIPTION = "xml.description";
}
