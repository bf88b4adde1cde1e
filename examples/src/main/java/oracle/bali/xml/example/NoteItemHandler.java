/*
 * Handles palette clicks for notes files. It accepts only creatables whose key names an element,
 * and it appends that element, empty and with the key's namespace and local name, as the last
 * child of the document root, all in one model transaction. It returns false for keyless or
 * non-element creatables and for a failed commit, which is rolled back.
 */
package oracle.bali.xml.example;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.addin.palette.XMLPaletteItemHandler;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.bali.xml.model.creatable.XmlKeyCreatable;
import oracle.ide.Context;
import oracle.ide.editor.Editor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Inserts a clicked palette element into a notes file as the last child of its root.
 */
public class NoteItemHandler implements XMLPaletteItemHandler
{
  public static NoteItemHandler getInstance()
  {
    return _INSTANCE;
  }

  public boolean insertItem(Context context, XmlCreatable creatable, Editor editor)
  {
    // The model comes from the editor's context, not from the context argument.
    XmlModel model = XMLSourceNode.getXmlContext(editor.getContext()).getModel();
    XmlKey key = (creatable instanceof XmlKeyCreatable) ?
      ((XmlKeyCreatable)creatable).getXmlKey() : null;
    if (key == null || key.getNodeType() != Node.ELEMENT_NODE)
      return false;
    String name = key.getLocalName();
    // The transaction is named after the element, for example "insert note".
    model.startTransaction("insert " + name);
    Element root = model.getDocument().getDocumentElement();
    root.appendChild(model.getDocument().createElementNS(key.getNamespace(), name));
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

  /**
   * One shared instance, handed to the palette manager through getInstance.
   */
  private static final NoteItemHandler _INSTANCE = new NoteItemHandler();
}
