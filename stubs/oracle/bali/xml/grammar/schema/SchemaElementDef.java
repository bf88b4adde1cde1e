// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.schema;

import oracle.bali.xml.grammar.ElementDef;

import org.apache.xerces.xs.XSElementDeclaration;

/** A global element declaration of a schema. */
class SchemaElementDef
  implements ElementDef
{
  SchemaElementDef(XSElementDeclaration decl)
  {
    _decl = decl;
  }

  public String getName()
  {
    return _decl.getName();
  }

  public boolean isAbstract()
  {
    return _decl.getAbstract();
  }

  @Override
  public String toString()
  {
    return getName();
  }

  private final XSElementDeclaration _decl;
}
