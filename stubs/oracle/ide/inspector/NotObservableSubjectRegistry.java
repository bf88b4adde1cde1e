// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class NotObservableSubjectRegistry
{
  public static NotObservableSubjectRegistry instance()
  {
    return _sInstance;
  }

  public void registerNotObservableSubject(Class subjectClass)
  {
    _classes.add(subjectClass);
  }

  private final Set<Class> _classes = new CopyOnWriteArraySet<Class>();
  private static final NotObservableSubjectRegistry _sInstance =
    new NotObservableSubjectRegistry();
}
