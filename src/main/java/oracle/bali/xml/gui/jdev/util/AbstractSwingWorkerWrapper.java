package oracle.bali.xml.gui.jdev.util;

import java.awt.Component;
import java.util.List;

import javax.swing.SwingWorker;

import oracle.ide.controls.WaitCursor;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;

/**
 * Template wrapper around SwingWorker.  This wrapper shows a wait cursor
 * and displays an indeterminate progress monitor.
 *
 * @param <T> The type of the result provided by doInBackground().
 * @param <V> The type of data provided to runProcess().  Override runProcess()
 * to define this method.
 */
public abstract class AbstractSwingWorkerWrapper<T,V> {
   /**
    * @param progressDialogLabel The string label shown in the progress
    * monitor dialog.
    * @param parentComponent The parent component for the wait cursor and
    * progress monitor dialog.
    */
   public AbstractSwingWorkerWrapper(final String progressDialogLabel,
                                     final Component parentComponent) {
      _progressDialogLabel = progressDialogLabel;
      _parentComponent = parentComponent;
   }

   /**
    * Shows the wait cursor and progress monitor and starts the worker.
    */
   public final void execute() {
      // The wait cursor is shown first.
      final WaitCursor wc = new WaitCursor(_parentComponent);
      // Any negative value, not only -1, shows the cursor without a time limit.
      if (_milliSecondsToShowWaitCursor > -1) {
         wc.show(_milliSecondsToShowWaitCursor);
      } else {
         wc.show();
      }
      // The monitor pops up only after _milliSecondsToPopupProgressMonitor, 5000 by default. A
      // cancel in it is read through isCancelled().
      _ipm = new IndeterminateProgressMonitor(_parentComponent,
                                              _progressDialogLabel);
      _ipm.setMillisToPopup(_milliSecondsToPopupProgressMonitor);
      _ipm.setCancellable(true);
      _ipm.start();
      final IndeterminateProgressMonitor ipm = _ipm;

      // Each execute() creates a new worker; getWorker() returns the most recent one.
      _worker = new AbstractSwingWorker<T,V>() {
        @Override
        public T doInBackground() {
          return runDoInBackground();
        }
        @Override
        protected void process(List<V> chunks) {
          runProcess(chunks);
        }
        protected void publishChunks(V... chunks) {
          publish(chunks);
        }
        @Override
        public void done() {
          // done() runs on the event dispatch thread after doInBackground ends, also when it
          // threw. The monitor and cursor are cleared before runDone().
          ipm.finish();  // make sure status dialog is closed
          wc.hide();

          runDone();
        }
      };
      // Runs after _worker is assigned, so overrides can use getWorker().
      runWorkerExecute(); 
   }

   /**
    * Set the number of milliseconds to show the wait cursor.  A value of
    * -1 shows the wait cursor without a time limit.  Wait cursor
    * display time is set to 1000 (one second) by default.
    * @param milliSecondsToShowWaitCursor
    * @return This wrapper for subsequent calls
    */
   public AbstractSwingWorkerWrapper<T,V> setMilliSecondsToShowWaitCursor(
                                         int milliSecondsToShowWaitCursor) {
      // Setters affect only later execute() calls.
      _milliSecondsToShowWaitCursor = milliSecondsToShowWaitCursor;
      return this;
   }

   /**
    * Set the number of milliseconds to wait before showing the progress
    * monitor dialog.  By default the progress monitor dialog is shown after
    * 5000 milliseconds (five seconds).
    * @param milliSecondsToPopupProgressMonitor
    * @return This wrapper for subsequent calls
    */
   public AbstractSwingWorkerWrapper<T,V> setMilliSecondsToPopupProgressMonitor(
                                    int milliSecondsToPopupProgressMonitor) {
      _milliSecondsToPopupProgressMonitor = milliSecondsToPopupProgressMonitor;
      return this;
   }

   /**
    * Wraps SwingWorker.doInBackground().  Override this method to
    * perform the computation that will be executed in a separate thread.
    * @return Subclasses should provide a result to be returned by get().
    */
   protected abstract T runDoInBackground();

   /**
    * Optional wrapper for SwingWorker.done().  Override this method to perform
    * the code to be executed after this worker is complete.
    */
   protected void runDone() {
   }
   /**
    * Optional wrapper for SwingWorker.process().  Override this method to
    * perform the code that handles intermediate data results provided from
    * calls to runPublish().
    * @param chunks The chunks of data provided to publish()
    */
   protected void runProcess(final List<V> chunks) {
   }

   /**
    * Runs execute() on the SwingWorker.  Override this method to run the
    * worker on an executor service, for instance.
    */
   protected void runWorkerExecute() {
      getWorker().execute();
   }

   /**
    * Runs publish() on the SwingWorker.  
    */
   protected void runPublish(V... chunks) {
      // Valid only after execute(); before that the worker is null.
      getWorker().runPublish(chunks);
   }

   /**
    * Return the SwingWorker.
    */
   protected AbstractSwingWorker<T,V> getWorker() {
      return _worker;
   }

   /**
    * Called from the background thread to determine if the task has been
    * cancelled.
    * @return true if the task should cancel processing
    */
   protected boolean isCancelled() {
      // Reflects the user's cancel in the monitor dialog, not SwingWorker.cancel, so
      // runDoInBackground has to poll this. It needs execute() to have run first.
      return _ipm.isCancelled();
   }

   // Wrapper around SwingWorker.
   private abstract class AbstractSwingWorker<T,V> extends SwingWorker<T,V> {
      public void runPublish(V... chunks) {
         publish(chunks);
      }
   }

   // The worker
   private AbstractSwingWorker<T,V>          _worker;
   // Progress monitor
   private IndeterminateProgressMonitor _ipm;
   // Default values for wait cursor/progress monitor.
   private int _milliSecondsToShowWaitCursor = 1000;
   private int _milliSecondsToPopupProgressMonitor = 5000;
   // Parent component for wait cursor and progress monitor dialog
   private Component _parentComponent;
   // The string label shown in the progress monitor dialog.
   private String _progressDialogLabel;
}
