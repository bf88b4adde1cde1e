// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.indexing;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

/** Makes index entries from the values of elements and attributes. */
public interface IndexingFactory
{
  /**
   * @param attrQN the attribute name, or null for element text
   * @return the entries for the value, with offsets into the value
   */
  List<IndexEntry> getIndexEntries(QualifiedName elementQN, QualifiedName attrQN, String value);

  /** An index key and value, found between start and end of a scanned string. */
  class IndexEntry
  {
    public IndexEntry(String key, String value, int start, int end)
    {
      _key = key;
      _value = value;
      _start = start;
      _end = end;
    }

    public String getKey()
    {
      return _key;
    }

    public int getValueHash()
    {
      return (_value == null)? 0: _value.hashCode();
    }

    public int getStart()
    {
      return _start;
    }

    public int getEnd()
    {
      return _end;
    }

    private final String _key;
    private final String _value;
    private final int _start;
    private final int _end;
  }
}
