// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.datatransfer;

/**
 * How transfer data is fetched.
 */
public enum FetchMode
{
  STANDARD
}
