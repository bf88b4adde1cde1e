// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/**
 * A list of the given elements that cannot be changed.
 */
public class ImmutableList<T> extends AbstractList<T>
{
  @SafeVarargs
  public ImmutableList(T... elements)
  {
    _elements = Arrays.asList(elements.clone());
  }

  @Override
  public T get(int index)
  {
    return _elements.get(index);
  }

  @Override
  public int size()
  {
    return _elements.size();
  }

  private final List<T> _elements;
}
