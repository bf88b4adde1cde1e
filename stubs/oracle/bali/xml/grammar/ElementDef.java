// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

import java.util.List;
import java.util.regex.Pattern;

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

  /**
   * @return the order and number of child elements its content model allows, over their
   * tokens, with every minimum taken as 0 (so an incomplete content still matches), or null
   * for any children
   */
  Pattern getChildrenPattern();

  /** @return the token of a child element in the children pattern. */
  static String token(String namespace, String name)
  {
    return "<" + ((namespace == null) ? "" : namespace) + "|" + name + ">";
  }
}
