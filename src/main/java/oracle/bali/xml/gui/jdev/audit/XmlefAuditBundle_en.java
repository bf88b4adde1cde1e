package oracle.bali.xml.gui.jdev.audit;

/**
  * Default language (English) resources for oracle.bali.xml.gui.jdev.audit
  */
public class XmlefAuditBundle_en extends XmlefAuditBundle
{
  /**
   * Adds no entries, so English lookups get the base table unchanged.
   */
  public XmlefAuditBundle_en()
  {
    super();
  }
}
