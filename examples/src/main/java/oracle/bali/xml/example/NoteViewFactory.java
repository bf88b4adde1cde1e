package oracle.bali.xml.example;

import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

/**
 * Declared in the manifest's xml-view-factory-hook: the view the Design editor shows.
 */
public class NoteViewFactory extends XmlViewFactory
{
  public XmlView createView(XmlModel model, XmlUsage usage)
  {
    return new NotesView();
  }

  /** A view of the notes document. */
  public static class NotesView extends XmlView
  {
  }
}
