// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Supplies the grammars documents may use. */
public abstract class GrammarProvider
{
  /** @return the Grammars this provider knows. */
  public abstract Collection getGrammars();

  /** @return the grammar for the namespace (one that declares elements first), or null. */
  public Grammar getGrammarForNamespace(String namespace)
  {
    Grammar found = null;
    for (Object o : getGrammars())
    {
      Grammar g = (Grammar)o;
      String ns = g.getTargetNamespace();
      if ((ns == null)? namespace == null: ns.equals(namespace))
      {
        if (!g.getElementDefs().isEmpty())
          return g;
        if (found == null)
          found = g;
      }
    }
    return found;
  }

  /**
   * Tells the listener when this provider's grammars change. It is held weakly: only as long as
   * whoever added it holds it.
   */
  public void addChangeListener(ChangeListener listener)
  {
    synchronized (_listeners)
    {
      _listeners.add(listener);
    }
  }

  protected void fireGrammarsChanged()
  {
    List<ChangeListener> listeners;
    synchronized (_listeners)
    {
      listeners = new ArrayList<ChangeListener>(_listeners);
    }
    for (ChangeListener l : listeners)
      l.stateChanged(new ChangeEvent(this));
  }

  private final Set<ChangeListener> _listeners =
    Collections.newSetFromMap(new WeakHashMap<ChangeListener, Boolean>());
}
