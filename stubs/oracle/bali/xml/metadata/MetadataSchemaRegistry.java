// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

import java.net.URL;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Knows the metadata schemas and indexing metadata files that extensions register. */
public class MetadataSchemaRegistry
{
  public static MetadataSchemaRegistry getInstance()
  {
    return _sInstance;
  }

  public void registerSchema(URL url)
  {
    _schemas.add(url);
  }

  public void registerIndexingMetadata(URL url)
  {
    _indexingMetadata.add(url);
  }

  public void registerIndexingFunctionMD(URL url)
  {
    _indexingFunctionMD.add(url);
  }

  public Set<URL> getIndexingFunctionMD()
  {
    return _indexingFunctionMD;
  }

  private final Set<URL> _schemas = new CopyOnWriteArraySet<URL>();
  private final Set<URL> _indexingMetadata = new CopyOnWriteArraySet<URL>();
  private final Set<URL> _indexingFunctionMD = new CopyOnWriteArraySet<URL>();

  private static final MetadataSchemaRegistry _sInstance = new MetadataSchemaRegistry();
}
