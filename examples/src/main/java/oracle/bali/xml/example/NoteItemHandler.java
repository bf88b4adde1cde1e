package oracle.bali.xml.example;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.addin.palette.XMLPaletteItemHandler;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.ide.Context;
import oracle.ide.editor.Editor;

import org.w3c.dom.Element;

/**
 * Inserts a clicked palette item into a notes file as the last child of its root.
 */
public class NoteItemHandler implements XMLPaletteItemHandler
{
  public static NoteItemHandler getInstance()
  {
    return _INSTANCE;
  }

  public boolean insertItem(Context context, XmlCreatable creatable, Editor editor)
  {
    XmlModel model = XMLSourceNode.getXmlContext(editor.getContext()).getModel();
    String name = creatable.getIdentifier();
    model.startTransaction("insert " + name);
    Element root = model.getDocument().getDocumentElement();
    root.appendChild(model.getDocument().createElementNS(null, name.substring(name.lastIndexOf(':') + 1)));
    try
    {
      model.commitTransaction();
      return true;
    }
    catch (XmlCommitException e)
    {
      model.rollbackTransaction();
      return false;
    }
  }

  private static final NoteItemHandler _INSTANCE = new NoteItemHandler();
}
