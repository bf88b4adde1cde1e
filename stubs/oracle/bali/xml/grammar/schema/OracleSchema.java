// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.schema;

import oracle.bali.xml.grammar.Grammar;

/** The grammar of an XML schema. */
public class OracleSchema extends Grammar
{
  public OracleSchema(OracleSchemaFactory factory)
  {
    _factory = factory;
  }

  /** @return the factory that read this schema. */
  public OracleSchemaFactory getFactory()
  {
    return _factory;
  }

  private final OracleSchemaFactory _factory;
}
