/*
 * English variant; it inherits the default table, so its strings match the default bundle.
 */
package oracle.jdevimpl.audit.xml;

public class XmlSuppressionAnalyzerBundle_en extends XmlSuppressionAnalyzerBundle {
    public XmlSuppressionAnalyzerBundle_en() {
    }
}
