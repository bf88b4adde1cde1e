// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.index;

/**
 * Adds the index entries of the files it knows.
 */
public interface Indexer
{
  void startIndexing(IndexingContext context);

  void index(IndexingContext context, DataCollector data);

  void endIndexing(IndexingContext context);
}
