// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

/** A provider without any metadata. */
public class NullMetadataProvider extends MetadataProvider
{
  private NullMetadataProvider()
  {
  }

  public static MetadataProvider getInstance()
  {
    return _sInstance;
  }

  private static final NullMetadataProvider _sInstance = new NullMetadataProvider();
}
