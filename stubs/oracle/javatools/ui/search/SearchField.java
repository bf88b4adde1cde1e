// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.search;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JTextField;

/**
 * A text field that reports searches to its listeners when Enter is pressed.
 */
public class SearchField extends JTextField
{
  public enum Style
  {
    FIND
  }

  public SearchField()
  {
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        SearchEvent se = new SearchEvent(SearchField.this, getText(),
                                         SearchEvent.Direction.FORWARD);
        for (SearchListener l : _listeners)
          l.searchPerformed(se);
      }
    });
  }

  public void setStyle(Style style)
  {
    _style = style;
  }

  public void setAutoFind(boolean autoFind)
  {
    _autoFind = autoFind;
  }

  /**
   * Sets the hint shown while the field is empty.
   */
  public void setPrompt(String prompt)
  {
    _prompt = prompt;
  }

  public void addSearchListener(SearchListener listener)
  {
    _listeners.add(listener);
  }

  private Style _style;
  private boolean _autoFind;
  private String _prompt;
  private final List<SearchListener> _listeners = new CopyOnWriteArrayList<SearchListener>();
}
