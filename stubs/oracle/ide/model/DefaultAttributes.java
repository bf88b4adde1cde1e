// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.util.BitSet;

/** Attribute flags kept in a bit set. */
public class DefaultAttributes implements Attributes
{
  public static final Attributes EMPTY_ATTRIBUTES = new DefaultAttributes()
  {
    @Override
    public void set(int attribute)
    {
      throw new UnsupportedOperationException();
    }
  };

  private final BitSet _bits = new BitSet();

  public synchronized boolean isSet(int attribute)
  {
    return _bits.get(attribute);
  }

  public synchronized void set(int attribute)
  {
    _bits.set(attribute);
  }
}
