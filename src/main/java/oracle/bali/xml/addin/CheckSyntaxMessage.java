package oracle.bali.xml.addin;

/**
 * One error or warning of a syntax check, at a line and column of the checked file.
 */
public class CheckSyntaxMessage
{
  public CheckSyntaxMessage(String shortDescription, int lineNumber, int columnNumber)
  {
    this(shortDescription, null, lineNumber, columnNumber);
  }

  public CheckSyntaxMessage(String shortDescription, String longDescription, int lineNumber, int columnNumber)
  {
    _shortDescription = shortDescription;
    _longDescription = longDescription;
    _lineNumber = lineNumber;
    _columnNumber = columnNumber;
  }

  public String getShortDescription()
  {
    return _shortDescription;
  }

  /**
   * May be null.
   */
  public String getLongDescription()
  {
    return _longDescription;
  }

  public int getLineNumber()
  {
    return _lineNumber;
  }

  public int getColumnNumber()
  {
    return _columnNumber;
  }

  private final String _shortDescription;
  private final String _longDescription;
  private final int _lineNumber;
  private final int _columnNumber;
}
