// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.data;

/**
 * Something that keeps its properties in a HashStructure.
 */
public interface PropertyStorage
{
  HashStructure getProperties();
}
