// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.inspector;

import java.beans.PropertyChangeListener;

public interface PropertyEditorFactory2
{
  void addPropertyChangeListener(PropertyChangeListener listener);
}
