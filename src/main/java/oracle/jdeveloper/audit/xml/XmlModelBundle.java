package oracle.jdeveloper.audit.xml;

import java.util.ListResourceBundle;

/**
 * Strings of the XML audit model type. The keys must match XML_LABEL and XML_DESCRIPTION, which are
 * repeated in each locale bundle.
 */
public class XmlModelBundle extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"xml.label", "XML Files (.xml, .xsd, .html, .jsp, etc.)"},
        {"xml.description", "Rules for XML source files."},
    };

    public static final String XML_LABEL = "xml.label";
    public static final String XML_DESCRIPTION = "xml.description";
}
