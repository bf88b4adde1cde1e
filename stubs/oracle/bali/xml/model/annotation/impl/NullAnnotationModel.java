// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.annotation.impl;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.annotation.AnnotationModel;

/**
 * An annotation model that holds no annotations.
 */
public class NullAnnotationModel
  extends AnnotationModel
{
  public static NullAnnotationModel getInstance(XmlContext context)
  {
    return new NullAnnotationModel();
  }

  private NullAnnotationModel()
  {
  }
}
