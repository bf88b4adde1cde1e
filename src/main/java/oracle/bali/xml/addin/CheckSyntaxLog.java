/*
 * Collects error and warning messages as CheckSyntaxMessage lists, both from SAX parser callbacks
 * and from direct calls by the controller and its plugins. Fatal parse errors go into the error
 * list. The getters return read-only views over the same lists.
 */
package oracle.bali.xml.addin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class CheckSyntaxLog
  implements ErrorHandler
{
  /**
   * The list is a live view, so messages added later appear in it.
   */
  public List getErrors()
  {
    return Collections.unmodifiableList(_errors);
  }

  public List getWarnings()
  {
    return Collections.unmodifiableList(_warnings);
  }

  public boolean hasErrors()
  {
    return !_errors.isEmpty();
  }

  public boolean hasWarnings()
  {
    return !_warnings.isEmpty();
  }

  public boolean hasMessages()
  {
    return (hasErrors()) || (hasWarnings());
  }

  public void clear()
  {
    _errors.clear();
    _warnings.clear();
  }

  public void error(String shortDescription, int lineNumber, int columnNumber)
  {
    error(shortDescription, null, lineNumber, columnNumber);
  }

  public void error(String shortDescription, String longDescription, int lineNumber, int columnNumber)
  {
    CheckSyntaxMessage error = new CheckSyntaxMessage(shortDescription, longDescription, lineNumber, columnNumber);
    _errors.add(error);
  }

  public void warning(String shortDescription, int lineNumber, int columnNumber)
  {
    warning(shortDescription, null, lineNumber, columnNumber);
  }

  public void warning(String shortDescription, String longDescription, int lineNumber, int columnNumber)
  {
    CheckSyntaxMessage warning = new CheckSyntaxMessage(shortDescription, longDescription, lineNumber, columnNumber);
    _warnings.add(warning);
  }

  /**
   * Fatal errors are recorded exactly like errors, so callers cannot tell them apart.
   */
  public void fatalError(SAXParseException e)
  {
    error(e);
  }

  public void error(SAXParseException e)
  {
    // SAXParseException reports -1 for a line or column it does not know, and that value is stored
    // as is.
    CheckSyntaxMessage error = new CheckSyntaxMessage(e.getLocalizedMessage(), e.getLineNumber(), e.getColumnNumber());
    _errors.add(error);
  }

  public void warning(SAXParseException e)
  {
    CheckSyntaxMessage warning = new CheckSyntaxMessage(e.getLocalizedMessage(), e.getLineNumber(), e.getColumnNumber());
    _warnings.add(warning);
  }

  private final List _errors = new ArrayList();
  private final List _warnings = new ArrayList();
}
