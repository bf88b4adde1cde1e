// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

/** An extension of the IDE, initialized when it is loaded. */
public interface Addin
{
  void initialize();
}
