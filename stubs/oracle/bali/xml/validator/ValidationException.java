// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.validator;

import java.util.Map;

/** A document does not follow its grammar. */
public class ValidationException extends Exception
{
  public ValidationException(String message, Object relatedObject)
  {
    super(message);
    _relatedObject = relatedObject;
  }

  /** @return the object the problem is about, e.g. the QualifiedName of an attribute. */
  public Object getRelatedObject()
  {
    return _relatedObject;
  }

  public Map<String, Object> getParameters()
  {
    return null;
  }

  private final Object _relatedObject;
}
