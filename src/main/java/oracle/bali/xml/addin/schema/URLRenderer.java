package oracle.bali.xml.addin.schema;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * A simple renderer that puts the table value in the tooltip, for the particular case where the value is a URL that may be too long to fit in the cell.
 */
final class URLRenderer extends DefaultTableCellRenderer
{
  public URLRenderer()
  {
    super();
  }

  protected void setValue(Object value)
  {
    super.setValue(value);
    // A null cell passes null, which turns the tooltip off instead of showing "null".
    String text = value == null ? null : value.toString();
    setToolTipText(text);
  }
}
