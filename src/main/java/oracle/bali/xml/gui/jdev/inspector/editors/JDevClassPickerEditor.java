package oracle.bali.xml.gui.jdev.inspector.editors;

import java.beans.PropertyEditorSupport;

import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.util.JavaTypeManager;
import oracle.bali.xml.metadata.XmlMetadataConstants;

/**
 * A property editor of a Java class name.
 *
 * The class must be of the base class given to the editor: the base class itself, a subclass
 * or an implementation of it. An empty name clears the value.
 */
public class JDevClassPickerEditor extends PropertyEditorSupport
{
  public JDevClassPickerEditor(String baseClass)
  {
    _baseClass = baseClass;
  }

  /**
   * @throws IllegalArgumentException when no class has the name, or it is not of the base class
   */
  public void setAsText(String text) throws IllegalArgumentException
  {
    if ((text != null) && (text.length() > 0) &&
        !_toClass(_baseClass).isAssignableFrom(_toClass(text)))
    {
      throw new IllegalArgumentException(text + " is not a " + _baseClass);
    }
    setValue(text);
  }

  /**
   * Converts a class name through the Java-class converter, as the inspector gui loads its
   * editors.
   */
  private static Class _toClass(String name)
  {
    try
    {
      return (Class)JavaTypeManager.getInstance().
        getSimpleTypeConverter(XmlMetadataConstants.TYPE_JAVACLASS).convertToJavaType(name, null);
    }
    catch (GrammarException e)
    {
      throw new IllegalArgumentException(e.getMessage());
    }
  }

  private final String _baseClass;
}
