// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

/** Is told about changes of an observed model object. */
public interface Observer
{
  void update(Object observed, UpdateMessage change);
}
