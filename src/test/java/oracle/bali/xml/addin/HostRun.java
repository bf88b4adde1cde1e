package oracle.bali.xml.addin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.ideimpl.IdeMain;

/**
 * The host with the plug-in loaded, booted once for all tests, and its commands run as a user
 * runs them.
 */
public final class HostRun
{
  /** Runs the commands in the project folder and returns what the host printed. */
  public static synchronized String run(File project, String commands) throws Exception
  {
    if (_ide == null)
    {
      // the host shows its window where there is a display (CI gives one), else runs headless
      if (System.getenv("DISPLAY") == null)
        System.setProperty("java.awt.headless", "true");
      // the host's user settings (preferences) go to a folder of this run
      if (System.getProperty("ide.user.dir") == null)
        System.setProperty("ide.user.dir", Files.createTempDirectory("ide-user").toString());
      _ide = new IdeMain(new PrintStream(_out, true, "UTF-8"));
      _ide.boot();
    }
    _out.reset();
    _ide.run(new StringReader("project " + project + "\n" + commands));
    return _out.toString("UTF-8");
  }

  public static File write(File dir, String name, String text) throws Exception
  {
    File file = new File(dir, name);
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return file;
  }

  private static IdeMain _ide;
  private static final ByteArrayOutputStream _out = new ByteArrayOutputStream();
}
