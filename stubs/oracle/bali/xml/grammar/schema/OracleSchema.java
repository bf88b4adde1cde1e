// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.schema;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.Grammar;

/** The grammar of one target namespace of an XML schema. */
public class OracleSchema extends Grammar
{
  OracleSchema(OracleSchemaFactory factory, String location, String targetNamespace,
               List<SchemaElementDef> elementDefs)
  {
    super(location, targetNamespace);
    _factory = factory;
    _elementDefs = Collections.unmodifiableList(elementDefs);
  }

  /** @return the factory that read this schema. */
  public OracleSchemaFactory getFactory()
  {
    return _factory;
  }

  @Override
  public Collection getElementDefs()
  {
    return _elementDefs;
  }

  private final OracleSchemaFactory _factory;
  private final List<SchemaElementDef> _elementDefs;
}
