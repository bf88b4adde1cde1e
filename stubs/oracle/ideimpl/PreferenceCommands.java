// Host IDE stand-in: Tools > Preferences, the answers to open pages and dialogs, and the migration
// of an older settings folder.
package oracle.ideimpl;

import java.io.File;

import oracle.ide.Ide;
import oracle.ide.config.IdeSettingsMigrator;
import oracle.ide.config.Preferences;
import oracle.ide.migration.MigrationManager;
import oracle.ide.migration.Migrator;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

import org.w3c.dom.Element;

/**
 * prefs PAGE, click LABEL, set LABEL VALUE, ok, cancel, migrate DIR. The preference pages and
 * migrators are the manifest's preference-page (class, title) and migrator (class) entries.
 */
public class PreferenceCommands implements HostCommands.CommandSet
{
  public void install(final HostCommands c)
  {
    DialogDriver.setOut(c.getOut());
    c.register("prefs", arg -> _prefs(c, arg.trim()));
    c.register("click", arg -> DialogDriver.click(arg.trim()));
    c.register("set", arg -> DialogDriver.set(arg.trim()));
    c.register("ok", arg -> DialogDriver.ok());
    c.register("cancel", arg -> DialogDriver.cancel());
    c.register("migrate", arg -> _migrate(c, arg.trim()));
  }

  /** Opens the preference page with that class name (or title) on the IDE preferences. */
  private void _prefs(HostCommands c, String name) throws Exception
  {
    for (Element page : c.getIde().getRegistrations("preference-page"))
    {
      if (name.equals(page.getAttribute("class")) || name.equals(page.getAttribute("title")))
      {
        final DefaultTraversablePanel panel = (DefaultTraversablePanel)IdeMain.newInstance(
          getClass().getClassLoader().loadClass(page.getAttribute("class")));
        final TraversableContext tc = new TraversableContext(Preferences.getPreferences());
        panel.onEntry(tc);
        DialogDriver.open(page.getAttribute("title"), panel, ok -> {
          ApplyEvent event = new ApplyEvent(tc);
          if (!ok)
          {
            if (panel instanceof ApplyListener)
              ((ApplyListener)panel).cancel(event);
            return true;
          }
          try
          {
            panel.onExit(tc);
          }
          catch (TraversalException e)
          {
            c.getOut().println(e.getMessage());
            return false;
          }
          if (panel instanceof ApplyListener)
            ((ApplyListener)panel).apply(event);
          Preferences.getPreferences().save();
          return true;
        });
        return;
      }
    }
    c.getOut().println("no preference page " + name);
  }

  /** Runs every migrator over the older settings folder, then saves the preferences. */
  private void _migrate(HostCommands c, String dir) throws Exception
  {
    File source = c.file(dir);
    MigrationManager mm = MigrationManager.getMigrationManager();
    if (mm.getMigrator(IdeSettingsMigrator.class) == null)
    {
      mm.addMigrator(new IdeSettingsMigrator());
      for (Element m : c.getIde().getRegistrations("migrator"))
      {
        mm.addMigrator((Migrator)IdeMain.newInstance(
          getClass().getClassLoader().loadClass(m.getAttribute("class"))));
      }
    }
    // the user's choice in the migration dialog: the IDE settings, when there are any
    mm.getMigrator(IdeSettingsMigrator.class).setSelected(0, source.isDirectory());
    File dest = new File(Ide.getUserSettingsDirectory());
    for (Migrator m : mm.getMigrators())
    {
      String[] messages = m.migrate(source, dest);
      for (int i = 0; messages != null && i < messages.length; i++)
        c.getOut().println(messages[i]);
    }
    Preferences.getPreferences().save();
    c.getOut().println("migrated settings from " + source);
  }

}
