// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.beanmodel;

import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;

/** A unit of work on the beans of an XML model. */
public abstract class BeanTask
{
  /** Runs the task in a transaction of the model. */
  public abstract void runWithTokenThrowingXCE(XmlModel model, Object arg1, Object arg2,
                                               Enum token)
    throws XmlCommitException;
}
