// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of an array.
 */
public class ArrayIterator<T> implements Iterator<T>
{
  public ArrayIterator(T[] array)
  {
    _array = array;
  }

  public boolean hasNext()
  {
    return _index < _array.length;
  }

  public T next()
  {
    if (!hasNext())
      throw new NoSuchElementException();
    return _array[_index++];
  }

  private final T[] _array;
  private int _index;
}
