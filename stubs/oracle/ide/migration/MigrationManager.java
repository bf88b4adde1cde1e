// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.migration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Knows the registered migrators.
 */
public class MigrationManager
{
  public static MigrationManager getMigrationManager()
  {
    return _sInstance;
  }

  public void addMigrator(Migrator migrator)
  {
    _migrators.add(migrator);
  }

  public List<Migrator> getMigrators()
  {
    return _migrators;
  }

  /**
   * The registered migrator of the class, or null.
   */
  public Migrator getMigrator(Class<? extends Migrator> migratorClass)
  {
    for (Migrator migrator : _migrators)
    {
      if (migratorClass.isInstance(migrator))
        return migrator;
    }
    return null;
  }

  private static final MigrationManager _sInstance = new MigrationManager();
  private final List<Migrator> _migrators = new CopyOnWriteArrayList<Migrator>();
}
