// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

/** The definition of an element in a grammar. */
public interface ElementDef
{
  String getName();

  boolean isAbstract();
}
