package oracle.bali.xml.addin.builder;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.beanmodel.BeanTask;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;

/**
 * XMLSourceNodeBuilder sub class where the content of the new node
 * is initialized by running a Task passed from the caller.
 *
 * @see XMLSourceNodeBuilder
 *
 */
public abstract class BeanTaskNodeBuilder<T extends XMLSourceNode>
  extends XMLSourceNodeBuilder<T>
{
  /**
   * Constructs an instance that will be used to build instances of the
   * specified node class.
   *
   * @param clazz The class of node that will be built
   */
  public BeanTaskNodeBuilder(Class<T> clazz) {

    // Subclasses supply only the node class here; the content comes from getInitialContentTask().
    super(clazz);
  }

  /**
   * Initializes the content of the root node.
   * The client task, if not null, is run to initialize the root node.
   *
   * @param xmlModel The model of the empty node with correct XML
   *        Declaration and Document Type
   * @param creationToken an enum object defining the start state of the document
   * @throws XmlCommitException
   */
  @Override
  protected final void createAndInitRoot(XmlModel xmlModel, Enum creationToken)
    throws XmlCommitException
  {
    // A null task leaves the model with just the XML declaration and Document Type that were set
    // earlier.
    BeanTask task = getInitialContentTask();
    if (task != null) {
      // The same model and creation token handed to createAndInitRoot are passed through
      // unchanged.
      task.runWithTokenThrowingXCE(xmlModel, null, null, creationToken);
    }
  }

  /**
   * Return the task that initializes the root node.
   * The model passed into this task and the model passed into createAndInitRoot
   * are the same.
   * 
   * @return task to initialize the root node
   */
  protected abstract BeanTask getInitialContentTask();
}
