// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.extension.rules;

import oracle.ide.Context;

/**
 * Evaluates the named rules declared by extensions; this stand-in knows no rules.
 */
public class RuleEngine
{
  public static RuleEngine getInstance()
  {
    return _sInstance;
  }

  /**
   * Whether the rule id names a known rule.
   */
  public boolean validateRuleReference(String ruleId, Object logger)
  {
    return false;
  }

  public boolean evaluateRule(String ruleId, Context context)
  {
    return false;
  }

  private static final RuleEngine _sInstance = new RuleEngine();
}
