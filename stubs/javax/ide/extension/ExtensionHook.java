// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

/**
 * Visitor registered for the root element of an extension hook.
 */
public abstract class ExtensionHook extends ElementVisitor
{
}
