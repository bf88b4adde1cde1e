// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

/** A set of attribute flags of an element. */
public interface Attributes
{
  boolean isSet(int attribute);

  void set(int attribute);
}
