// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

/**
 * Thrown when a transaction cannot be committed.
 */
public class XmlCommitException
  extends Exception
{
  public XmlCommitException()
  {
  }

  public XmlCommitException(String message)
  {
    super(message);
  }
}
