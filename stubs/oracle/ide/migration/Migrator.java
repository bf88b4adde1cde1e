// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.migration;

import java.io.File;

/**
 * Migrates settings of some categories from an older installation.
 */
public interface Migrator
{
  int[] getMigrationCategories();

  String getDescription(int category);

  boolean canMigrate(int category, File sourceDir);

  void setSelected(int category, boolean selected);

  boolean isSelected(int category);

  /**
   * @return messages about the migration, or null
   */
  String[] migrate(File sourceDir, File destDir);
}
