// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.action;

import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.util.List;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.util.XmlSelectionAction;

import org.w3c.dom.Node;

/**
 * Copies the text of the selected nodes to the clipboard; the cut form also removes them, in one
 * transaction.
 */
public class CopyAction extends XmlSelectionAction
{
  public CopyAction(boolean cut)
  {
    super(cut ? "Cu&t" : "&Copy", null, cut ? "cut" : "copy", true);
    _cut = cut;
  }

  protected boolean isEnabledImpl()
  {
    AbstractModel model = getModel();
    return !NodeActionUtils.selectedNodes(model).isEmpty() &&
      (!_cut || NodeActionUtils.isEditable(model));
  }

  public void actionPerformed(ActionEvent e)
  {
    AbstractModel model = getModel();
    final List<Node> nodes = NodeActionUtils.selectedNodes(model);
    if (nodes.isEmpty())
      return;
    String text = NodeActionUtils.textOf(model, nodes);
    StringSelection contents = new StringSelection(text);
    NodeActionUtils.clipboard().setContents(contents, contents);
    if (_cut)
      DeleteAction.delete(model, "Cut", nodes);
  }

  private final boolean _cut;
}
