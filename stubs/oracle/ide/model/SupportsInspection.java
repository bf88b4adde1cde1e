// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

/** Marks an element that the property inspector can show. */
public interface SupportsInspection
{
}
