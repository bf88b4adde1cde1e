package oracle.jdevimpl.audit.xml;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.dom.buffer.parser.AttributeDeclarations;
import oracle.bali.xml.dom.buffer.parser.ElementDeclaration;
import oracle.bali.xml.dom.buffer.parser.ResolvedName;
import oracle.bali.xml.editor.insight.parser.InsightParser;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.util.MultiMap;

/**
 * Helper methods for the XML language analyzer.
 */
public class
    XmlAuditHelper
{
    /**
     * Returns the element's attribute declarations.
     * @param scannerFactory the DocumentScannerFactory from the XML Document
     * @param textBuffer the TextBuffer from the XML Document
     * @param elementOffset the offset to the element start tag
     * @return a Map, keyed by QualifiedName, of MultiMaps, keyed by the
     *   attribute value, of AttributeLocators
    **/
    public static Map<QualifiedName, MultiMap<String, AttributeLocator>>
        getAttributeDeclarations(
            DocumentScannerFactory scannerFactory,
            TextBuffer textBuffer,
            int elementOffset)
    {
      // Case-sensitive by default, so local names keep their spelling and "ID" and "id" stay
      // separate keys.
      return getAttributeDeclarations(
        scannerFactory, textBuffer, elementOffset, true);
    }

    /**
     * Returns the element's attribute declarations, optionally ignoring case.
     * @param scannerFactory the DocumentScannerFactory from the XML Document
     * @param textBuffer the TextBuffer from the XML Document
     * @param elementOffset the offset to the element start tag
     * @param isCaseSensitive false to lower-case the attribute local names
     * @return a Map, keyed by QualifiedName, of MultiMaps, keyed by the
     *   attribute value, of AttributeLocators
     */
    public static Map<QualifiedName, MultiMap<String, AttributeLocator>>
      getAttributeDeclarations(
        DocumentScannerFactory scannerFactory,
        TextBuffer textBuffer,
        int elementOffset,
        boolean isCaseSensitive)
    {
      Map<QualifiedName, MultiMap<String, AttributeLocator>> result =
        new HashMap<QualifiedName, MultiMap<String, AttributeLocator>>();

      InsightParser parser = new InsightParser(scannerFactory);
      // Element declarations found at elementOffset. The list can be empty.
      List elementDecls =
        parser.determineInsightLocation(textBuffer, elementOffset).getElementDeclarations();

      // With no declaration the result is an empty map, never null.
      if (!elementDecls.isEmpty()) {
        // Only the last declaration in the list is read; any earlier ones are ignored.
        ElementDeclaration declaration = (ElementDeclaration)
          elementDecls.get(elementDecls.size() - 1);

        AttributeDeclarations attributeDecls =
          declaration.getAttributeDeclarations();

        for (int index = 0; index < attributeDecls.getLength(); index++) {
          ResolvedName name = attributeDecls.getResolvedName(index);

          String localName = name.getLocalName();

          // Attributes whose local name is null are skipped and do not appear in the result.
          if (localName != null) {
            if (!isCaseSensitive) {
              // Uses the default locale's case rules. With folding, "ID" and "id" on one element
              // share the key for "id", and their locators are gathered in one MultiMap.
              localName = localName.toLowerCase();
            }

            // The namespace is left as is; only the local name is folded.
            QualifiedName qualifiedName = QualifiedName.getQualifiedName(
              name.getNamespace(), localName);

            String value = attributeDecls.getValue(index);
            MultiMap<String, AttributeLocator> values = result.get(qualifiedName);

            // One MultiMap per qualified name, created when its first attribute is seen.
            if (values == null) {
              values = new MultiMap<String, AttributeLocator>();
              result.put(qualifiedName, values);
            }

            // Keyed by the attribute's value, so repeated attributes of one name are grouped by
            // value, and equal values share a key.
            values.add(value, attributeDecls.getLocator(index));
          }
        }

      }

      return result;
    }
}
