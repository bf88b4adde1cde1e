// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

/** Works out the metadata of nodes from a MetadataProvider. */
public class MetadataEvaluator
{
}
