/*
 * Checks whether an IDE text buffer can be checked out, and checks it out, through the IDE's
 * version control manager. Both public operations first resolve the buffer to a TextNode with
 * getTextNode, which yields null for any source that is not a JDevTextBufferSource, and then act
 * on that node's URL. A null node makes them return false. Failures are caught and turned into
 * false, and runtime and execution errors are logged at WARNING through a lazily created shared
 * logger.
 */
package oracle.bali.xml.gui.jdev.services;

import java.net.URL;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.jdev.JDevTextBufferSource;
import oracle.bali.xml.model.services.VersionControlService;
import oracle.bali.xml.share.TextBufferSource;
import oracle.ide.model.TextNode;
import oracle.ide.vcs.VCSManager;
import oracle.ide.vcs.VCSTask;
import oracle.ideimpl.vcs.VCSUtil;

/**
 * An implementation of {@link VersionControlService} which is appropriate for
 * JDeveloper.
 */
public final class JDevVersionControlService
  extends VersionControlService
{
  /**
   * Returns the single eagerly created instance; the constructor is private, so callers cannot
   * make others.
   */
  public static JDevVersionControlService getInstance()
  {
    return _sInstance;
  }


  public boolean supportsCheckOut(TextBufferSource source)
  {
    boolean supportsCheckOut = false;

    try
    {
      TextNode sourceNode = getTextNode(source);
      if (sourceNode != null)
      {
        VCSManager vcsManager = VCSManager.getVCSManager();
        URL url = sourceNode.getURL();
        // Both must hold: auto check-out must be enabled for the URL, and the manager must report
        // that it can check the URL out.
        supportsCheckOut = vcsManager.isAutoCheckOutEnabled(url) &&
                           vcsManager.canCheckOut(url);
      }
    }
    catch (RuntimeException rE)
    {
      // A runtime failure from the manager counts as "not supported" rather than reaching the
      // caller.
      supportsCheckOut = false;

      _getLogger().log(Level.WARNING,
                       "Unexpected exception encountered in JDevVersionControlService",
                       rE);
    }

    return supportsCheckOut;
  }

  public boolean performCheckOut(TextBufferSource source,
                                 boolean          canModifyUndoStack)
  {
    boolean success = false;

    try
    {
      TextNode sourceNode = getTextNode(source);
      if (sourceNode != null)
      {
        // On the Swing event thread the check-out goes through the undo-stack or UI path; on any
        // other thread the manager's plain checkOut is called.
        if (SwingUtilities.isEventDispatchThread())
        {
          if (canModifyUndoStack)
          {
            // Records the check-out on the undo stack, which is used only when the caller permits
            // changes to it.
            success = VCSUtil.checkOutOnUndoStack(sourceNode);
          }
          else
          {
            // Wraps the one URL in an anonymous VCSTask and blocks on the returned future, casting
            // its result to Boolean. Cancellation or interruption ends in the catch blocks below
            // as false, without logging.
            success = (Boolean)VCSManager.getVCSManager().
                                            checkOutUsingUI(
                                              new VCSTask(
                                                new URL[]{sourceNode.getURL()}){
                                            }).get();
          }
        }
        else
        {
          success = VCSManager.getVCSManager().
                               checkOut(new URL[]{sourceNode.getURL()});
        }
      }
    }
    catch (CancellationException cE)
    {
      success = false;
    }
    catch (InterruptedException iE)
    {
      success = false;
    }
    catch (ExecutionException eE)
    {
      success = false;

      _getLogger().log(Level.WARNING,
                       "Unexpected exception encountered in JDevVersionControlService",
                       eE);
    }
    catch (RuntimeException rE)
    {
      success = false;

      _getLogger().log(Level.WARNING,
                       "Unexpected exception encountered in JDevVersionControlService",
                       rE);
    }

    return success;
  }

  /**
   * Returns the {@link TextNode} used by a {@link TextBufferSource} (may be null).
   *
   * @param textBufferSource A TextBufferSource
   *
   * @return The TextNode associated with the TextBufferSource (may be null)
   */
  public TextNode getTextNode(TextBufferSource textBufferSource)
  {
    if (textBufferSource instanceof JDevTextBufferSource)
    {
      return ((JDevTextBufferSource)textBufferSource).getTextNode();
    }

    // If not a JDevTextBufferSource, then something else unknown
    return null;
  }


  private static Logger _getLogger()
  {
    // Created on first use; Logger.getLogger returns the logger registered under this class name.
    if (_sLogger == null)
      _sLogger = Logger.getLogger(JDevVersionControlService.class.getName());

    return _sLogger;
  }

  private JDevVersionControlService()
  {
  }

  /**
   * Initialised when the class loads, so getInstance never returns null.
   */
  private static JDevVersionControlService _sInstance = new JDevVersionControlService();

  private static Logger _sLogger = null;
}
