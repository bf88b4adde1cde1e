// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.explorer;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.model.Element;

/**
 * A tree node showing an element.
 */
public class TNode extends DefaultMutableTreeNode
{
  public TNode(Element element)
  {
    super(element);
  }

  public Element getData()
  {
    return (Element)getUserObject();
  }
}
