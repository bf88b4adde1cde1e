package oracle.bali.xml.addin.schema;

/**
 * Utility methods.
 */
public final class SchemaUtils
{
  /**
   * Constructor.  Prevent instantiation.
   */
  private SchemaUtils()
  {
  }
  
  /**
   * Set the private JDev system property used to remember whether remote
   * schemas should be loaded.
   * @param newValue
   */
  public static void setPrivateLoadRemoteSchemasSystemProperty(boolean newValue)
  {
    // System properties hold text, so the flag is stored as "true" or "false".
    System.setProperty("private.jdev.load.remote.schemas",
                       Boolean.toString(newValue));
  }
  
  /**
   * Indicates whether the public JDev system property used to control loading
   * of remote schemas is set.
   * @return True if the property is set.
   */
  public static boolean loadRemoteSchemasSystemPropertySet()
  {
    String property = System.getProperty("jdev.load.remote.schemas");
    // Only presence is tested; a value of "false" still counts as set.
    return property != null;
  }
}
