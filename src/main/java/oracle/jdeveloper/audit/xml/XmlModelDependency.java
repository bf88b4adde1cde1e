/*
 * Dependency of an audit model on an XML source node, identified by the node's file URL and by its
 * project and workspace with their URLs. Attaching registers it with one static mediator shared by
 * all instances, and detaching unregisters it. The short and long descriptions are the file name
 * and the platform path of the file URL.
 */
package oracle.jdeveloper.audit.xml;

import java.lang.ref.WeakReference;
import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.Log;
import oracle.jdeveloper.audit.model.Dependency;

class XmlModelDependency extends Dependency {
    private static final XmlModelDependencyMediator MEDIATOR =
        new XmlModelDependencyMediator();

    /**
     * Held weakly so the dependency does not keep the node alive; getNode returns null once the
     * node has been collected.
     */
    private WeakReference<XMLSourceNode> node;
    private final URL file;
    private final Project project;
    private final Workspace workspace;
    /**
     * Captured at construction and null when the project or workspace given is null.
     */
    private final URL projectFile;
    private final URL workspaceFile;

    private static final Log LOG =
            new Log(new String[] { "xml-dependency", "dependency" });
    
    /**
     * Constructor.
     * @param node the node.
     * @param project the project or <code>null</code>.
     * @param workspace the workspace or <code>null</code>.
     */
    XmlModelDependency(XMLSourceNode node, Project project,
                          Workspace workspace) {
        // The node must be non-null, since its URL is read immediately and kept even after the
        // node itself is collected.
        this.node = new WeakReference<>(node);
        this.file = node.getURL();
        this.project = project;
        this.workspace = workspace;
        this.projectFile = project != null ? project.getURL() : null;
        this.workspaceFile = workspace != null ? workspace.getURL() : null;
    }

    URL getFile() {
        return file;
    }
    
    Project getProject() {
        return project;
    }
    
    Workspace getWorkspace() {
        return workspace;
    }

    public URL getProjectFile() {
        return projectFile;
    }
    
    public URL getWorkspaceFile() {
        return workspaceFile;
    }

    XMLSourceNode getNode() {
        return node.get();
    }
    
    protected void attach() {
        LOG.trace("attaching {0}", this);
        MEDIATOR.addDependency(this);
    }

    protected void detach() {
        LOG.trace("detaching {0}", this);
        MEDIATOR.removeDependency(this);
    }

    protected String getShortDescription() {
        return URLFileSystem.getFileName(file);
    }

    protected String getLongDescription() {
        return URLFileSystem.getPlatformPathName(file);
    }

}
