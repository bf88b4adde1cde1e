// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

import java.util.logging.Level;

/**
 * Visits one element of an extension manifest; start and end do nothing unless overridden.
 */
public abstract class ElementVisitor
{
  public void start(ElementStartContext context)
  {
  }

  public void end(ElementEndContext context)
  {
  }

  /**
   * Logs a message about the element to the extension registry's logger.
   */
  protected void log(ElementContext context, Level level, String message)
  {
    ExtensionRegistry.getExtensionRegistry().getLogger().log(level,
      context.getElementName() + ": " + message);
  }

  /**
   * The class loader of the declaring extension, kept in the scope data under "classLoader".
   */
  protected ClassLoader getMetaClassLoader(ElementContext context)
  {
    return (ClassLoader)context.getScopeData().get("classLoader");
  }
}
