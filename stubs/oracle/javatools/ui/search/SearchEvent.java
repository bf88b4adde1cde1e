// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.search;

import java.util.EventObject;

/**
 * A search request from a search field.
 */
public class SearchEvent extends EventObject
{
  public enum Direction
  {
    FORWARD,
    BACKWARD
  }

  public SearchEvent(Object source, String searchText, Direction direction)
  {
    super(source);
    _searchText = searchText;
    _direction = direction;
  }

  public String getSearchText()
  {
    return _searchText;
  }

  public Direction getDirection()
  {
    return _direction;
  }

  private final String _searchText;
  private final Direction _direction;
}
