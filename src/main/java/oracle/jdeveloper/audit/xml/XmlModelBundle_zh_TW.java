/*
 * Traditional Chinese resource bundle supplying the XML model's label and description under the
 * keys xml.label and xml.description.
 */
package oracle.jdeveloper.audit.xml;

import java.util.ListResourceBundle;

public class XmlModelBundle_zh_TW extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Text is written as Unicode escapes; each row pairs a key with its text.
     */
    static final Object[][] contents = {
        {"xml.label", "XML \u6a94\u6848 (.xml\u3001.xsd\u3001.html\u3001.jsp \u7b49\u7b49)"},
        {"xml.description", "XML \u4f86\u6e90\u6a94\u6848\u7684\u898f\u5247."},
    };

    public static final String XML_LABEL = "xml.label";
    public static final String XML_DESCRIPTION = "xml.description";
}
