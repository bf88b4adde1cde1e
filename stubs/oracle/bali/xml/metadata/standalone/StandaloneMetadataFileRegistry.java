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

  /** @return the files, first added first. */
  public List<StandaloneMetadataFile> getStandaloneMetadataFiles()
  {
    return _files;
  }

  private final List<StandaloneMetadataFile> _files = new ArrayList<StandaloneMetadataFile>();
}
