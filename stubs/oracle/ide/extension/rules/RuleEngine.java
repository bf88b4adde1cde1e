// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.extension.rules;

import java.util.List;
import java.util.function.Supplier;

import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Evaluates the named rules declared by extensions: a manifest's <rule id node-class> holds when
 * the context's node is of that class.
 */
public class RuleEngine
{
  public static RuleEngine getInstance()
  {
    return _sInstance;
  }

  /** The host's registrations, whose "rule" entries are the declared rules. */
  public void setDeclarations(Supplier<List<Element>> rules)
  {
    _rules = rules;
  }

  /**
   * Whether the rule id names a known rule.
   */
  public boolean validateRuleReference(String ruleId, Object logger)
  {
    return _rule(ruleId) != null;
  }

  public boolean evaluateRule(String ruleId, Context context)
  {
    Element rule = _rule(ruleId);
    Object node = (context != null) ? context.getNode() : null;
    for (Class<?> c = (node != null) ? node.getClass() : null; rule != null && c != null;
         c = c.getSuperclass())
    {
      if (c.getName().equals(rule.getAttribute("node-class")))
        return true;
    }
    return false;
  }

  private Element _rule(String ruleId)
  {
    List<Element> rules = (_rules != null) ? _rules.get() : null;
    for (int i = 0; rules != null && i < rules.size(); i++)
    {
      if (rules.get(i).getAttribute("id").equals(ruleId))
        return rules.get(i);
    }
    return null;
  }

  private Supplier<List<Element>> _rules;

  private static final RuleEngine _sInstance = new RuleEngine();
}
