// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import oracle.ide.history.Historian;

/** Keeps the local history of text nodes. */
public class TextNodeHistorian extends Historian
{
}
