// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.search;

import java.util.EventListener;

public interface SearchListener extends EventListener
{
  void searchPerformed(SearchEvent e);

  void searchCategoryChanged(SearchEvent e);
}
