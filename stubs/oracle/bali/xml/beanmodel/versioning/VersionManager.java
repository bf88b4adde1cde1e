// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.beanmodel.versioning;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.metadata.MetadataProvider;

/** Knows the grammar and metadata of the version of a document. */
public abstract class VersionManager
{
  public abstract GrammarProvider getGrammarProvider();

  public abstract MetadataProvider getMetadataProvider();
}
