/*
 * Describes XML models to the audit framework. Roots are XMLSourceNode elements and contained
 * elements are XmlSelectionElement, each wrapped by a new XmlModelAdapter. DOM Document and
 * Element serve as presentation types and get labels, summaries and icons. The type collections
 * are fixed immutable lists returned as they are.
 */
package oracle.jdeveloper.audit.xml;

import java.net.URL;
import java.util.Collection;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.ImmutableList;
import oracle.jdeveloper.audit.model.ContainerModelAdapter;
import oracle.jdeveloper.audit.model.ContentDirectory;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.model.ModelFactory;
import oracle.jdeveloper.audit.model.ModelType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * {@code ModelType} for an {@code XmlModel} and the elements within it.
 * The elements within an {@code XmlModel} are in the {@code ContainedElementTypes} of this 
 * {@code ModelType}
 */
public class XmlModelType extends ModelType
{
	public XmlModelType()
	{
		super();
	}

  public Collection<Class<? extends ModelAdapter>> getModelAdapterTypes()
  {
    return modelAdapterTypes;
  }

  public Collection<Class<? extends oracle.ide.model.Element>> getRootElementTypes()
  {
    return rootElementTypes;
  }

  public Collection<Class<? extends oracle.ide.model.Element>> getContainedElementTypes()
  {
    return containedElementTypes;
  }

  public Collection<Class<?>> getPresentationTypes()
  {
    return presentationTypes;
  }

  /**
   * The element and project are ignored; any element counts as auditable once both a directory and
   * a workspace are present.
   */
  public boolean isAuditable(oracle.ide.model.Element element, ContentDirectory directory, Project project,
      Workspace workspace)
  {
    // Include all files located inside of directories that are part of the project.
	return directory != null && workspace != null;
  }

  /**
   * root is cast to XMLSourceNode, matching the single declared root element type; any other root
   * would fail the cast.
   */
  public ModelAdapter createModelAdapter(ModelFactory modelFactory, oracle.ide.model.Element root, URL url,
      ContainerModelAdapter directory, ContainerModelAdapter project,
      ContainerModelAdapter workspace)
  {
	  // a new XmlModelAdapter is created for every IDE element
	  return new XmlModelAdapter(modelFactory, this, workspace, project, directory,
	      (XMLSourceNode) root, url);
  }

  /**
   * Takes the text after the last dot, for example org.w3c.dom.Element gives "Element" and
   * org.w3c.dom.Attr gives "Attribute"; a name with no dot gives lastIndexOf -1, so the full name
   * is used.
   */
  public String label(Class theClass)
  {
    String className = theClass.getName();
    String label = className.substring(className.lastIndexOf('.') + 1);
    if ("Attr".equals(label))
      label = "Attribute";
    return label;
  }

  /**
   * For example Element.class yields "XML Element construct".
   */
  public String summary(Class theClass)
  {
    return "XML " + label(theClass) + " construct";
  }

  /**
   * Only DOM Element and Document have icons; the Element icon is loaded from the XMLSourceNode
   * class's resources on first use and reused, and every other class gets null.
   */
  public Icon icon(Class theClass)
  {
    if (theClass == Element.class)
    {
      if (null == ELEMENT_ICON)
      {
        // element icon bundled alongside XMLSourceNode
        java.net.URL iconURL = XMLSourceNode.class.getResource("icons/node.gif");
        ELEMENT_ICON = new ImageIcon(iconURL);
      }
      return ELEMENT_ICON;
    }
    else if (theClass == Document.class)
      return OracleIcons.getIcon("xmlfile.png");
    return null;
  }
  
  
  /**
   * Static, so the loaded Element icon is shared by all instances of this type.
   */
  private static Icon ELEMENT_ICON;
  private final ImmutableList<Class<? extends ModelAdapter>> modelAdapterTypes = new ImmutableList<Class<? extends ModelAdapter>>(
      XmlModelAdapter.class);
  private final ImmutableList<Class<? extends oracle.ide.model.Element>> rootElementTypes =
    new ImmutableList<Class<? extends oracle.ide.model.Element>>(XMLSourceNode.class);
  private final ImmutableList<Class<? extends oracle.ide.model.Element>> containedElementTypes =
    new ImmutableList<Class<? extends oracle.ide.model.Element>>(XmlSelectionElement.class);
  private final ImmutableList<Class<?>> presentationTypes = new ImmutableList<Class<?>>(
      Document.class, Element.class);
}
