// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.schema.error;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/** Collects the warnings, errors and fatal errors of reading XML. */
public class XmlErrorLog
  implements ErrorHandler
{
  public void warning(SAXParseException e)
  {
    _warnings.add(e);
  }

  public void error(SAXParseException e)
  {
    _errors.add(e);
  }

  public void fatalError(SAXParseException e)
  {
    _fatalErrors.add(e);
  }

  public boolean hasWarnings()
  {
    return !_warnings.isEmpty();
  }

  public boolean hasErrors()
  {
    return !_errors.isEmpty();
  }

  public boolean hasFatalErrors()
  {
    return !_fatalErrors.isEmpty();
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    for (List<SAXParseException> l : List.of(_fatalErrors, _errors, _warnings))
    {
      for (SAXParseException e : l)
        sb.append(e.getSystemId()).append(':').append(e.getLineNumber()).append(':')
          .append(e.getColumnNumber()).append(": ").append(e.getMessage()).append('\n');
    }
    return sb.toString();
  }

  private final List<SAXParseException> _warnings = new ArrayList<SAXParseException>();
  private final List<SAXParseException> _errors = new ArrayList<SAXParseException>();
  private final List<SAXParseException> _fatalErrors = new ArrayList<SAXParseException>();
}
