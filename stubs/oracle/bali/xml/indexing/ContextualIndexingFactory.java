// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.indexing;

/** An IndexingFactory that is told about the document being indexed. */
public interface ContextualIndexingFactory extends IndexingFactory
{
  void setIndexingContext(XmlIndexingContext context);
}
