// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

/** Supplies metadata items about the kinds of nodes. */
public abstract class MetadataProvider
{
  /** @return the value of the named metadata item for the key, or null. */
  public Object getMetadataItem(XmlKey key, QualifiedName itemName)
  {
    return null;
  }
}
