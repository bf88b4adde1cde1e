// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.index;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

/**
 * The index of a project's files: the entries the indexers gave for each file. A query first
 * brings the index up to date with the project's files.
 */
public class Index
{
  private final ReentrantLock _lock = new ReentrantLock();
  private final Project _project;
  private final Map<URL, DataCollector> _files = new LinkedHashMap<URL, DataCollector>();

  Index(Project project)
  {
    _project = project;
  }

  /**
   * Finds the entries whose key and value hash match a criterion; "file.extension" limits the
   * files searched.
   */
  public BackgroundTask<Collection<QueryResult>> queryEx(final QueryCriteria criteria)
  {
    BackgroundTask<Collection<QueryResult>> task =
      new BackgroundTask<Collection<QueryResult>>(() -> _query(criteria.getCriteria()));
    task.run();
    return task;
  }

  /** Keeps the index from changing until unlock. */
  public void lock() throws LockFailedException
  {
    _lock.lock();
  }

  public void unlock()
  {
    _lock.unlock();
  }

  /** Tells the manager the index is no longer used; nothing is held. */
  public void release()
  {
  }

  synchronized void put(URL url, DataCollector data)
  {
    _files.put(url, data);
  }

  synchronized void retain(Collection<URL> urls)
  {
    _files.keySet().retainAll(urls);
  }

  private Collection<QueryResult> _query(Map<String, String> criteria)
  {
    IndexManager.getIndexManager().update(_project);
    Collection<QueryResult> results = new ArrayList<QueryResult>();
    String extension = criteria.get("file.extension");
    synchronized (this)
    {
      for (Map.Entry<URL, DataCollector> file : _files.entrySet())
      {
        if (extension != null &&
            !extension.replaceFirst("^\\.?", ".").equals(URLFileSystem.getSuffix(file.getKey())))
          continue;
        DataCollector data = file.getValue();
        for (int i = 0; i < data.size(); i++)
        {
          String value = criteria.get(data.getKey(i));
          int[] entry = data.getEntry(i);
          if (value != null && !"file.extension".equals(data.getKey(i)) &&
              value.hashCode() == entry[0])
            results.add(new QueryResult(file.getKey(), entry[2], entry[3] - entry[2]));
        }
      }
    }
    return results;
  }
}
