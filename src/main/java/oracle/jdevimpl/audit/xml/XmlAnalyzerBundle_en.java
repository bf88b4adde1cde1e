/*
 * Empty subclass of XmlAnalyzerBundle, so English lookups get its entries unchanged.
 */
package oracle.jdevimpl.audit.xml;

public class XmlAnalyzerBundle_en extends XmlAnalyzerBundle
{
}
