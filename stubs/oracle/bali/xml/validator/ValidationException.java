// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.validator;

import java.util.Map;

/** A document does not follow its grammar. */
public class ValidationException extends Exception
{
  /** @return the object the problem is about, e.g. the QualifiedName of an attribute. */
  public Object getRelatedObject()
  {
    return null;
  }

  public Map<String, Object> getParameters()
  {
    return null;
  }
}
