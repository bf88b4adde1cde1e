/*
 * Decides whether audit transforms may edit an XML model and makes its backing file writable. It
 * tells standard XML, which has no tip customization layer, apart from customization XML. Two
 * flags fixed at construction choose which kinds it accepts; isTransformable checks them against
 * the model's layer and the DOM's read-only state. makeTransformable hands standard XML to the
 * superclass, and for customization XML it resolves the tip customization node through a
 * reflective call into the oracle.mds-dt extension and makes that node writable. equals and
 * hashCode include both flags, so adapters with different modes are not equal.
 */
package oracle.jdeveloper.audit.xml;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ide.extension.Extension;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.ExtensionRegistry;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.transform.TextTransformAdapter;
import oracle.jdeveloper.audit.transform.TransformContext;

public class XmlTextTransformAdapter extends TextTransformAdapter
{
  private final boolean standard;
  private final boolean customization;
  /**
   * Cached reflective handle to the extension's getTipCustNode; tipNodeMethodInitialized records
   * that a lookup has been attempted.
   */
  private Method tipNodeMethod;
  private boolean tipNodeMethodInitialized;
  
  /**
   * Creates an adapter that releases standard XML files but not customizations
   * files. 
   */
  public XmlTextTransformAdapter() {
    // The public no-argument constructor uses standard-only mode: standard files pass,
    // customization files do not.
    this(true, false);
  }
  
  /**
   * Creates an adapter that releases standard XML files but not customizations
   * files. 
   */
  public static XmlTextTransformAdapter newStandardModeAdapter() {
    return new XmlTextTransformAdapter(true, false);
  }
  
  /**
   * Creates an adapter that releases customization files but not standard
   * XML files.
   */
  private static XmlTextTransformAdapter newCustomizationModeAdapter() {
    return new XmlTextTransformAdapter(false, true);
  }
  
  /**
   * Creates an adapter that releases standard XML files and customizations
   * files.
   */
  private static XmlTextTransformAdapter newStandardAndCustomizationModeAdapter() {
    return new XmlTextTransformAdapter(true, true);
  }
  
  /**
   * @param standardMode if true, the adapter is willing to release 
   * standard (non-MDS) XML files
   * @param customizationMode if true, the adapter is willing to release
   * customization XML files 
   */
  private XmlTextTransformAdapter(boolean standardMode,
    boolean customizationMode) {
    standard = standardMode;
    customization = customizationMode;
  }
  
  /**
   * For example, a customization model in a standard-only adapter returns false, and a standard
   * model whose DOM is read-only returns false whatever the flags are.
   */
  public boolean isTransformable(ModelAdapter model)
  {
    model.verifyReadTransaction();
    
    if (!(model instanceof XmlModelAdapter))
    {
      return false;
    }
    XmlModel xmlModel = ((XmlModelAdapter)model).getXmlModel();
    
    if (xmlModel.getTipCustomizationLayer() == null) { // Standard XML
      return standard && !xmlModel.getDomModel().isReadOnly(); 
    }
    // Customization XML
    return customization && !xmlModel.getDomModel().isReadOnly();
  }
  
  @Override
  public Boolean makeTransformable(TransformContext context) throws Exception
  {
    // The cast assumes the context's model is an XmlModelAdapter, which is the only case
    // isTransformable accepts.
    XmlModelAdapter model = (XmlModelAdapter)context.getModel();
    model.verifyReadTransaction();

    XmlModel xmlModel = model.getXmlModel();
    if (xmlModel.getTipCustomizationLayer() == null) { // Base node
      // Each branch asserts the flag that isTransformable required for that kind of model.
      assert standard;
      return super.makeTransformable(context);
    }
    
    assert customization; // Customization node
    Node node = tipNode((XMLSourceNode)context.getNode(),
      context.getProject(), context.getWorkspace());
    // When no tip node can be resolved the result is true, and nothing is made writable.
    return node == null ? true : super.makeWritable(node,
      context.getProject(), context.getWorkspace());
  }
  
  @Override
  public boolean equals(Object o)
  {
    // Adds the two mode flags to the superclass comparison; o is cast after super.equals has
    // returned true.
    return super.equals(o) && 
      standard == ((XmlTextTransformAdapter)o).standard &&
      customization == ((XmlTextTransformAdapter)o).customization;
  }
  
  @Override
  public int hashCode()
  {
     // Example: with a superclass hash of 7, standard true and customization false, the result is
     // 31*7+1 = 218, then 31*218+0 = 6758.
     int result = super.hashCode();
     result = 31 * result + (standard ? 1 : 0);
     result = 31 * result + (customization ? 1 : 0);
     return result;
  }
  
  private XMLSourceNode tipNode(XMLSourceNode baseNode, Project project,
    Workspace workspace) {
    // After a finished lookup has left the method null, later calls return null at once and never
    // retry.
    if (tipNodeMethod == null) {
      if (tipNodeMethodInitialized) {
        return null;
      }
      ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
      Extension extension = registry.findExtension("oracle.mds-dt");
      // An absent or not fully loaded extension returns before the initialized flag is set, so a
      // later call tries the lookup again.
      if (extension == null || !registry.isFullyLoaded(extension)) {
        return null;
      }
      try {
        // The class is loaded and initialized through the extension's own class loader, because it
        // is not visible to this class's loader.
        Class<?> cls = Class.forName("oracle.mds.internal.dt.IdeUtils", true,
          registry.getClassLoader("oracle.mds-dt"));
        tipNodeMethod = cls.getMethod("getTipCustNode",
          XMLSourceNode.class, Project.class, Workspace.class);
      }
      catch (ClassNotFoundException e) {
       e.printStackTrace();
       return null;
      }
      catch (NoSuchMethodException e) {
        e.printStackTrace();
        return null;
      }
      finally {
        // Runs on success and on either caught failure, so the class lookup is attempted at most
        // once after the extension has loaded.
        tipNodeMethodInitialized = true;
      }
    }

    try {
      // getTipCustNode is invoked as a static method, hence the null receiver.
      return (XMLSourceNode)tipNodeMethod.invoke(null,
        baseNode, project, workspace);
    }
    catch (IllegalAccessException e) {
      e.printStackTrace();
      // Clearing the method while the initialized flag stays true turns off all later tip-node
      // lookups for this adapter.
      tipNodeMethod = null;
      return null;
    }
    catch (InvocationTargetException e) {
      e.printStackTrace();
      tipNodeMethod = null;
      return null;
    }
  }
}
