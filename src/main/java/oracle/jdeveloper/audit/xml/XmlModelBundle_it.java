/*
 * Italian resource bundle supplying the XML model's label and description under the keys xml.label
 * and xml.description.
 */
package oracle.jdeveloper.audit.xml;

import java.util.ListResourceBundle;

public class XmlModelBundle_it extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    static final Object[][] contents = {
        {"xml.label", "File XML (.xml, .xsd, .html, .jsp e cos\u00ec via)"},
        {"xml.description", "Regole per i file di origine XML."},
    };

    /**
     * Key names matching the first column of contents.
     */
    public static final String XML_LABEL = "xml.label";
    public static final String XML_DESCRIPTION = "xml.description";
}
