// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.ceditor.folding;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPopupMenu;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.gui.swing.ceditor.SwingXmlCodeEditorGui;
import oracle.javatools.buffer.LineMap;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.folding.CodeFoldingMargin;
import oracle.javatools.editor.folding.CodeFoldingModel;
import oracle.javatools.editor.plugins.EditorPlugin;

import org.w3c.dom.Node;

/**
 * Code folding of the XML code editor: one fold block per element that spans more than one line,
 * nested as the elements are, with the document as root. The margin's popup is getPopupMenu().
 */
public class XmlCodeFoldingPlugin implements EditorPlugin
{
  public XmlCodeFoldingPlugin(SwingXmlCodeEditorGui codeEditorGui)
  {
    _gui = codeEditorGui;
  }

  public SwingXmlCodeEditorGui getCodeEditorGui()
  {
    return _gui;
  }

  public void install(BasicEditorPane editor)
  {
    LineMap lines = ((BasicDocument)editor.getDocument()).getTextBuffer().getLineMap();
    _margin = new CodeFoldingMargin(editor, new ElementFoldingModel(lines));
    _margin.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        _popup(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        _popup(e);
      }
    });
  }

  public void deinstall(BasicEditorPane editor)
  {
    editor.putClientProperty("code-folding-margin", null);
    if (_margin != null && _margin.getParent() != null)
      _margin.getParent().remove(_margin);
    _margin = null;
  }

  public void propertyChange(PropertyChangeEvent event)
  {
  }

  /** The folding margin of the editor, or null. */
  protected CodeFoldingMargin getMargin()
  {
    return _margin;
  }

  /** The context menu of the folding margin, or null. */
  public JPopupMenu getPopupMenu()
  {
    return null;
  }

  private void _popup(MouseEvent e)
  {
    JPopupMenu menu = e.isPopupTrigger() ? getPopupMenu() : null;
    if (menu != null)
      menu.show(_margin, e.getX(), e.getY());
  }

  private DomModel _domModel()
  {
    return _gui.getView().getDomModel();
  }

  private final class ElementFoldingModel extends CodeFoldingModel
  {
    ElementFoldingModel(LineMap lines)
    {
      super(lines);
      _lines = lines;
    }

    public Object getRoot()
    {
      return _domModel().getDocument();
    }

    public Iterator getChildren(Object block)
    {
      List<Node> blocks = new ArrayList<Node>();
      for (Node n = ((Node)block).getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n.getNodeType() != Node.ELEMENT_NODE)
          continue;
        int[] offsets = getTextOffsets(n, null);
        if (offsets[0] >= 0 &&
            _lines.getLineFromOffset(offsets[0]) < _lines.getLineFromOffset(offsets[1]))
          blocks.add(n);
      }
      return blocks.iterator();
    }

    public int[] getTextOffsets(Object block, int[] offsets)
    {
      int[] result = (offsets != null) ? offsets : new int[2];
      _domModel().getTextOffsets((Node)block, result);
      return result;
    }

    private final LineMap _lines;
  }

  private final SwingXmlCodeEditorGui _gui;
  private CodeFoldingMargin _margin;
}
