// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.layout;

public class ViewId
{
  private final String _id;
  private final String _title;

  public ViewId(String id, String title)
  {
    _id = id;
    _title = title;
  }

  public String getId()
  {
    return _id;
  }

  public String getTitle()
  {
    return _title;
  }
}
