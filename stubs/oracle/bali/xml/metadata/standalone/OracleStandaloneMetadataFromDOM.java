// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.standalone;

import org.w3c.dom.Document;

/** The metadata of a metadata document that has been parsed already. */
public class OracleStandaloneMetadataFromDOM extends StandaloneMetadataFile
{
  public OracleStandaloneMetadataFromDOM(Document document)
  {
    _document = document;
  }

  private final Document _document;
}
