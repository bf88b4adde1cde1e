// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.standalone;

/** The metadata of one metadata (.md) file. */
public class StandaloneMetadataFile
{
}
