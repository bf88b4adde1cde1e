/*
 * Supplies a new XmlViewSelectionHelper for each CodeEditor whose node is an XMLSourceNode with a
 * registered XML editor extension for its class, and returns null for any other editor.
 */
package oracle.bali.xml.gui.jdev.ceditor;

import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.ViewSelectionHelper;
import oracle.ide.ceditor.ViewSelectionHelperFactory;

public class XmlViewSelectionHelperFactory
  implements ViewSelectionHelperFactory
{
  public XmlViewSelectionHelperFactory()
  {
  }

  public ViewSelectionHelper
    createSelectionHelper(CodeEditor editor)
  {
    Context context = editor.getContext();
    if (context != null && 
        context.getNode() instanceof XMLSourceNode &&
        XMLEditorAddin.getExtension(context.getNode().getClass()) != null)
    {
      return _getHelper();
    }

    return null;
  }

  private ViewSelectionHelper _getHelper()
  {
    return new XmlViewSelectionHelper();
  }
}
