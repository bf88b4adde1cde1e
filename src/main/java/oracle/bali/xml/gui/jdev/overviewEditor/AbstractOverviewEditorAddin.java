package oracle.bali.xml.gui.jdev.overviewEditor;

import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.util.MenuSpec;

/**
 * Add-in class which registers an XML overview editor.  
 * 
 * @see AbstractOverviewEditor
 */
public abstract class AbstractOverviewEditorAddin 
  extends EditorAddin
  implements PreferredLayoutListener
{
  /**
   * This overload only registers the panel wrapper factory. Subclasses call the three-argument
   * initialize to register the node class, editor and layout listener.
   */
  public void initialize()
  {
    registerPanelWrapperFactory();
  }

  /**
   * Initializer method that does the following:
   * <ol>
   * <li> XMLEditorAddin registration
   * <li> Editor registration
   * <li> PreferredLayoutListener registration
   * </ol>
   *
   * @param xmlSourceNodeClass The XML source node class for the
   *                           Editor being implemented
   * @param extension The file extension for the Editor being implemented
   * @param preferredLayoutBaseName Preferred layout base name
   */
  protected void initialize(
    Class xmlSourceNodeClass,
    String extension,
    String preferredLayoutBaseName
    )
  {
    // Register with XMLEditorAddin
    XMLEditorAddin.register(xmlSourceNodeClass, extension);

    // Register with EditorManager
    EditorManager em = EditorManager.getEditorManager();
    // The add-in is registered for exactly one source node class.
    em.register(this, new Class[]{xmlSourceNodeClass});

    // Register a PreferredLayoutListener
    registerPreferredLayoutListener(xmlSourceNodeClass, preferredLayoutBaseName);
  }

  /**
   * Registers the PanelWrapperFactory
   */
  protected abstract void registerPanelWrapperFactory();
  
  /**
   * Method to register PreferredLayoutListener.  Subclasses can override this
   * method to customize where the panels are placed.
   *
   * The default registers this add-in as the PreferredLayoutListener.
   *
   * @param xmlSourceNodeClass The XML source node class for the
   *                           Editor being implemented
   * @param preferredLayoutBaseName Preferred layout base name
   */
  protected void registerPreferredLayoutListener(
    Class xmlSourceNodeClass,
    String preferredLayoutBaseName
    )
  {
    // getEditorClass comes from the subclass. This add-in then receives onInitializeLayout and
    // onPreferredLayoutActivate for that node and editor class pair.
    EditorManager.getEditorManager().registerPreferredLayoutListener(
                                       xmlSourceNodeClass,
                                       getEditorClass(),
                                       preferredLayoutBaseName,
                                       this);
  }

  /**
   * Returns false.
   */
  public boolean isDuplicable()
  {
    return false;
  }

  /**
   * Returns true.
   */
  public boolean isDefault()
  {
    return true;
  }    

  //
  // PreferredLayoutListener interfaces
  //
  public void onInitializeLayout(PreferredLayoutEvent event)
  {
    // Get the Layout
    Layout layout = event.getLayout();

    // Show palette and inspector for this editor
    layout.setProperty("Layout.ShowPalette2", Boolean.TRUE.toString());
    // Layout properties are stored as strings, so Boolean.TRUE.toString() stores "true".
    layout.setProperty("Layout.ShowInspector", Boolean.TRUE.toString());
  }

  public void onPreferredLayoutActivate(PreferredLayoutEvent event)
  {
    // Default implementation does nothing
  }

  /**
   * Returns an override for the default MenuSpec used for Editors.
   *
   * @return The MenuSpec that was specified
   */
  public MenuSpec getMenuSpecification()
  {
    return _sMenuSpec;
  }

  /**
   * Built once at class load and shared by all instances, so the tab label follows the locale in
   * effect at that time.
   */
  private static final MenuSpec _sMenuSpec = new MenuSpec(
    OverviewEditorBundle.get("EDITOR_TAB"),
    null,
    null);
}
