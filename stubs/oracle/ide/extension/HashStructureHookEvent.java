// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.extension;

import java.util.EventObject;

import oracle.javatools.data.HashStructure;

public class HashStructureHookEvent extends EventObject
{
  public HashStructureHookEvent(HashStructureHook source, HashStructure combinedHashStructure,
                                HashStructure newElementHashStructure)
  {
    super(source);
    _combined = combinedHashStructure;
    _newElement = newElementHashStructure;
  }

  public HashStructure getCombinedHashStructure()
  {
    return _combined;
  }

  public HashStructure getNewElementHashStructure()
  {
    return _newElement;
  }

  private final HashStructure _combined;
  private final HashStructure _newElement;
}
