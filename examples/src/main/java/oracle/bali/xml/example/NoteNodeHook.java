package oracle.bali.xml.example;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.annotation.AnnotationModel;

/**
 * Gives notes files an annotation model kept in a side file.
 */
public class NoteNodeHook extends oracle.bali.xml.addin.XMLSourceNodeHook
{
  public AnnotationModel replaceAnnotationModel(XMLSourceNode node, JDevXmlContext context,
                                                AnnotationModel current)
  {
    return (node instanceof NoteNode) ? NoteAnnotations.create(context) : current;
  }
}
