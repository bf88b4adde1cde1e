// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

/**
 * An installed extension.
 */
public class Extension
{
}
