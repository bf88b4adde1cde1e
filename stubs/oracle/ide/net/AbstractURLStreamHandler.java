// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.net.URLStreamHandler;

/** Base of the IDE's URL stream handlers. */
public abstract class AbstractURLStreamHandler extends URLStreamHandler
{
}
