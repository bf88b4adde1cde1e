/*
 * French resource bundle supplying the XML model's label and description under the keys xml.label
 * and xml.description.
 */
package oracle.jdeveloper.audit.xml;

import java.util.ListResourceBundle;

public class XmlModelBundle_fr extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row pairs a key with its text; getContents returns this array itself.
     */
    static final Object[][] contents = {
        {"xml.label", "Fichiers XML (.xml, .xsd, .html, .jsp, etc.)"},
        {"xml.description", "R\u00e8gles pour les fichiers source XML."},
    };

    public static final String XML_LABEL = "xml.label";
    public static final String XML_DESCRIPTION = "xml.description";
}
