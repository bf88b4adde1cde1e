// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.history;

/** Keeps the local history of some kind of node. */
public class Historian
{
}
