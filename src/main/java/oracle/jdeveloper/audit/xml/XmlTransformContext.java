package oracle.jdeveloper.audit.xml;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.service.Violation;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.transform.TransformAdapter;
import oracle.jdeveloper.audit.transform.TransformContext;

/**
 * A transform context for XML transforms, giving access to the XML model
 * adapter and to the transactional XML model.
 * <p>
 *   For all other contract details, see the documentation on
 *   {@link XmlTransformAdapter}.
 * </p>
 */
public class XmlTransformContext extends TransformContext {
  /**
   * Creates a new instance of <code>XmlTransformContext</code>.
   * @param adapter the transform adapter.
   */
  protected XmlTransformContext(TransformAdapter adapter, Shape shape, Transform transform,
                                Violation violation, Location location, URL pendingLocation,
                                Project pendingProject, Workspace pendingWorkspace) {
    // Used by XmlTransformAdapter.createContext. Any TransformAdapter is accepted here, so
    // getAdapter relies on the caller passing an XmlTransformAdapter.
    super(adapter, shape, transform, violation, location, pendingLocation, pendingProject,
          pendingWorkspace);
  }
  
  public XmlTransformContext(XmlTransformAdapter adapter, Transform transform, Violation violation,
                             Location location) {
    // Always a WRITE context, with no pending location, project or workspace.
    super(adapter, Shape.WRITE, transform, violation, location, null, null, null);
  }
  
  public Collection<Class<? extends ModelAdapter>> getModelAdapterTypes() {
    // This context handles XmlModelAdapter models only.
    return Collections.<Class<? extends ModelAdapter>>singletonList(XmlModelAdapter.class);
  }

  @Override
  public XmlTransformAdapter getAdapter() {
    return (XmlTransformAdapter)super.getAdapter();
  }

  @Override
  public XmlModelAdapter getModel() {
    return (XmlModelAdapter)super.getModel();
  }
  
  /**
   * Returns the transactional XML model of the transform adapter.
   * @return The underlying XML model.
   * @throws IllegalStateException If no transaction is active.
   */
  public XmlModel getXmlModel() {
    // Throws IllegalStateException outside the span from beginTransform to endTransform.
    return getAdapter().getXmlModel();
  }
}
