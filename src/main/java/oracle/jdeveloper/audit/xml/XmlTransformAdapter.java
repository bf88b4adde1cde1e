package oracle.jdeveloper.audit.xml;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;

import javax.ide.extension.Extension;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.ExtensionRegistry;
import oracle.ide.ceditor.UndoableEditCommand;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;
import oracle.javatools.buffer.ExpiredTextBufferException;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.service.Violation;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.transform.TransformAdapter;
import oracle.jdeveloper.audit.transform.TransformContext;

/**
 * A transform adapter for transforms that operate on XML models.
 * <h3>Make Transformable</h3>
 * <p>
 *   If the model to be transformed has no tip customization layer, the
 *   {@link #makeTransformable(TransformContext)} method defers to the
 *   superclass. Otherwise the tip customization node, obtained from the
 *   MDS design-time extension, is made writable.
 * </p>
 * <h3>Transaction Scope</h3>
 * <p>
 *   The {@link #beginTransform(TransformContext)} and
 *   {@link #endTransform(TransformContext)} methods of this class begin and end a
 *   transaction on the underlying {@link XmlModel}. The
 *   {@link Transform#boundLabel(TransformContext)} method of the transform
 *   determines the label given to the XML model transaction. Call the
 *   {@link #getXmlModel()} method to obtain the transactional XML model.
 *   Attempting to obtain the XML model outside transaction scope causes an
 *   exception to be thrown.
 * </p>
 */
public class XmlTransformAdapter extends TransformAdapter {

  /**
   * Which models isTransformable accepts: standard covers models without a tip customization
   * layer, customization covers models with one. Both flags also take part in equals and hashCode.
   */
  private final boolean standard;
  private final boolean customization;

  /**
   * The transaction-scoped XML model to be transformed.
   */
  private volatile XmlModel xmlModel;

  /**
   * The method by which the tip customization node is obtained from the
   * base node. Looked up by reflection in the MDS design-time extension.
   */
  private Method tipNodeMethod;

  /**
   * True once an attempt has been made to look up {@link #tipNodeMethod}.
   */
  private boolean tipNodeMethodInitialized;

  /**
   * Creates an adapter that transforms models without a customization layer.
   */
  public XmlTransformAdapter() {
    // Same mode as newStandardModeAdapter.
    this(true, false);
  }

  /**
   * Creates an adapter that transforms models without a customization layer.
   * @return A new adapter in standard mode.
   */
  public static XmlTransformAdapter newStandardModeAdapter() {
    return new XmlTransformAdapter(true, false);
  }

  /**
   * Creates an adapter that transforms only models with a customization layer.
   * @return A new adapter in customization mode.
   */
  public static XmlTransformAdapter newCustomizationModeAdapter() {
    return new XmlTransformAdapter(false, true);
  }

  /**
   * Creates an adapter that transforms models both with and without a
   * customization layer.
   * @return A new adapter in standard and customization mode.
   */
  public static XmlTransformAdapter newStandardAndCustomizationModeAdapter() {
    return new XmlTransformAdapter(true, true);
  }

  /**
   * @param standard {@code true} if this adapter transforms models without a
   * customization layer.
   * @param customization {@code true} if this adapter transforms models with a
   * customization layer.
   */
  private XmlTransformAdapter(boolean standard, boolean customization) {
    this.standard = standard;
    this.customization = customization;
  }

  /**
   * Creates an instance of an {@link XmlTransformContext}.
   *
   * @param shape           the desired shape of the context
   * @param transform       the transform adapted by the context
   * @param violation       the violation serviced by the context
   * @param location        the location within the model to which the context applies
   * @param pendingLocation a URL that the context may be transformable against
   * @param pendingProject  a project that the context may be transformable against
   * @param pendingWorkspace a workspace that the context may be transformable against
   * @return A new XML transform context.
   */
  @Override
  protected XmlTransformContext createContext(TransformContext.Shape shape, Transform transform,
                                              Violation violation, Location location, URL pendingLocation,
                                              Project pendingProject, Workspace pendingWorkspace) {
    return new XmlTransformContext(this, shape, transform, violation, location,
                                   pendingLocation, pendingProject, pendingWorkspace);
  }

  /**
   * Returns true if and only if the given model is an XML model whose DOM
   * model is not read-only and whose customization state is handled by this
   * adapter.
   *
   * @param model the model to test for transformability.
   * @return true if and only if the given model is transformable.
   */
  public boolean isTransformable(ModelAdapter model) {
    // The caller must hold a read transaction on the model.
    model.verifyReadTransaction();
    if (!(model instanceof XmlModelAdapter)) {
      return false;
    }
    XmlModel xmlModel = ((XmlModelAdapter)model).getXmlModel();
    // Whether a tip customization layer exists decides which flag applies. A read-only DOM model
    // is never transformable in either mode.
    if (xmlModel.getTipCustomizationLayer() == null) {
      return standard && !xmlModel.getDomModel().isReadOnly();
    }
    else {
      return customization && !xmlModel.getDomModel().isReadOnly();
    }
  }

  /**
   * Makes the node to be transformed writable. For a model with a tip
   * customization layer the tip customization node is made writable, if
   * one can be obtained.
   *
   * @param context the transform context to make writable.
   * @return Whether the node was made writable.
   * @throws Exception if making the node writable fails.
   */
  @Override
  public Boolean makeTransformable(TransformContext context) throws Exception {
    // Assumes the context model is an XmlModelAdapter, the only kind isTransformable accepts.
    XmlModelAdapter model = (XmlModelAdapter)context.getModel();
    model.verifyReadTransaction();
    XmlModel xmlModel = model.getXmlModel();
    if (xmlModel.getTipCustomizationLayer() == null) {
      // Holds only for models that isTransformable accepted for this adapter's mode.
      assert standard;
      return super.makeTransformable(context);
    }
    else {
      // Look up the tip customization node (if any) and make it writable.
      assert customization;
      Node node = tipNode((XMLSourceNode)context.getNode(),
                          context.getProject(), context.getWorkspace());
      // When no tip node can be obtained, nothing is made writable and the call still returns
      // true.
      return node == null || super.makeWritable(node,
                                                context.getProject(), context.getWorkspace());
    }
  }

  /**
   * Begins a transaction on the XML model of the transform context. The
   * transaction is labeled by the <code>boundLabel</code> method of the
   * transform. If the text buffer changed while the transaction was being
   * started, the transaction is rolled back and an exception is thrown.
   *
   * @param context the transform context to begin transform.
   * @throws IllegalStateException if a transaction is already active.
   * @throws ExpiredTextBufferException if the text buffer changed while the
   * transaction was being started.
   */
  public void beginTransform(TransformContext context) throws Exception {
    // A non-null xmlModel marks an active transaction, and one adapter allows only one at a time.
    if (xmlModel != null) {
      throw new IllegalStateException("transaction already active");
    }

    UndoableEditCommand beginCommand =
      new UndoableEditCommand("transform-begin-command",
                              (TextNode)context.getNode(),
                              context.getProject(), context.getWorkspace());
    // The begin command runs through the command processor before the XML model transaction is
    // started.
    CommandProcessor.getInstance().invoke(beginCommand);

    XmlModelAdapter model = (XmlModelAdapter)context.getModel();
    model.verifyReadTransaction();
    TextBuffer buffer = model.getTextBuffer();
    xmlModel = model.getXmlModel();
    // The change id is taken while the read lock is held. The lock is released around
    // startTransaction and reacquired after it, and the comparison below detects any buffer change
    // made in that gap.
    int changeId = buffer.getChangeId();
    xmlModel.releaseReadLock();
    xmlModel.startTransaction(context.getTransform().boundLabel(context));
    xmlModel.acquireReadLock();
    if (changeId != buffer.getChangeId()) {
      // The stale transaction is rolled back and xmlModel is cleared before throwing, so a later
      // beginTransform is not refused and cancelTransform finds nothing to roll back.
      xmlModel.rollbackTransaction();
      URL url = model.getUrl();
      xmlModel = null;
      throw new ExpiredTextBufferException(getClass(), url);
    }
  }

  /**
   * Returns the XML model in whose scope a transform is being
   * carried out. This is only possible over the duration a transform is
   * being applied, in other words between invocation of
   * {@link #beginTransform(oracle.jdeveloper.audit.transform.TransformContext)}
   * and {@link #endTransform(oracle.jdeveloper.audit.transform.TransformContext)}.
   *
   * @return The XmlModel in whose scope the transform is being applied
   * This method will never return <code>null</code>.
   * @throws IllegalStateException if a transaction is not active.
   */
  public XmlModel getXmlModel() {
    if (xmlModel == null) {
      throw new IllegalStateException("no transaction active");
    }
    return xmlModel;
  }

  /**
   * Commits the active transaction and applies the selection, if any.
   *
   * @param context the context for which the transform was applied.
   * @throws IllegalStateException if a transaction is not active.
   * @throws Exception if committing the transaction fails.
   */
  public void endTransform(TransformContext context) throws Exception {
    if (xmlModel == null) {
      throw new IllegalStateException("no transaction active");
    }
    // If the commit throws, xmlModel stays set, so cancelTransform can still roll the transaction
    // back.
    xmlModel.commitTransaction(false);
    xmlModel = null;

    // The selection length is the end offset minus the start offset. For example, offsets 10 to 15
    // select 5 characters.
    Location selection = getSelection();
    if (selection != null) {
      UndoableEditCommand endCommand =
        new UndoableEditCommand("transform-end-command",
                                (TextNode)context.getNode(),
                                context.getProject(), context.getWorkspace(),
                                false);
      endCommand.setSelection(selection.getModel().getUrl(),
                              selection.getOffset(), selection.getEndOffset() -
                              selection.getOffset());
      CommandProcessor.getInstance().invoke(endCommand);
    }
  }

  /**
   * Rolls back the active transaction, if any.
   *
   * @param context the context for which the transform was applied.
   */
  public void cancelTransform(TransformContext context) {
    // May be called when no transaction is active. Afterwards no transaction is active either way.
    if (xmlModel != null) {
      xmlModel.rollbackTransaction();
    }
    xmlModel = null;
  }

  @Override
  public boolean equals(Object object) {
    // Adapters that differ only in mode are not equal.
    return super.equals(object) &&
           standard == ((XmlTransformAdapter)object).standard &&
           customization == ((XmlTransformAdapter)object).customization;
  }

  @Override
  public int hashCode() {
    int code = super.hashCode();
    // Combines the same fields equals compares, so equal adapters get equal hash codes.
    code = 31 * code + (standard ? 1 : 0);
    code = 31 * code + (customization ? 1 : 0);
    return code;
  }

  /**
   * Obtains the tip customization node for a base node by invoking
   * {@link #tipNodeMethod}.
   * @param baseNode The underlying base node.
   * @param project The project in which the base node resides.
   * @param workspace The workspace in which the project resides.
   * @return The tip node corresponding to the base node, or {@code null} if it
   * cannot be obtained.
   */
  private XMLSourceNode tipNode(XMLSourceNode baseNode, Project project, Workspace workspace) {
    // A failed class or method lookup is attempted only once, because tipNodeMethodInitialized is
    // set in the finally block. While the MDS extension is absent or not fully loaded, the flag is
    // not set, so the lookup is retried on a later call.
    if (tipNodeMethod == null) {
      if (tipNodeMethodInitialized) {
        // The method could not be found or failed before; no use trying again.
        return null;
      }
      // Look up the method reflectively in the MDS design-time extension.
      ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
      Extension extension = registry.findExtension("oracle.mds-dt");
      if (extension == null || !registry.isFullyLoaded(extension)) {
        // The extension is not loaded, so there is no tip node.
        return null;
      }
      try {
        Class<?> utilsClass =
            Class.forName("oracle.mds.internal.dt.IdeUtils", true,
                          registry.getClassLoader("oracle.mds-dt"));
        // Expects a public method taking a base node, project and workspace and returning the tip
        // node.
        tipNodeMethod = utilsClass.getMethod("getTipCustNode", XMLSourceNode.class, Project.class, Workspace.class);
      }
      catch (ClassNotFoundException ex) {
        ex.printStackTrace();
        return null;
      }
      catch (NoSuchMethodException ex) {
        ex.printStackTrace();
        return null;
      }
      finally {
        tipNodeMethodInitialized = true;
      }
    }
    // A failed invocation clears the method, so later calls return null.
    try {
      // Invoked with a null receiver, so getTipCustNode must be static.
      return (XMLSourceNode)tipNodeMethod.invoke(null, baseNode, project, workspace);
    }
    catch (IllegalAccessException ex) {
      ex.printStackTrace();
      // With the method cleared and tipNodeMethodInitialized already true, every later call
      // returns null.
      tipNodeMethod = null;
      return null;
    }
    catch (InvocationTargetException ex) {
      ex.printStackTrace();
      tipNodeMethod = null;
      return null;
    }
  }
}
