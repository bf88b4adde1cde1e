// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.util;

import oracle.bali.xml.grammar.GrammarException;

/** Converts the text values of a simple type to Java objects. */
public class SimpleTypeConverter
{
  SimpleTypeConverter(String type)
  {
    _type = type;
  }

  /**
   * @return the Java value of the text: a Class for the Java class type, otherwise the text
   */
  public Object convertToJavaType(String value, Object context)
    throws GrammarException
  {
    if (!JavaTypeManager.TYPE_JAVACLASS.equals(_type))
      return value;
    try
    {
      return Class.forName(value, false, SimpleTypeConverter.class.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      throw new GrammarException("No class " + value, e);
    }
  }

  private final String _type;
}
