/*
 * Simplified Chinese resource bundle supplying the XML model's label and description under the
 * keys xml.label and xml.description.
 */
package oracle.jdeveloper.audit.xml;

import java.util.ListResourceBundle;

public class XmlModelBundle_zh_CN extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Text is written as Unicode escapes; getContents returns this array itself.
     */
    static final Object[][] contents = {
        {"xml.label", "XML \u6587\u4ef6 (.xml, .xsd, .html, .jsp \u7b49)"},
        {"xml.description", "XML \u6e90\u6587\u4ef6\u7684\u89c4\u5219\u3002"},
    };

    public static final String XML_LABEL = "xml.label";
    public static final String XML_DESCRIPTION = "xml.description";
}
