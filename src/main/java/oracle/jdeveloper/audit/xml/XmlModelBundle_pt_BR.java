/*
 * Brazilian Portuguese resource bundle supplying the XML model's label and description under the
 * keys xml.label and xml.description.
 */
package oracle.jdeveloper.audit.xml;

import java.util.ListResourceBundle;

public class XmlModelBundle_pt_BR extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    static final Object[][] contents = {
        {"xml.label", "Arquivos XML (.xml, .xsd, .html, .jsp, etc)"},
        {"xml.description", "Regras para arquivos-fonte XML."},
    };

    /**
     * Key names matching the first column of contents.
     */
    public static final String XML_LABEL = "xml.label";
    public static final String XML_DESCRIPTION = "xml.description";
}
