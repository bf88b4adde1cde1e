// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

/**
 * Name and kind of a model transaction.
 */
public class TransactionOptions
{
  public TransactionOptions(String name, boolean nonDomMutation)
  {
    _name = name;
    _nonDomMutation = nonDomMutation;
  }

  public String getName()
  {
    return _name;
  }

  public boolean isNonDomMutation()
  {
    return _nonDomMutation;
  }

  private final String _name;
  private final boolean _nonDomMutation;
}
