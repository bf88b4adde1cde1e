// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.standalone;

import java.util.ArrayList;
import java.util.List;

/** The metadata files a StandaloneMetadataProvider reads. */
public class StandaloneMetadataFileRegistry
{
  public void addStandaloneMetadataFile(StandaloneMetadataFile file)
    throws StandaloneMetadataFileException
  {
    _files.add(file);
  }

  private final List<StandaloneMetadataFile> _files = new ArrayList<StandaloneMetadataFile>();
}
