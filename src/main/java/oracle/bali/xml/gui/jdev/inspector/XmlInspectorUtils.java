package oracle.bali.xml.gui.jdev.inspector;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.ArraySelectionModel;
import oracle.bali.inspector.multi.MultiObjectModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.bali.xml.gui.base.inspector.TransactedPIMultiModel;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.ide.Context;
import oracle.ide.model.Element;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * Contains various static helper methods for creating XML models.
 */
public final class XmlInspectorUtils
{
    /**
     * Determines if the context is supported by the property inspector. 
     *
     * @param c the Context to test
     * @return whether the selection in the context is contributed by the XML extension
     */
    public static boolean isSupportedContext(Context c) {
        Element[] sel = c.getSelection();
        // Only the first selected element decides. A null or empty selection is unsupported, and a
        // mixed selection passes when its first element is an XmlSelectionElement.
        return sel != null && sel.length > 0 && _isXmlSelection(sel[0]);
    }

    /**
     * Wraps the primary PropertyModel of the given list in a multi-object
     * model.  Throws IllegalStateException if more than one primary
     * model is found.
     * 
     * @param models used to setup a multi-object model
     * @return the XmlIdeMultiObjectModel or null if one cannot be created.
     */
    public static PropertyModel createXmlPropertyModel(List<PropertyModel> models) {
        MultiObjectModel outerModel = null;
        PropertyModel primaryInnerModel = _getPrimaryModel(models);
        if (primaryInnerModel != null) {
            // Null when there is no primary model, e.g. an empty list or several models with no
            // TransactedPIMultiModel among them.
            outerModel = new XmlIdeMultiObjectModel(primaryInnerModel);
            outerModel.setSelectionModel(_getSelectionModel(primaryInnerModel,models));
        }
        return outerModel;
    }

    /**
     * @return an XMLReader with an attached XMLFilterImpl which wraps the
     * parsed content in the Property Inspector hook elements. This method is
     * not intended for general use outside of the XML extension.
     */
    public static XMLReader createFilteredXmlReader() throws Exception {    
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setNamespaceAware(true);
        spf.setValidating(false);
        // do not resolve external entities
        _trySetFeature(spf, "http://xml.org/sax/features/external-general-entities", false);
        // Parsers lacking these features are used with their defaults, because _trySetFeature
        // ignores the failure.
        _trySetFeature(spf, "http://xml.org/sax/features/external-parameter-entities", false);
        SAXParser sp = spf.newSAXParser();
        XMLReader xmlReader = sp.getXMLReader();
        
        // put up the filter
        xmlReader = new FormLayoutConfigFilter(xmlReader); 
        // Callers must parse through this returned filter, not the parser's own reader, to get the
        // wrapper elements.
        return xmlReader;       
    }
    
    
    /**
     * Sets a parser feature, ignoring parsers that do not support it.
     */
    private static void _trySetFeature(SAXParserFactory spf, String feature, boolean value) {
        try {
            spf.setFeature(feature, value);
        } catch (Exception e) {
            // feature not supported by this parser
        }
    }
    
    
    /**
     * Gets a SelectionModel virtual array containing all PropertyModels.
     */
    private static SelectionModel _getSelectionModel(PropertyModel primaryModel,
                                             List<PropertyModel> models) {                                  
        ArraySelectionModel asm = new ArraySelectionModel();
        // The primary model goes at index 0, and the rest follow in list order, skipping the
        // primary by identity. E.g. [a, P, b] with primary P gives [P, a, b].
        asm.addItem(0,primaryModel);
        int i = 1;
        for (PropertyModel pm : models) {
            if (primaryModel != pm) {
                asm.addItem(i,pm);
                ++i;
            }
        }
      return asm;
    }
    
    private static boolean _isXmlSelection(Element e) {
        return (e instanceof XmlSelectionElement);
    }
    
    /**
     * This method derives the core inner PropertyModel from the given list
     * of PropertyModels.  
     *
     * @param models used to setup a multi-object model
     * @return the primary PropertyModel or null if none is found
     */
    private static PropertyModel _getPrimaryModel(List<PropertyModel> models) {
        // A lone model is primary whatever its type.
        if (models.size() == 1) {
            return models.get(0);
        }

        PropertyModel pm = null;
        for (PropertyModel m : models) {
            if (m instanceof TransactedPIMultiModel) {
                if (pm == null) {
                    pm = m;
                } else {
                    // Two TransactedPIMultiModel entries are ambiguous, so this fails rather than
                    // picking one.
                    throw new IllegalStateException("There cannot be more than "+
                        "one primary PropertyModel");
                }
            }
        }
        return pm;
    }

    /*
     * A Filter that wraps all parsed content in property-inspector-hook and
     * property-form-layouts elements.
     */
    private static class FormLayoutConfigFilter extends XMLFilterImpl {

        public FormLayoutConfigFilter(XMLReader parent) {
            super(parent);
        }

        private final String ns = "http://xmlns.oracle.com/ide/extension";
        private final String hookName = "property-inspector-hook";
        private final String pflName = "property-form-layouts";

        public void startDocument() throws SAXException {
            super.startDocument();

            AttributesImpl attrs = new AttributesImpl();
            // Declares ns as the default namespace on the outermost synthetic element.
            attrs.addAttribute("http://www.w3.org/2000/xmlns/",
                               "xmlns", "xmlns", "CDATA", ns);
            // Synthetic start events right after startDocument make the hook and layouts elements
            // the outer parents of the parsed root.
            startElement(ns, hookName, hookName, attrs);

            attrs.clear();
            startElement(ns, pflName, pflName, attrs);
        }

        public void endDocument() throws SAXException {
            // Ends are sent in reverse order to keep nesting balanced, before endDocument.
            endElement(ns, pflName, pflName);
            endElement(ns, hookName, hookName);
            super.endDocument();
        }

        public void parse(String systemId) throws IOException, SAXException {
            // The system-id entry point goes through parse(InputSource), so both entry points add
            // the wrappers.
            parse(new InputSource(systemId));
        }
    };


}
