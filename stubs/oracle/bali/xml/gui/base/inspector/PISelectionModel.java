// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.inspector.multi.SelectionModel;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

/**
 * Selection model of an inspector gui: one property model per node selected in the gui's view
 * when the selection model was made.
 */
public class PISelectionModel implements SelectionModel
{
  public PISelectionModel(BaseInspectorGui gui)
  {
    XmlView view = gui.getView();
    view.acquireReadLock();
    try
    {
      for (Node n : view.getSelection().getSelectedNodesArray())
        _models.add(gui.createPropertyModel(n, view.getNodeXmlKey(n)));
    }
    finally
    {
      view.releaseReadLock();
    }
  }

  public int getSelectedItemCount()
  {
    return _models.size();
  }

  public Object getSelectedItem(int index)
  {
    return _models.get(index);
  }

  public void dispose()
  {
    for (XmlDomPropertyModel m : _models)
      m.dispose();
    _models.clear();
  }

  private final List<XmlDomPropertyModel> _models = new ArrayList<XmlDomPropertyModel>();
}
