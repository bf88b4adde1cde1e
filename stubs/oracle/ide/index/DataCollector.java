// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.index;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the index entries of one file: a key, the hash of the value and
 * the text range where it occurs.
 */
public class DataCollector
{
  private final List<int[]> _entries = new ArrayList<int[]>();
  private final List<String> _keys = new ArrayList<String>();

  public void add(String key, int hash, int flags, int startOffset, int endOffset)
  {
    _keys.add(key);
    _entries.add(new int[] { hash, flags, startOffset, endOffset });
  }

  int size()
  {
    return _keys.size();
  }

  String getKey(int i)
  {
    return _keys.get(i);
  }

  /** The hash, flags, start and end offset of entry i. */
  int[] getEntry(int i)
  {
    return _entries.get(i);
  }

  /** Adds a character to a value hash; values hash like String.hashCode. */
  public int hash(int hash, char c)
  {
    return 31 * hash + c;
  }
}
