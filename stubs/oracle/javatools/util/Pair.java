// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

/**
 * Two values.
 */
public class Pair<T, U>
{
  public Pair()
  {
  }

  public Pair(T first, U second)
  {
    _first = first;
    _second = second;
  }

  public T getFirst()
  {
    return _first;
  }

  public void setFirst(T first)
  {
    _first = first;
  }

  public U getSecond()
  {
    return _second;
  }

  public void setSecond(U second)
  {
    _second = second;
  }

  @Override
  public String toString()
  {
    return "(" + _first + ", " + _second + ")";
  }

  private T _first;
  private U _second;
}
