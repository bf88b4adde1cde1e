/*
 * Shows each note's trimmed text as one list row, and turns a choice in the list into a selection
 * of that note element. Rows and elements match by index because _fill and _notes both read the
 * note elements in document order. The list is refilled each time the component is fetched and
 * whenever the DOM tree changes. _select sets the view's selection inside a transaction and rolls
 * it back if the commit fails.
 */
package oracle.bali.xml.example;

import java.awt.Component;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The Design gui: the notes as a list; choosing one selects its element.
 */
public class NoteDesignGui extends XmlGui implements ComponentXmlGui<Component>
{
  public NoteDesignGui(XmlView view)
  {
    super(view);
    _list.setName("notes");
    // getSelectedIndex is -1 when nothing is selected, for example after the rows are cleared;
    // _select ignores that case.
    _list.addListSelectionListener(e -> _select(_list.getSelectedIndex()));
  }

  public Component getComponent()
  {
    _fill();
    return _pane;
  }

  protected void handleModelChangeEvent(XmlModelEvent event)
  {
    if (event.isDomTreeChanged())
      _fill();
  }

  private void _fill()
  {
    // Clearing first stops rows from piling up across refills.
    _items.clear();
    NodeList notes = _notes();
    for (int i = 0; i < notes.getLength(); i++)
      _items.addElement(notes.item(i).getTextContent().trim());
  }

  private NodeList _notes()
  {
    return getView().getDocument().getElementsByTagName("note");
  }

  private void _select(int index)
  {
    if (index < 0)
      return;
    XmlView view = getView();
    view.startTransaction("select note");
    // The index counts the current note elements, so a stale row after an edit that has not yet
    // been refilled could point at another note or none.
    view.getSelection().set((Element)_notes().item(index));
    try
    {
      view.commitTransaction();
    }
    catch (XmlCommitException e)
    {
      view.rollbackTransaction();
    }
  }

  /**
   * The list model backs the list, and the scroll pane wraps the list; getComponent hands out the
   * pane.
   */
  private final DefaultListModel<String> _items = new DefaultListModel<String>();
  private final JList<String> _list = new JList<String>(_items);
  private final JScrollPane _pane = new JScrollPane(_list);
}
