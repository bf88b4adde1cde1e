// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import oracle.javatools.status.Severity;

/**
 * The outcome of a reference or declaration command.
 */
public class CommandResult
{
  public static final CommandResult OK = new CommandResult(Severity.OK, null);

  public CommandResult(Severity result, String message)
  {
    _result = result;
    _message = message;
  }

  public Severity getResult()
  {
    return _result;
  }

  private final Severity _result;
  private final String _message;
}
