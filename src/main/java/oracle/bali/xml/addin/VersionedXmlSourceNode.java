package oracle.bali.xml.addin;

import java.net.URL;

import oracle.bali.xml.beanmodel.versioning.VersionManager;
import oracle.bali.xml.beanmodel.versioning.VersionManagerCreator;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;

/**
 * An {@link XMLSourceNode} with an associated version manager. 
 * This is a base class for document files that can be open in different
 * versions corresponding to different schemas.
 *
 * @param <E> the type of the enumeration of versions
 * @see VersionManager
 * @see VersionManagerCreator
 */
public abstract class VersionedXmlSourceNode<E extends Enum<E>>
   extends XMLSourceNode
   implements VersionManagerCreator<E>
{
  /**
   * Constructs an instance for a given URL.
   * @param url the underlying resource's URL
   */
  public VersionedXmlSourceNode(URL url)
  {
    super(url);
  }


  /**
   * Constructs an instance without a URL; the document URL is set later.
   */
  public VersionedXmlSourceNode()
  {
    super();
  }


  /**
   * Final so subclasses cannot bypass the version manager. When the context has one, its grammar
   * provider wins. Otherwise the XMLSourceNode provider is used.
   */
  @Override
  public final GrammarProvider createGrammarProvider(JDevXmlContext context)
  {
    VersionManager versionMgr = 
      (VersionManager)context.getVersionManager();
    if (versionMgr != null)
    {
      return versionMgr.getGrammarProvider();
    }
    else
    {
      return super.createGrammarProvider(context);
    }
  }

  /**
   * Same rule for metadata. isSourceModel reaches only the fallback, and the version manager's
   * provider is returned regardless of it.
   */
  @Override
  protected final MetadataProvider createMetadataProvider(JDevXmlContext context,
                                                          boolean isSourceModel)
  {
    VersionManager versionMgr = 
      (VersionManager)context.getVersionManager();
    if (versionMgr != null)
    {
      return versionMgr.getMetadataProvider();
    }
    else
    {
      return super.createMetadataProvider(context, isSourceModel);
    }
  }
}
