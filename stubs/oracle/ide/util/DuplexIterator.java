// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of a first iterator, then over those of a second.
 */
public class DuplexIterator<T> implements Iterator<T>
{
  public DuplexIterator(Iterator<? extends T> first, Iterator<? extends T> second)
  {
    _first = first;
    _second = second;
  }

  public boolean hasNext()
  {
    return _first.hasNext() || _second.hasNext();
  }

  public T next()
  {
    if (_first.hasNext())
      return _first.next();
    if (_second.hasNext())
      return _second.next();
    throw new NoSuchElementException();
  }

  private final Iterator<? extends T> _first;
  private final Iterator<? extends T> _second;
}
