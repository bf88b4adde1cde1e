// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share;

import java.util.AbstractList;

/** A read-only list view of an array. */
public class UnmodifiableArrayList<E> extends AbstractList<E>
{
  public UnmodifiableArrayList(E[] array)
  {
    _array = array;
  }

  @Override
  public E get(int index)
  {
    return _array[index];
  }

  @Override
  public int size()
  {
    return _array.length;
  }

  private final E[] _array;
}
