// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.xml;

/** The names of a start tag. */
public class StartElementPacket
{
  public String localName;
}
