// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.indexing;

/** Describes the document being indexed. */
public class XmlIndexingContext
{
}
