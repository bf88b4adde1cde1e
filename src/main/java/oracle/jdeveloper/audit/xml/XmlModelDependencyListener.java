package oracle.jdeveloper.audit.xml;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlPersistentModelListener;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;
import oracle.javatools.util.Log;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.service.AuditLogger;

/**
 * Shares one persistent-model listener among all dependencies on the same file, project and
 * workspace. Once its last dependency is removed it is disabled for good, and every entry point
 * returns early.
 */
class XmlModelDependencyListener implements XmlPersistentModelListener
  {
    private static final Log LOG = new Log("xml-dependency", "dependency");
    
    /** URL of the node whose changes we're attached to. */
    private final URL file;
    private final URL projectFile;
    private final URL workspaceFile;
    
    /** List of dependents. If a listener has no dependencies, it's inactive. */ 
    private final List<XmlModelDependency> dependencies =
      new ArrayList<XmlModelDependency>();

    /** True if this listener has no dependencies and is ready to die. */
    private volatile boolean disabled;
    
    /** "Change id" of the node's text buffer when it was last checked. */
    private int changeCount;
    
    XmlModelDependencyListener(XmlModelDependency dependency) {
      file = dependency.getFile();
      projectFile = dependency.getProjectFile();
      workspaceFile = dependency.getWorkspaceFile();
      dependencies.add(dependency);
    }
    
    /**
     * True if I listen for changes made to {@link ModelDependency#getFile()}
     * in {@link ModelDependency#getProjectFile()}, in 
     * {@link ModelDependency#getWorkspaceFile()}. 
     * -or- True if my listeners rely on an {@link XmlModel} for the state of
     * the same XML node in the same XML document. 
     */
    boolean matches(XmlModelDependency dependency) {
      // A disabled listener never matches, so a new dependency gets a fresh listener instead of
      // joining one that will never fire again.
      return !disabled
        && equals(dependency.getWorkspaceFile(), workspaceFile)
        && equals(dependency.getProjectFile(), projectFile)
        && equals(dependency.getFile(), file);
    }
    
    /**
     * Two nulls are equal and a single null never is; only two non-null URLs are left to
     * URLFileSystem.
     */
    private static boolean equals(URL o1, URL o2) {
      if (o1 == o2) {
        return true;
      }
      if (o1 == null) {
        return o2 == null;
      }
      if (o2 == null) {
        return false;
      }
      return URLFileSystem.equals(o1, o2);
    }
    
    /**
     * This method exists to provide a way for the associated 
     * {@link XmlModelDependencyMediator} hold its lock, test the 
     * following, and perform cleanup tasks. 
     */
    synchronized boolean disabled() {
      return disabled;
    }
    
    synchronized void addDependency(XmlModelDependency dependency) {
      if (disabled) {
        return;
      }
      dependencies.add(dependency);
    }
    
    synchronized void removeDependency(XmlModelDependency dependency) {
      if (disabled) {
        return;
      }
      dependencies.remove(dependency);
      // Once set, disabled is never cleared, and add and remove become no-ops, so a listener
      // cannot come back to life.
      disabled = dependencies.isEmpty();
    }
    
    void addListener(XmlModelDependency dependency, XMLSourceNode node) {
      if (disabled) {
        return;
      }
      // Records the buffer's change id at attach time; invalidate compares later ids against it.
      changeCount = node.acquireTextBuffer().getChangeId();
      LOG.trace("{1} attaching to node, change count {0}",
        changeCount, this);
      node.addPersistentXmlModelListener(
        dependency.getWorkspace(), dependency.getProject(), this, false);
    }
    
    /**
     * Should be called once when the file backing the associated 
     * {@link XmlModelDependency} has been opened. 
     * 
     * The node passed on to this listener should the same that was used
     * when the first {@link XmlModelDependency} was added to the
     * {@link XmlModelDependencyMediator} corresponding to this listener. 
     * @param node
     */
    void handleNodeOpened(XMLSourceNode node) {
      assert node.isWriteLockHeld() : 
        "node " + node.getURL() + " (" + node.getClass() +
        ") not write-locked by caller";
      
      XmlModelDependency dependency;
      synchronized (this) {
        if (disabled) {
          return;
        }
        // A listener that is not disabled always has at least one dependency, because disabled is
        // set exactly when the list becomes empty. The first one supplies the workspace and
        // project, which match every other dependency here.
        dependency = dependencies.get(0);
      }
      changeCount = node.acquireTextBuffer().getChangeId();
      LOG.trace("{1} attaching to node, change count {0}",
        changeCount, this);
      node.addPersistentXmlModelListener(
        dependency.getWorkspace(), dependency.getProject(), this, false);
    }
    
    /**
     * Should be called when the file backing the associated 
     * {@link XmlModelDependency} has been closed due to an explicit
     * <i>close</i> or due to a rename. 
     * 
     * The node passed on to this listener should the same that was used
     * when the first {@link XmlModelDependency} was added to the
     * {@link XmlModelDependencyMediator} corresponding to this listener. 
     * @param node
     */
    void handleNodeClosedOrRenamed(XMLSourceNode node) {
      assert node.isWriteLockHeld() : 
        " node " + file + " (" + node.getClass() + ") not write-locked by caller";
      
      XmlModelDependency dependency;
      synchronized (this) {
        if (disabled) {
          return;
        }
        dependency = dependencies.get(0);
      }
      LOG.trace("{1} detaching from node, change count {0}",
        changeCount, this);
      // changeCount is left as is; handleNodeOpened reads it again from the buffer.
      node.removePersistentXmlModelListener(
        dependency.getWorkspace(), dependency.getProject(), this);
    }
    
    /**
     * Should be called when the associated {@link XmlModelDependency} has
     * been rendered obsolete. 
     * 
     * The node passed on to this listener should the same that was used
     * when the first {@link XmlModelDependency} was added to the
     * {@link XmlModelDependencyMediator} corresponding to this listener. 
     * @param node
     */
    void removeListener(XmlModelDependency dependency, XMLSourceNode node) {
      // No disabled check here: the mediator calls this after the last dependency has been
      // removed, when disabled is already true.
      assert !node.isReadLockHeld() : 
        " node " + node.getURL() + " (" + node.getClass() +
        ") read-locked by caller";
      LOG.trace("{2} (disabled {1}) detaching from node, change count {0}",
        changeCount, disabled, this);
      node.removePersistentXmlModelListener(
        dependency.getWorkspace(), dependency.getProject(), this);
    }
    
    @Override
    public void xmlContextCreated(XmlModelEvent event, boolean fileChanged) {
      if (disabled) {
        return;
      }
      LOG.trace("{0} xmlContextCreated event", this);
    }
    
    @Override
    public void invalidate(XmlModelEvent event) {
      if (disabled) {
        return;
      }
      
      LOG.trace("{1} invalidate event ({0}) {2}\n[END event]",
        changeCount, this, event); 
        
      XMLSourceNode node = ((JDevXmlContext)event.getModel()
          .getContext()).getIdeDocument();
      
      // An unlocked or unopened node is reported as an error with a Throwable for its stack trace,
      // and the event is dropped.
      if (!node.isLockHeld()) {
        String message = "invalidated node " + node +
          " not locked by caller in " + this;
        LOG.trace(message);
        AuditLogger.error(new Throwable(message), message);
        return;
      }
      
      TextBuffer buffer = node.tryAcquireTextBuffer();
      if (buffer == null) {
        String message = "invalidated node " + node +
        " not open in " + this;
        LOG.trace(message);
        AuditLogger.error(new Throwable(message), message);
        return;
      }
      
      final int oldChangeCount;
      synchronized (this) {
        // Checked again under the lock, because the last dependency may have been removed since
        // the unsynchronized disabled check. With no dependencies, changeCount is left untouched.
        if (dependencies.isEmpty()) {
          return;
        }
        oldChangeCount = changeCount;
        changeCount = buffer.getChangeId();
      }
      // Fires only when the buffer id has not moved since the last check. Example: id 5 is
      // recorded at attach. An invalidate at id 5 with a DOM tree change notifies dependencies.
      // One at id 6 is ignored but stores 6, so the next DOM change at id 6 fires.
      if (changeCount == oldChangeCount &&
          (event.isDomTreeChanged() || event.isAnnotationModelChanged() ||
           event.getCachedUrlMapPropertyChange() != null)) {
        fireDependencyChanged();
      }
      else {
        LOG.trace("{2} ignoring invalidate event ({0}, was {1})",
          changeCount, oldChangeCount, this);
      }
    }
    
    @Override
    public void modelChanged(XmlModelEvent event) {
      if (disabled) {
        return;
      }
      
      // The text is built only when logging is on. Counts appear as
      // errors/warnings/incomplete/advisory. Each issue keeps only its first trimmed line, with a
      // '\r' before the '\n' dropped.
      if (LOG.isEnabled() && event.containsPropertyChange("XmlModelIssueList"))
      {
          IssueList issues =
            (IssueList) event.getIssueListPropertyChange().getNewValue();
          StringBuilder builder =
            new StringBuilder(issues.getClass().getSimpleName());
          builder.append("[").append(issues.getErrorCount());
          builder.append("/").append(issues.getWarningCount());
          builder.append("/").append(issues.getIncompleteCount());
          builder.append("/").append(issues.getAdvisoryCount());
          builder.append("]");
          String EOL = System.getProperty("line.separator");
          for (Issue issue : issues) {
            builder.append(EOL).append("\t");
            String message = issue.getMessage().trim();
            int line = message.indexOf('\n');
            if (line > 0) {
              if (message.charAt(line - 1) == '\r') {
                line--;
              }
              message = message.substring(0, line).trim();
            }
            builder.append(message);
          }
          builder.append("END issue list");
          LOG.trace("{0} handling new issue list: {1}", this, builder);
      }
    }
    
    private void fireDependencyChanged() {
      if (disabled) {
        return;
      }
      Dependency[] array;
      synchronized (this) {
        // Snapshot taken under the lock, so callbacks run without holding the monitor and adds or
        // removes during firing cannot disturb the loop.
        array = dependencies.toArray(new Dependency[dependencies.size()]);
      }
      for (Dependency dependency : array) {
        dependency.fireDependencyChanged(false);
      }
    }
    
    @Override
    public String toString() {
      return getClass().getSimpleName() +
        "@" + Integer.toHexString(hashCode()) + 
        "[" + URLFileSystem.getFileName(file) + 
        "]";
    }
  }
