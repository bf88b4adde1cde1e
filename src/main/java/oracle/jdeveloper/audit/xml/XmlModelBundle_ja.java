/*
 * Japanese resource bundle supplying the XML model's label and description under the keys
 * xml.label and xml.description.
 */
package oracle.jdeveloper.audit.xml;

import java.util.ListResourceBundle;

public class XmlModelBundle_ja extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Text is written as Unicode escapes; getContents returns this array itself.
     */
    static final Object[][] contents = {
        {"xml.label", "XML\u30d5\u30a1\u30a4\u30eb(.xml\u3001.xsd\u3001.html\u3001.jsp\u306a\u3069)"},
        {"xml.description", "XML\u30bd\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u30eb\u30fc\u30eb\u3067\u3059\u3002"},
    };

    public static final String XML_LABEL = "xml.label";
    public static final String XML_DESCRIPTION = "xml.description";
}
