package oracle.bali.xml.gui.jdev.dependency;

import java.util.Collection;
import java.util.HashSet;

import oracle.ide.Context;
import oracle.ide.dependency.Scope;
import oracle.ide.model.DependencyCache;
import oracle.ide.model.Project;

/**
 * Creates a Scope object using a Context for IDE.
 */
public class DownStreamScope        extends Scope
{

    /**
     * Creates an instance of this class with the given Context
     * @param context
     */
    public DownStreamScope(Context context)
    {
        // The base scope gets the context project, which getProjects also always includes.
        super(context.getProject());
        this.context = context;
    }

    /**
     * Return the project in the context together with the projects dependent on it
     * @return the context project and its downstream projects
     */
    @Override
    public Collection<Project> getProjects()
    {
        // Computed once and then cached. If the lookup is interrupted, the set holds only the
        // context project and is not cached, so a later call computes it again.
        if (projects == null)
        {
            projects = new HashSet<Project>();
            Project project = context.getProject();
            projects.add(project);
            try
            {
                final Collection<Project> depprojects = DependencyCache.getInstance(context).getDownstreamProjects(project);
                if (depprojects != null)
                {
                    projects.addAll(depprojects);
                }
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                Collection<Project> partial = projects;
                projects = null;
                return partial;
            }
        }
        return projects;
    }

    private Collection<Project> projects;
    private Context context;

}
