// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.beanmodel;

import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;

/** A unit of work on the beans of an XML model, run in one transaction of the model. */
public abstract class BeanTask
{
  /** Runs performTask in a transaction of the model and commits it. */
  public void runWithTokenThrowingXCE(XmlModel model, Object arg1, Object arg2, Enum token)
    throws XmlCommitException
  {
    model.startTransaction(getClass().getName());
    try
    {
      performTask(model, token);
    }
    catch (RuntimeException e)
    {
      model.rollbackTransaction();
      throw e;
    }
    model.commitTransaction();
  }

  protected abstract void performTask(XmlModel model, Enum token);
}
