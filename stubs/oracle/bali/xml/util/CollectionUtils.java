// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.util;

import java.lang.reflect.Array;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.javatools.util.Filter;

public class CollectionUtils
{
  /** @return an array of the given type with the items the filter matches. */
  public static <T> T[] toArray(Class<T> type, Collection<? extends T> items,
                                Filter<? super T> filter)
  {
    List<T> matched = new ArrayList<T>();
    for (T item : items)
    {
      if (filter == null || filter.matches(item))
        matched.add(item);
    }
    @SuppressWarnings("unchecked")
    T[] array = (T[])Array.newInstance(type, matched.size());
    return matched.toArray(array);
  }
}
