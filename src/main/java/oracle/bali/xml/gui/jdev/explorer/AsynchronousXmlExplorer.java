package oracle.bali.xml.gui.jdev.explorer;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.bali.xml.gui.jdev.util.AsynchronousXmlGuiUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.ProgressTrackedTask;
import oracle.ide.controls.ProgressTracker;
import oracle.ide.editor.Editor;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.DefaultFolder;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.resource.ExplorerArb;
import oracle.ide.util.Assert;
import oracle.javatools.util.SwingUtils;

/**
 * AsynchronousXmlExplorer is an abstract superclass for XmlExplorer GUIs in
 * which the processing of the Context's node and its creation of the XmlContext
 * is delayed until some time after when the setContext method has been called.
 * This is handled by scheduling a task in the JDev progress bar and ensuring
 * when the XmlContext is obtained, that the setContext on the explorer is still
 * valid.
 * <p>
 * The state passed to stateChanged is recorded so that upon the setting of the
 * Context the Xml Context is fetched right away (if shown) or only once the view
 * is shown.
 * <p>
 * Subclasses overriding close should call super so that the scheduled fetch
 * can be cancelled.
 *
 * @see AbstractAsynchronousXmlExplorer
 */
abstract public class AsynchronousXmlExplorer
  extends AbstractAsynchronousXmlExplorer
{
  /**
   * Value before the first stateChanged call. Because it is not 0, continueProcessing stays false
   * until the view is shown.
   */
  protected static final int UNSET_STATE = -1;
  /**
   * The refresh delay used for the explorer and structure panel, read from
   * the "structure.refresh.delay" system property with a default of 250 ms.
   */
  private static final int REFRESH_DELAY =
    Integer.getInteger("structure.refresh.delay", 250).intValue();

  /**
   * Follows the last delay chosen by setTimerDelayForView, starting at REFRESH_DELAY.
   */
  protected int refreshDelay = REFRESH_DELAY;

  /**
   * Simple Swing timer for refreshing the explorer when new selection is made.
   */
  private class RefreshTimer extends Timer
  {
    /**
     * The delay is passed both as the initial delay and as the repeat delay. Only the initial one
     * matters, because repeats are switched off after construction.
     */
    public RefreshTimer(ActionListener al)
    {
      super(REFRESH_DELAY, al);
    }
  }

  /**
   * The ProgressTrackedTask which does the expensive fetching of the Context.
   * It is handed to the IDE progress tracker when the refresh timer fires and
   * clears itself from this field once it has run.
   */
  protected ProgressTrackedTask xmlContextGetterTask;
  /** The refresh timer for both the explorers and the structure panels. */
  private RefreshTimer refreshTimer;
  /** The last state passed to stateChanged; 0 means the view is shown. */
  private int state = UNSET_STATE;
  /** The IDE Context that is the delayed context. */
  private Context delayedContext;
  /** Used to hang onto the previous IDE Context node. */
  private Node _defaultStructureIdeContextNode;

  /**
   * Constructs an AsynchronousXmlExplorer.
   */
  public AsynchronousXmlExplorer()
  {
    setUpRefreshTimer();
  }

  // **************************************************************************
  // TIMER METHODS
  // **************************************************************************

  private void setUpRefreshTimer()
  {
    // When the delay runs out, the pending task is handed to the progress tracker. The field is
    // cleared before that, so a second firing with no new request schedules nothing.
    refreshTimer = new RefreshTimer(new ActionListener()
      {
      public void actionPerformed(ActionEvent event)
        {
        Assert.println("Refreshing SP using delay of " +refreshTimer.getInitialDelay()+ " ms");
        report("Refresh timer action with delay of " +refreshTimer.getInitialDelay()+ " ms");
        ProgressTrackedTask nextTask = xmlContextGetterTask;
        xmlContextGetterTask = null;
        if (nextTask != null)
          {
          scheduleTask(nextTask);
          }
      }
    });
    refreshTimer.setInitialDelay(REFRESH_DELAY);
    // A one-shot timer. Every restart waits the full delay again, so quick changes of selection
    // lead to one fetch, made after they stop.
    refreshTimer.setRepeats(false);
  }

  /**
   * Hands the task to the progress tracker of the IDE status bar.
   */
  protected void scheduleTask(ProgressTrackedTask task)
  {
    ProgressTracker progressTracker = Ide.getStatusBar().getProgressTracker();
    progressTracker.addTask(task);
  }

  /**
   * Sets the delay for the refresh timer.
   * @param view the view of the IDE Context, may be null
   */
  protected void setTimerDelayForView(Object view)
  {
    int delay = REFRESH_DELAY;

    boolean useDoubleClickTime = true;
    // the multi-click interval is used; otherwise editors would use the
    // standard delay and other views a multiple of it.
    if (useDoubleClickTime)
    {
      // The delay is the desktop multi-click interval, or 400 ms when that property is missing.
      delay = _getMultiClickInterval();
    }
    else if (view instanceof Editor)
    {
      delay = REFRESH_DELAY;
    }
    else
    {
      delay = REFRESH_DELAY * 2;
    }

    refreshTimer.setInitialDelay(delay);
    // Kept in step with the timer's initial delay.
    refreshDelay = delay;
  }

  // **************************************************************************
  // SETCONTEXT/GETCONTEXT Methods
  // **************************************************************************

  /**
   * Sets the ide Context on the explorer. When the Context is for a different
   * node, a default structure is shown and the expensive creation of the
   * XmlContext is deferred until some time after this method.
   * @param ideContext The IDE Context.
   */
  public void setContext(Context ideContext)
  {
    report("context set");
    // delay required regardless
    setTimerDelayForView(ideContext == null ? null : ideContext.getView());

    Context currentContext = getContext();

    if (ideContext != null && ideContext.getNode() != null)
    {
      // The node is already shown. If no fetch is waiting, the Context is applied at once.
      // Otherwise only the wait restarts, and the waiting delayedContext is kept, not this one.
      if (currentContext != null && (currentContext.getNode() == ideContext.getNode()))
      {
        if (delayedContext == null)
        {
          updateContextImpl(ideContext);
        }
        else
        {
          rescheduleXmlContextFetch();
        }
      }
      else if (ideContext != null && ideContext.getNode() != null)
      {
        // first do context set, and when context is actually set, then get
        // reset the context that it is is shown since we can't assume now that
        // the delegate will be shown.
        Context context = new Context(ideContext);
        // The delayed Context names this explorer as its view and carries the caller's workspace,
        // project and node.
        context.setView(this);
        context.setWorkspace(ideContext.getWorkspace());
        context.setProject(ideContext.getProject());
        context.setNode(ideContext.getNode());
        delayContextSet(context);
      }
      else
      {
        updateContextImpl(ideContext);
      }
    }
    else // no context node
    {
      // A null Context, or one without a node, is applied with no delay. Any waiting
      // delayedContext is dropped.
      updateContextImpl(ideContext);
    }
  }

  /**
   * Lets the superclass close and cancels any pending XmlContext fetches.
   */
  public void close()
  {
    super.close();
    // Only the timer is stopped. A task already given to the progress tracker still runs, and it
    // still checks continueProcessing before it does anything.
    cancelXmlContextFetch();
    report("closed");
  }

  // **************************************************************************
  // STATECHANGE Method
  // **************************************************************************

  /**
   * Extends the superclass method to record the state and to start or cancel
   * the delayed XmlContext fetch.
   * @param state The new state; 0 is shown, 1 and 2 are hidden.
   */
  public void stateChanged(int state)
  {
    // Recorded before the superclass is told, since continueProcessing and delayContextSet read
    // it.
    this.state = state;
    super.stateChanged(state);
    switch (state)
    {
      case 0:
        report("shown");
        // Showing the view restarts the full delay. Hiding it only stops the timer: delayedContext
        // and any pending task stay, so showing it again resumes the fetch.
        rescheduleXmlContextFetch();
        break;
      case 1:
      case 2:
        report("hidden");
        cancelXmlContextFetch();
        break;
    }
  }

  // **************************************************************************
  // DELAYED FETCHING Methods
  // **************************************************************************

  private void delayContextSet(Context ideContext)
  {
    // Order matters here. The placeholder tree and the superclass Context are set at once, then
    // the task is built, and delayedContext is stored last. A fetch starts only if the view is
    // shown; otherwise it waits for stateChanged(0).
    ideContext.setView(this);

    // just directly call it once.
    // we want part of the context set handling to occur immediately
    // (the backward linking of the attributes of the view, project model to the
    // workspace and the setting of the context on the selection managers).  It
    // is only the setting of the xmlcontext and root for the base explorer
    // selection manager and the setting of the xmlcontext, model, root on the
    // xmlgui that should be delayed.
    createDefaultStructure(ideContext);
    superSetContext(ideContext);
    xmlContextGetterTask = getNewProgressTrackedTask(ideContext);

    // Must be set before rescheduling, because continueProcessing needs it non-null.
    delayedContext = ideContext;

    if (state == 0)
    {
      rescheduleXmlContextFetch();
    }
  }

  /**
   * Wraps the XmlContext getter as an indeterminate progress task, with minimum, maximum and
   * current value all 0.
   */
  private ProgressTrackedTask getNewProgressTrackedTask(final Context ideContext)
  {
    final Runnable xmlContextRunnable = getXmlContextGetter(ideContext);
    ProgressTrackedTask task = new ProgressTrackedTask()
      {
      public int getCurrentValue()
        {
        return 0;
      }
      public int getMinimum()
        {
        return 0;
      }
      public int getMaximum()
        {
        return 0;
      }
      public boolean isIndeterminate()
        {
        return true;
      }
      public String getCurrentText()
        {
        // With no node on the Context, the label falls back to the node that built the placeholder
        // tree.
        if (ideContext.getNode() == null)
        {
          if (_defaultStructureIdeContextNode == null)
          {
            return "Loading ...";
          }
          else
          {
            return "Loading " + _defaultStructureIdeContextNode.getShortLabel();
          }
        }
        else
        {
          return "Loading " + ideContext.getNode().getShortLabel();
        }
      }
      public String getTaskDescription()
        {
        return getCurrentText();
      }
      public void run()
        {
        try
          {
          xmlContextRunnable.run();
        }
        finally
          {
          // Cleared only if this is still the pending task, so a newer task queued while this one
          // ran is kept.
          if (xmlContextGetterTask == this)
            {
            xmlContextGetterTask = null;
          }
        }
      }
    };

    return task;
  }

  /**
   * Gets the Runnable that creates the XmlContext. This is called in
   * getNewProgressTrackedTask.
   */
  protected Runnable getXmlContextGetter(final Context ideContext)
  {
    Runnable runnable = new Runnable()
      {
      public void run()
        {
        // Checked again when the task actually runs. If the view was hidden or another node was
        // chosen meanwhile, nothing is fetched.
        if (continueProcessing(ideContext))
          {
          report("get XmlContext");

          try
            {
            AsynchronousXmlGuiUtils.getXmlContextAndInitialize(ideContext);
          }
          finally
            {
            // Posted from finally, so the Context is still applied on the event thread even if
            // fetching throws.
            _invokeLaterAfterRepaint(new Runnable()
              {
              public void run()
                {
                setDelayedContext(ideContext);
              }
            });
          }
        }
      }
    };

    return runnable;
  }

  /**
   * Sets the delayed IDE Context on the explorer once its XmlContext has been
   * fetched, provided the Context is still the one being waited for.
   */
  protected final void setDelayedContext(Context ideContext)
  {
    // Checked again on the event thread, since selection or visibility may have changed while
    // fetching.
    if (continueProcessing(ideContext))
      {
      report("set delayed Context");
      updateContextImpl(ideContext);

      // re-apply the shown state now that the context is set
      if (state == 0)
        {
        // Replays the shown state. The rescheduleXmlContextFetch it triggers finds delayedContext
        // null and starts no new fetch.
        stateChanged(state);
      }
    }
  }

  /**
   * Clears the delayed Context and sets the Context on the superclass.
   * @param ideContext the IDE Context to set
   */
  private void updateContextImpl(Context ideContext)
  {
    // Clearing this first means no older pending fetch can pass continueProcessing and apply
    // itself later.
    delayedContext = null;
    super.setContext(ideContext);
  }

  // **************************************************************************
  // Timer Scheduling Methods
  // **************************************************************************

  /**
   * Reschedules the XmlContext fetch, which uses a timer.
   */
  final protected void rescheduleXmlContextFetch()
  {
    boolean showing = getScrollPane().isShowing();
    getScrollPane().isDisplayable();
    boolean visible = getScrollPane().isVisible();
    report("timer stoped "+ (showing && visible));
    // The timer stops now and starts again only after queued events and a repaint have run.
    cancelXmlContextFetch();
    _invokeLaterAfterRepaint(new Runnable()
      {
      public void run()
        {
        report("timer started");
        _scheduleXmlContextFetch();
      }
    });
  }

  /**
   * Cancels the setting of any context by stopping the timer used to refresh.
   */
  protected void cancelXmlContextFetch()
  {
    refreshTimer.stop();
  }

  private void _scheduleXmlContextFetch()
  {
    cancelXmlContextFetch();
    if (continueProcessing())
      {
      // create a task if none is pending
      if (xmlContextGetterTask == null)
        {
        // Needed when the timer already fired or the task already ran, which leaves the field
        // null.
        xmlContextGetterTask = getNewProgressTrackedTask(delayedContext);
      }
      scheduleXmlContextFetch(delayedContext);
    }
  }

  /**
   * Schedules the IDE Context to be fetched by restarting the refresh timer.
   */
  protected void scheduleXmlContextFetch(Context delayedContext)
  {
    // restart resets the countdown, so repeated calls within the delay push the fetch back.
    refreshTimer.restart();
  }

  protected boolean continueProcessing(Context ideContext)
  {
    Context savedDelayedContext = delayedContext;
    // Compares nodes by identity. The && tests the saved copy for null before getNode is called on
    // it.
    return (continueProcessing() && savedDelayedContext != null &&
            savedDelayedContext.getNode() == ideContext.getNode());
  }

  /**
   * Returns if the current context request should be processed.
   */
  protected boolean continueProcessing()
  {
    // True only while the view is shown and a Context is waiting.
    return (state == 0 && delayedContext != null);
  }

  // *************************************************************************
  // DEFAULT STRUCTURE CREATION Methods
  // *************************************************************************

  // Debugging method
  protected void report(String message)
  {
  }


  /**
   * Returns an empty string when neither the Context nor the remembered node has a node.
   */
  protected String getDefaultRootName(Context ideContext)
  {
    if (ideContext.getNode() == null)
    {
      if (_defaultStructureIdeContextNode == null)
      {
        return "";
      }
      else
      {
        return _defaultStructureIdeContextNode.getShortLabel();
      }
    }
    else
    {
      return ideContext.getNode().getShortLabel();
    }
  }

  /**
   * Gets the icon for the default root.
   */
  protected Icon getDefaultRootIcon(Context ideContext)
  {
    if (ideContext.getNode() == null)
    {
      if (_defaultStructureIdeContextNode == null)
      {
        return null;
      }
      else
      {
        return _defaultStructureIdeContextNode.getIcon();
      }
    }
    else
    {
      return ideContext.getNode().getIcon();
    }
  }

  /**
   * Creates the default structure to display until the real XML
   * gui is set.
   */
  private void createDefaultStructure(final Context ideContext)
  {
    // Remembered so that labels and icons still resolve if the Context's node is null later.
    _defaultStructureIdeContextNode = ideContext.getNode();

    // Placeholder tree: a root folder holding one folder named after the node, which holds
    // LABEL_ELEMENT.
    DefaultFolder rootElement = new DefaultFolder();
    DefaultFolder fakeElement = new DefaultFolder()
    {
      public String getShortLabel()
      {
        return getDefaultRootName(ideContext);
      }

      public Icon getIcon()
      {
        return getDefaultRootIcon(ideContext);
      }
    } ;

    rootElement.add(fakeElement);
    fakeElement.add(LABEL_ELEMENT);

    ExplorerManager _delegate = ExplorerManager.getExplorerManager();
    TreeExplorer explorer = _delegate.createTreeExplorer(rootElement);

    TNode fakeNode = explorer.findTNode(fakeElement, explorer.getRoot());
    // findTNode may return null, in which case the tree is left collapsed.
    if (fakeNode != null)
    {
      // expand so the placeholder label is shown
      explorer.expand(fakeNode, false, false);
    }

    JTree jTree = explorer.getJTree();

    // The placeholder replaces the scroll pane's view until the real XML gui is set.
    getScrollPane().setViewportView(jTree);
  }

  /**
   * Removes the default structure.
   */
  private void removeDefaultStructure()
  {
    getScrollPane().setViewportView(null);
  }

  /**
   * One instance per explorer. Its icon is loaded on the first getIcon call and reused.
   */
  private final Element LABEL_ELEMENT = new DefaultElement()
  {
    public String getShortLabel()
    {
      return _label;
    }

    public Icon getIcon()
    {
      if (_icon == null)
      {
        _icon = ExplorerArb.getIcon(6);
      }
      return _icon;
    }

    private String _label = ExplorerArb.getString(5);
    private Icon _icon = null;
  };


  /**
   * Multi-click interval in milliseconds used when the desktop property
   * is not available.
   */
  private static final int DEFAULT_MULTI_CLICK_INTERVAL = 400;

  /** Retrieves the multi-click interval from the desktop properties. */
  private static int _getMultiClickInterval()
  {
    Object interval = Toolkit.getDefaultToolkit().getDesktopProperty(
                              "awt.multiClickInterval");
    // Any value that is not an Integer, including null, gives the default.
    return (interval instanceof Integer)? ((Integer)interval).intValue() :
                                           DEFAULT_MULTI_CLICK_INTERVAL;
  }

  private static void _invokeLaterAfterRepaint(final Runnable runnable)
  {
    // Two hops: first after the events already queued, then after the next repaint through
    // SwingUtils.invokeAfterRepaint.
    SwingUtilities.invokeLater(new Runnable()
      {
      public void run()
        {
        SwingUtils.invokeAfterRepaint(runnable);
      }
    });
  }
}
