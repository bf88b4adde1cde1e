// Host IDE stand-in: File > New (the gallery's wizards) and the wizard buttons.
package oracle.ideimpl;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;

import oracle.ide.Context;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.ide.wizard.Wizard;

import org.w3c.dom.Element;

/**
 * new WIZARD, next, back, finish. The gallery's wizards are the manifest's gallery-item (class)
 * entries.
 */
public class WizardCommands implements HostCommands.CommandSet
{
  public void install(final HostCommands c)
  {
    _commands = c;
    c.register("new", arg -> _new(arg.trim()));
    c.register("next", arg -> _press(TitledWizardDialog.NEXT));
    c.register("back", arg -> _press(TitledWizardDialog.BACK));
    c.register("finish", arg -> _press(TitledWizardDialog.FINISH));
  }

  /** Runs the gallery's wizard with that class name on the current context. */
  private void _new(String name) throws Exception
  {
    for (Element item : _commands.getIde().getRegistrations("gallery-item"))
    {
      if (name.equals(item.getAttribute("class")))
      {
        final Wizard wizard = (Wizard)IdeMain.newInstance(_class(name));
        final Context context = _commands.getContext();
        if (!wizard.isAvailable(context))
          _commands.getOut().println(wizard.getShortLabel() + ": not available");
        else
          DialogDriver._later(() -> wizard.invoke(context));
        return;
      }
    }
    _commands.getOut().println("no wizard " + name);
  }

  /**
   * Presses a button of the open wizard and prints the page it then shows, once the work that the
   * page left to other threads is done.
   */
  private void _press(String label)
  {
    Component content = DialogDriver.getContent();
    AbstractButton button = (content != null) ? DialogDriver.findButton(content, label) : null;
    if (button == null)
    {
      _commands.getOut().println("no open wizard");
    }
    else if (!button.isEnabled())
    {
      _commands.getOut().println("disabled: " + label);
    }
    else
    {
      Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
      int opened = DialogDriver._opened;
      button.doClick(0);
      // after a dialog that the next commands answered, those commands go on meanwhile
      if (opened == DialogDriver._opened)
        _settle(before);
      if (DialogDriver.getContent() == content)
        DialogDriver.print();
    }
  }

  /** Lets the event thread run until the threads started since before are idle (at most 10 s). */
  private static void _settle(final Set<Thread> before)
  {
    final SecondaryLoop loop =
      Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
    Thread waiter = new Thread(() -> {
      EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
      for (int i = 0, quiet = 0; i < 500 && quiet < 3; i++)
      {
        try
        {
          Thread.sleep(20);
        }
        catch (InterruptedException e)
        {
          break;
        }
        boolean busy = queue.peekEvent() != null;
        for (Thread t : Thread.getAllStackTraces().keySet())
        {
          Thread.State s = t.getState();
          busy |= !before.contains(t) && t != Thread.currentThread() && !t.isDaemon() &&
            (s == Thread.State.RUNNABLE || s == Thread.State.BLOCKED);
        }
        quiet = busy ? 0 : quiet + 1;
      }
      loop.exit();
    });
    waiter.setDaemon(true);
    waiter.start();
    loop.enter();
  }


  private static Class<?> _class(String name) throws ClassNotFoundException
  {
    return Class.forName(name, true, WizardCommands.class.getClassLoader());
  }


  private HostCommands _commands;
}
