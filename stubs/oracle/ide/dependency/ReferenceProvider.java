// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

import java.util.Collection;

import oracle.ide.Context;
import oracle.ide.model.Node;

/**
 * Finds the references held by a node, and the references to a declaration.
 */
public interface ReferenceProvider
{
  boolean canGetReference(Context context);

  Reference getReference(Context context);

  boolean canGetReferences(Context context, Node node);

  Collection<? extends Reference> getReferences(Context context, Node node)
    throws InterruptedException;

  boolean canFindReferences(Context context, Scope scope, Declaration declaration);

  Collection<? extends Reference> findReferences(Context context, Scope scope,
                                                 Declaration declaration,
                                                 ProgressIndicator progress)
    throws InterruptedException;
}
