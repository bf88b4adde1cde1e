package oracle.bali.xml.addin.builder;

/**
 * An exception that is caught and rethrown by an <code>XMLSourceNodeBuilder</code>
 * instance if an error occurs during <code>findOrCreateIn()</code>.<p>
 *
 * Typically, this class is instantiated by the XMLSourceNodeBuilder to wrap
 * the exception that caused the error. This way, classes which use
 * XMLSourceNodeBuilder instances do not have to catch as many different
 * exceptions.
 *
 */
public class XMLSourceNodeBuilderException
  extends Exception
{
  /**
   * Constructor for use if an exception was caught
   * which led to the problem in the first place.
   *
   * @param message The message describing the problem
   * @param cause The exception that was caught which
   *        caused the problem in the first place
   */
  protected XMLSourceNodeBuilderException(String message, Throwable cause) {
    // The constructor is protected, so only this package and subclasses create it. The cause stays
    // reachable through getCause().
    super(message, cause);
  }
}
