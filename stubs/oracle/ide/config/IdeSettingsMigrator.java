// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.config;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import oracle.ide.migration.Migrator;

/**
 * Migrator of the IDE settings; it records which categories are selected.
 */
public class IdeSettingsMigrator implements Migrator
{
  public int[] getMigrationCategories()
  {
    return new int[0];
  }

  public String getDescription(int category)
  {
    return null;
  }

  public boolean canMigrate(int category, File sourceDir)
  {
    return false;
  }

  public void setSelected(int category, boolean selected)
  {
    if (selected)
      _selected.add(category);
    else
      _selected.remove(category);
  }

  public boolean isSelected(int category)
  {
    return _selected.contains(category);
  }

  public String[] migrate(File sourceDir, File destDir)
  {
    return null;
  }

  private final Set<Integer> _selected = new CopyOnWriteArraySet<Integer>();
}
