// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.indexing;

/** Maps the indexing annotations of metadata files to indexing factories. */
public class IndexingMetadataMapper
{
}
