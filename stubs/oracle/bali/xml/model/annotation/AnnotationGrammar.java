// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.annotation;

/**
 * The grammar of the annotations an AnnotationModel may hold.
 */
public abstract class AnnotationGrammar
{
}
