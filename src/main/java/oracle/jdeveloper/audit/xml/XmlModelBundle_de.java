/*
 * German resource bundle supplying the XML model's label and description under the keys xml.label
 * and xml.description.
 */
package oracle.jdeveloper.audit.xml;

import java.util.ListResourceBundle;

public class XmlModelBundle_de extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * getContents returns this array itself, not a copy.
     */
    static final Object[][] contents = {
        {"xml.label", "XML-Dateien (.xml, .xsd, .html, .jsp, usw.)"},
        {"xml.description", "Regeln f\u00fcr XML-Quelldateien."},
    };

    public static final String XML_LABEL = "xml.label";
    public static final String XML_DESCRIPTION = "xml.description";
}
