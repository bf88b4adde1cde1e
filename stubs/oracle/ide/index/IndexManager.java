// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.index;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.Ide;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.javatools.buffer.TextBuffer;

/**
 * Gives the index of each project, and runs the registered indexers over the files of the
 * project's folder to fill it.
 */
public class IndexManager
{
  private static final IndexManager _sInstance = new IndexManager();
  private final Map<Project, Index> _indexes = new WeakHashMap<Project, Index>();
  private final List<Indexer> _indexers = new CopyOnWriteArrayList<Indexer>();

  public static IndexManager getIndexManager()
  {
    return _sInstance;
  }

  public synchronized Index getIndex(Project project)
  {
    Index index = _indexes.get(project);
    if (index == null)
    {
      index = new Index(project);
      _indexes.put(project, index);
    }
    return index;
  }

  /** The index of a project, for a set of its contents; one index covers them all. */
  public Index getIndex(Project project, ContentSet content)
  {
    return getIndex(project);
  }

  /** Adds an indexer that the host's manifest names. */
  public void addIndexer(Indexer indexer)
  {
    _indexers.add(indexer);
  }

  /** Indexes the files in the project's folder (and below) again, from their current text. */
  public void update(Project project)
  {
    if (project == null || project.getURL() == null)
      return;
    List<URL> urls = new ArrayList<URL>();
    _list(new File(project.getURL().getPath()).getParentFile(), urls);
    Index index = getIndex(project);
    for (URL url : urls)
    {
      DataCollector data = new DataCollector();
      try
      {
        Node node = NodeFactory.findOrCreate(url);
        if (node instanceof TextNode)
        {
          TextBuffer buffer = ((TextNode)node).acquireTextBuffer();
          try
          {
            IndexingContext context =
              new IndexingContext(Ide.getActiveWorkspace(), project, node, buffer);
            for (Indexer indexer : _indexers)
            {
              indexer.startIndexing(context);
              indexer.index(context, data);
              indexer.endIndexing(context);
            }
          }
          finally
          {
            ((TextNode)node).releaseTextBuffer();
          }
        }
      }
      catch (Exception e)
      {
        Logger.getLogger(IndexManager.class.getName()).log(Level.WARNING, "Cannot index " + url, e);
      }
      index.put(url, data);
    }
    index.retain(urls);
  }

  private static void _list(File dir, List<URL> urls)
  {
    File[] files = (dir != null) ? dir.listFiles() : null;
    if (files == null)
      return;
    java.util.Arrays.sort(files);
    for (File f : files)
    {
      if (f.isDirectory())
        _list(f, urls);
      else if (!f.getName().endsWith(".jpr") && !f.getName().endsWith(".jws"))
        urls.add(URLFactory.newFileURL(f));
    }
  }
}
