// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

import java.util.List;

/** The definition of an element in a grammar. */
public interface ElementDef
{
  String getName();

  boolean isAbstract();

  /** @return the namespace of the element, or null. */
  String getNamespace();

  /** @return the elements its content model allows as children, in content model order. */
  List<ElementDef> getChildElementDefs();

  /** @return the children its content model always requires. */
  List<ElementDef> getRequiredChildElementDefs();

  /** @return the attributes it declares. */
  List<AttributeDef> getAttributeDefs();
}
