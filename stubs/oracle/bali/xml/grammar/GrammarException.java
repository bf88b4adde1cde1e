// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

/** A grammar cannot be read or used. */
public class GrammarException extends Exception
{
  public GrammarException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
