// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.annotation.impl;

import oracle.bali.xml.model.annotation.AnnotationGrammar;

/**
 * An annotation grammar that allows no annotations.
 */
public class NullAnnotationGrammar
  extends AnnotationGrammar
{
  public static NullAnnotationGrammar getInstance()
  {
    return _INSTANCE;
  }

  private NullAnnotationGrammar()
  {
  }

  private static final NullAnnotationGrammar _INSTANCE = new NullAnnotationGrammar();
}
