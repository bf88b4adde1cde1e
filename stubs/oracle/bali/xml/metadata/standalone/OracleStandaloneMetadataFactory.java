// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

public class OracleStandaloneMetadataFactory
{
  /** Reads the metadata file at the URL. */
  public static StandaloneMetadataFile createStandaloneMetadataFile(URL url)
    throws StandaloneMetadataFileException
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return new OracleStandaloneMetadataFromDOM(f.newDocumentBuilder().parse(url.toString()));
    }
    catch (Exception e)
    {
      throw new StandaloneMetadataFileException("Cannot read " + url, e);
    }
  }
}
