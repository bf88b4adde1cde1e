// Host IDE stand-in: File > New (the gallery's wizards), the wizard buttons, and the manifest's
// actions run by a command class and its context-menu listeners.
package oracle.ideimpl;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.ide.wizard.Wizard;

import org.w3c.dom.Element;

/**
 * new WIZARD, next, back, finish. The gallery's wizards are the manifest's gallery-item (class)
 * entries; its action (id, label, command-class) entries run a new command of the class on the
 * action's context; its context-menu-listener (class) entries fill the editors' context menu.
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
    // the manifest's listeners are loaded when a menu first shows
    EditorManager.getEditorManager().getContextMenu().addContextMenuListener(new ContextMenuListener()
    {
      public void menuWillShow(ContextMenu menu)
      {
        for (ContextMenuListener l : _load())
          l.menuWillShow(menu);
      }

      public void menuWillHide(ContextMenu menu)
      {
        for (ContextMenuListener l : _load())
          l.menuWillHide(menu);
      }

      public boolean handleDefaultAction(Context context)
      {
        for (ContextMenuListener l : _load())
        {
          if (l.handleDefaultAction(context))
            return true;
        }
        return false;
      }
    });
  }

  /** Runs the gallery's wizard with that class name on the current context. */
  private void _new(String name) throws Exception
  {
    _load();
    for (Element item : _entries("gallery-item"))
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

  /** Registers the manifest's actions and makes its context-menu listeners, once. */
  private synchronized List<ContextMenuListener> _load()
  {
    if (_listeners == null)
    {
      _listeners = new ArrayList<ContextMenuListener>();
      try
      {
        for (Element a : _entries("action"))
        {
          if (!a.hasAttribute("command-class"))
            continue;
          String id = a.getAttribute("id");
          IdeAction.get(Ide.findOrCreateCmdID(id), id, a.getAttribute("label"))
                   .addController(new CommandController(_class(a.getAttribute("command-class"))));
        }
        for (Element l : _entries("context-menu-listener"))
          _listeners.add((ContextMenuListener)IdeMain.newInstance(_class(l.getAttribute("class"))));
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
    return _listeners;
  }

  private List<Element> _entries(String name)
  {
    List<Element> entries = _commands.getIde().getRegistrations().get(name);
    return (entries != null) ? entries : Collections.<Element>emptyList();
  }

  private static Class<?> _class(String name) throws ClassNotFoundException
  {
    return Class.forName(name, true, WizardCommands.class.getClassLoader());
  }

  /** Runs a new command of its class on the action's context, after the gesture's event. */
  private static final class CommandController implements Controller
  {
    CommandController(Class<?> commandClass)
    {
      _commandClass = commandClass;
    }

    public boolean handleEvent(IdeAction action, final Context context)
    {
      DialogDriver._later(() -> {
        Command command = (Command)IdeMain.newInstance(_commandClass);
        command.setContext(context);
        CommandProcessor.getInstance().invoke(command);
      });
      return true;
    }

    public boolean update(IdeAction action, Context context)
    {
      action.setEnabled(true);
      return true;
    }

    private final Class<?> _commandClass;
  }

  private HostCommands _commands;
  private List<ContextMenuListener> _listeners;
}
