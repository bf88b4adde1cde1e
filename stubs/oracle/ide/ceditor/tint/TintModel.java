// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor.tint;

/**
 * The nested blocks of a document that are tinted.
 */
public interface TintModel
{
}
