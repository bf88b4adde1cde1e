// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.task;

/**
 * A transaction task whose changes are not validated.
 */
public abstract class NonValidatingTransactionTask
  extends StandardTransactionTask
{
}
