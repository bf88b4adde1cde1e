/*
 * Adapts the Swing inspector gui to the IDE: it creates JDevDomPropertyModel instances, hosts each
 * property inspector in a JDevInspectorWindow, registers IDE property editors and builds IDE
 * toolbar buttons. The window made for an inspector is stored on that inspector as a client
 * property. disposePropertyInspector reads it back to shut the window down, so these two calls
 * work as a pair. Issue lists come from the view's JDevXmlContext, narrowed to the issues attached
 * to one node. Editors for Java class values are replaced by a class picker limited to a base
 * class when the node's reference metadata names one.
 */
package oracle.bali.xml.gui.jdev.inspector;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyEditor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.inspector.PropertyInspector;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.util.JavaTypeManager;
import oracle.bali.xml.grammar.util.SimpleTypeConverter;
import oracle.bali.xml.gui.base.inspector.XmlDomPropertyModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.inspector.SwingInspectorGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.XmlMetadataConstants;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.util.SimpleTypePropertyEditorManager;
import oracle.ide.controls.ToggleAction;
import oracle.ide.controls.ToggleToolButton;
import oracle.ide.controls.ToolButton;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;

import org.w3c.dom.Node;

public class JDevInspectorGui extends SwingInspectorGui
{
  public JDevInspectorGui(XmlView xmlView)
  {
    super(xmlView);
  }

  /**
   * Both factory methods return the IDE subclass, so the inspector gets its extra icon and help
   * columns.
   */
  public XmlDomPropertyModel createPropertyModel(
    Node node,
    XmlKey nodeKey)
  {
    return new JDevDomPropertyModel(node, nodeKey, this);
  }

  public XmlDomPropertyModel createPropertyModel(Node node,
                                                 List<XmlKey> keys)
  {
    return new JDevDomPropertyModel(node, keys, this);
  }

  protected PropertyInspector createPropertyInspectorInstance()
  {
    // Keeping the window as a client property of its inspector lets disposePropertyInspector reach
    // it later without a separate map.
    JDevInspectorWindow window = new JDevInspectorWindow(this);
    PropertyInspector inspector = window.getPropertyInspector();
    
    inspector.putClientProperty(_BOGUS_INSPECTOR_WINDOW, window);

    return inspector;
  }

  public void disposePropertyInspector(PropertyInspector inspector)
  {
    // The superclass is disposed first. The window is then notified and the client property
    // cleared, so a repeated call finds no window and does nothing more.
    super.disposePropertyInspector(inspector);
    JDevInspectorWindow window = (JDevInspectorWindow)inspector.getClientProperty(_BOGUS_INSPECTOR_WINDOW);

    
    if (window != null)
    {
      window.stateChange(3);
      inspector.putClientProperty(_BOGUS_INSPECTOR_WINDOW, null);
    }
  }
  
  public void registerPropertyEditors()
  {
    super.registerPropertyEditors();
    
    // The URI editor class is resolved by name through the Java-class type converter, not through
    // a compile-time reference.
    String uriClassName = "oracle.bali.xml.gui.jdev.inspector.editors.JDevURIEditor";
    
    try {
    	
    SimpleTypeConverter converter =
      JavaTypeManager.getInstance().
        getSimpleTypeConverter(XmlMetadataConstants.TYPE_JAVACLASS);
   
    Class uriClass = (Class)converter.convertToJavaType(uriClassName, null);
    
    // Registers the URI editor for the XML Schema anyURI type and as the default URI editor. A
    // GrammarException skips the rest of the try block and leaves the URI editor unregistered,
    // while the image and Java class defaults below are registered either way.
    SimpleTypePropertyEditorManager.getInstance().registerPropertyEditor(
        "http://www.w3.org/2001/XMLSchema", "anyURI", uriClass);
        registerDefaultIdentifier(DEFAULT_EDITOR_URI, uriClassName);

    } catch(GrammarException ignored) {}
    
    // register the JDev versions of the Image and Java class editors
    registerDefaultIdentifier(
      DEFAULT_EDITOR_IMAGE,
      "oracle.bali.xml.gui.jdev.inspector.editors.JDevImageEditor");
    registerDefaultIdentifier(
      DEFAULT_EDITOR_JAVACLASS,
      "oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor");
    
  }

  /**
   * Inspectors hosted in an IDE window report their owner's GUI component as the container; any
   * other inspector gets the superclass behaviour.
   */
  public Component getInspectorContainer(PropertyInspector pi)
  {
    if (pi instanceof JDevPropertyInspector)
    {
      return ((JDevPropertyInspector)pi).getOwner().getGUI();
    }
    return super.getInspectorContainer(pi);
  }

  public List<? extends Issue> getNodeMessageList(Node node)
  {
    // A null node has no issues, and the context is not read at all.
    if (node == null)
      return Collections.emptyList();
    
    // The view's context must be a JDevXmlContext, or this cast fails.
    JDevXmlContext context = (JDevXmlContext)getView().getContext();
    IssueList issueList = context.getIssueList();
    List<Issue> issues = new ArrayList<Issue>(issueList.size());
    // Keeps only the issues whose construct is this exact node object, compared by identity, in
    // the issue list's iteration order.
    for (Issue i : issueList)
    {
      if (_isValidProperty(i.getConstruct(), node))
        issues.add(i);
    }
    return issues;
  }

  protected PropertyEditor createPropertyEditor(
    Node node,
    XmlKey nodeKey,
    Object value)
  {
    PropertyEditor pe = null;
    
    XmlMetadataResolver resolver = getView().getXmlMetadataResolver();
    String s = resolver.getPropertyEditor(nodeKey);    
    
    // A class picker is tried when the metadata names no editor, or names the Java-class editor by
    // its default id or its class name. Any other named editor goes straight to the superclass.
    if (s == null || DEFAULT_EDITOR_JAVACLASS.equals(s) || "oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor".equals(s))
    {
      ReferenceFactory refFactory = resolver.getReferenceFactory(nodeKey);
        
      if (refFactory != null)
      {
        // Only a reference factory that carries a JAVA_CLASS property supplies the base class the
        // picker is limited to.
        if (refFactory.hasProperty("JAVA_CLASS"))
        {
          String baseClass = (String) refFactory.getProperty(
          "JAVA_CLASS");
          pe = __loadClassPickerEditor(baseClass);            
        }
      }
    }

    // Falls back to the superclass whenever no picker was built, including when loading it
    // returned null.
    if (pe == null)
    {
      pe = super.createPropertyEditor(node, nodeKey, value);
    }
    
    return pe;
  }

  /**
   * Loads the class picker editor by name and calls its String constructor with baseClass. Each
   * reflective failure, a GrammarException, or a resolved class that is not a PropertyEditor
   * yields null, and createPropertyEditor then uses the default editor.
   */
  PropertyEditor __loadClassPickerEditor(String baseClass)
  {
    PropertyEditor pe = null;
    try
    {
      SimpleTypeConverter converter =
        JavaTypeManager.getInstance().
          getSimpleTypeConverter(XmlMetadataConstants.TYPE_JAVACLASS);
      Class c = (Class)converter.convertToJavaType(
        "oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor",
        null);
      if (PropertyEditor.class.isAssignableFrom(c))
      {
        Constructor constructor = c.getConstructor(new Class[]{String.class});
        pe = (PropertyEditor)constructor.newInstance(new Object[]{baseClass});
      }
    }
    catch (NoSuchMethodException n)
    {}
    catch (InstantiationException ie)
    {}
    catch (IllegalAccessException iae)
    {}
    catch (InvocationTargetException ite)
    {}
    catch (GrammarException ge)
    {}
    return pe;
  }

  /**
   * Same dispatch as getInspectorContainer, returning the owner's toolbar instead.
   */
  protected Container getInspectorToolbar(PropertyInspector pi)
  {
    if (pi instanceof JDevPropertyInspector)
    {
      return ((JDevPropertyInspector)pi).getOwner().getToolbar();
    }
    return super.getInspectorToolbar(pi);
  }

  protected JButton createResetButton()
  {
    return new ToolButton(null);
  }

  protected JToggleButton createDatabindingButton()
  {
    // The action's actionPerformed does nothing; the item listener below only keeps the tooltip in
    // step with the toggle state.
    ToggleAction ta = new ToggleAction(getTranslatedString("INSPECTOR.ADD_DATABINDING"), getDatabindingToolbarIcon())
    {
      public void actionPerformed(ActionEvent e)
      {
        // empty body
      }
    };
    ToggleToolButton ttb = new ToggleToolButton(ta);
    
    ItemListener il = new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // When the button becomes selected the tooltip switches to the remove-databinding text,
        // and it returns to the add text when deselected.
        String tooltipKey =
            (e.getStateChange() == ItemEvent.SELECTED) ?
             "INSPECTOR.REMOVE_DATABINDING" : "INSPECTOR.ADD_DATABINDING";
        String tooltip = getTranslatedString(tooltipKey);
        ta.putValue(Action.SHORT_DESCRIPTION, tooltip);
      }
    };
    ttb.addItemListener(il);
    
    return ttb;
  }

  protected JToggleButton createSelectTextResourceButton()
  {
    // The icon image is loaded as a resource relative to the SwingInspectorGui class.
    Image image = ImageUtils.getImageResource(
        SwingInspectorGui.class, "image/selectTextResource.png"); //NOI18N
    Icon icon = new ImageIcon(image);

    ToggleAction ta = new ToggleAction(
        getTranslatedString("INSPECTOR.ADD_TEXT_RESOURCE"), icon) //NOI18N
    {
      public void actionPerformed(ActionEvent e)
      {
        // empty body
      }
    };
    ToggleToolButton ttb = new ToggleToolButton(ta);
    
    ItemListener il = new ItemListener()
    {
      // Unlike the databinding button, this one resets the tooltip to the same add-text-resource
      // text on every state change.
      public void itemStateChanged(ItemEvent e)
      {
        String tooltipKey = "INSPECTOR.ADD_TEXT_RESOURCE";
        String tooltip = getTranslatedString(tooltipKey);
        ta.putValue(Action.SHORT_DESCRIPTION, tooltip);
      }
    };
    ttb.addItemListener(il);
    
    return ttb;
  }
  
  
  private boolean _isValidProperty(Object o, Node node)
  {
    // True only when o is the very same Node instance as node; a null or any other construct gives
    // false.
    if ((o == null) || !(o instanceof Node) || (node != o))
      return false;

    return true;
  }

  /**
   * Key under which createPropertyInspectorInstance stores the window and disposePropertyInspector
   * finds it, a string that starts with this class's name.
   */
  private static final Object _BOGUS_INSPECTOR_WINDOW =
    JDevInspectorGui.class.getName() +
    " bogus inspector window"; 
}
