/*
 * Korean resource bundle supplying the XML model's label and description under the keys xml.label
 * and xml.description.
 */
package oracle.jdeveloper.audit.xml;

import java.util.ListResourceBundle;

public class XmlModelBundle_ko extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Text is written as Unicode escapes; each row pairs a key with its text.
     */
    static final Object[][] contents = {
        {"xml.label", "XML \ud30c\uc77c(.xml, .xsd, .html, .jsp \ub4f1)"},
        {"xml.description", "XML \uc18c\uc2a4 \ud30c\uc77c\uc5d0 \ub300\ud55c \uaddc\uce59\uc785\ub2c8\ub2e4."},
    };

    public static final String XML_LABEL = "xml.label";
    public static final String XML_DESCRIPTION = "xml.description";
}
