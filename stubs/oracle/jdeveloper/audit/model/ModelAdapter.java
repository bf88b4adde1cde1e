// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.model;

import java.net.URL;
import java.util.Collections;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Adapts one IDE model (a file, project or workspace) to the audit framework.
 * Subclasses map constructs to locations.
 */
public abstract class ModelAdapter
{
  private final ModelFactory _factory;
  private final ModelType _type;
  private final Workspace _workspace;
  private final Project _project;
  private final Node _node;
  private final URL _url;

  protected ModelAdapter(ModelFactory factory, ModelType type, Workspace workspace,
                         Project project, Node node, URL url)
  {
    _factory = factory;
    _type = type;
    _workspace = workspace;
    _project = project;
    _node = node;
    _url = url;
  }

  public ModelFactory getFactory()
  {
    return _factory;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public Project getProject()
  {
    return _project;
  }

  public Node getNode()
  {
    return _node;
  }

  public URL getUrl()
  {
    return _url;
  }

  /** The IDE context of this model: its node, project and workspace. */
  public Context getIdeContext()
  {
    return new Context(null, _workspace, _project, _node);
  }

  /** Checks that a read transaction is active; the base adapter needs none. */
  public void verifyReadTransaction()
  {
  }

  public Location getLocation(int offset, int length)
  {
    return new Location(this, offset, length, false);
  }

  /** The construct an audit of this model starts from. */
  public Object getRootHook()
  {
    return null;
  }

  /** The constructs directly within a construct. */
  public Iterator getContainedConstructs(Object construct)
  {
    return Collections.emptyIterator();
  }

  /** Returns the location of a construct, or null if it is not in this model. */
  public Location getLocation(Object construct)
  {
    return null;
  }

  /** Returns the focus of a construct at a location; by default the location itself. */
  public Location getFocusLocation(Object construct, Location location)
  {
    return location;
  }

  /** Returns the text of a range, or null if the model has no text. */
  public String getText(int offset, int length)
  {
    return null;
  }

  public boolean contains(Object construct, Location location)
  {
    Location outer = getLocation(construct);
    return outer != null &&
           contains(outer.getOffset(), outer.getLength(), location);
  }

  /** True if the location lies within the given range. */
  protected boolean contains(int offset, int length, Location location)
  {
    return location.getOffset() >= offset &&
           location.getEndOffset() <= offset + length;
  }

  /** Describes a location for messages: the file and the range. */
  public String contextDescription(Location location)
  {
    return _url + " [" + location.getOffset() + ", " + location.getEndOffset() + ")";
  }

  @Override
  public String toString()
  {
    return getClass().getSimpleName() + "[" + _url + "]";
  }
}
