/*
 * Keeps a notes file's annotations in a side XML file whose URL is the notes URL plus
 * .annotations; for example, file:/p/a.note gives file:/p/a.note.annotations. create finds or
 * creates that side node and wraps it in an IDE context that carries the notes file's project.
 * MarkReviewed casts the context's annotation model to this class, so that model must have come
 * from create. It then sets reviewed=yes on the root element and saves the side node.
 */
package oracle.bali.xml.example;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.annotation.JDevNodeSideFileAnnotationModel;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;

/**
 * Annotations of a notes file, kept in the side file NAME.note.annotations beside it.
 */
public class NoteAnnotations extends JDevNodeSideFileAnnotationModel
{
  static NoteAnnotations create(JDevXmlContext context)
  {
    try
    {
      // Any failure while finding or building the side node is rethrown unchecked.
      Node side = NodeFactory.findOrCreate(XMLSourceNode.class, _sideURL(context));
      return new NoteAnnotations(context, new Context(null, null, context.getProject(), side));
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  private NoteAnnotations(JDevXmlContext context, Context side)
  {
    super(context, side);
  }

  private static URL _sideURL(JDevXmlContext context)
  {
    // Appends to the external form of the URL, so the suffix follows the full file name, .note
    // included.
    return URLFactory.newURL(context.getURL().toExternalForm() + ".annotations");
  }

  /** The Mark Reviewed action: annotates the notes as reviewed and saves the side file. */
  public static class MarkReviewed implements Controller
  {
    public boolean handleEvent(IdeAction action, Context context)
    {
      JDevXmlContext xml = XMLSourceNode.getXmlContext(context);
      try
      {
        ((NoteAnnotations)xml.getAnnotationModel())
          .setAnnotation(xml.getModel().getDocument().getDocumentElement(), "reviewed", "yes");
        // The side node is looked up again by the same URL that create used, so that the
        // annotation just set is saved.
        NodeFactory.find(_sideURL(xml)).save();
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
      return true;
    }

    public boolean update(IdeAction action, Context context)
    {
      // Enabled only while the selected node is a notes file.
      action.setEnabled(context.getNode() instanceof NoteNode);
      return true;
    }
  }
}
