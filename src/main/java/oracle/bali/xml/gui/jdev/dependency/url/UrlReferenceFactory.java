package oracle.bali.xml.gui.jdev.dependency.url;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.dependency.ExternalReferenceProvider;
import oracle.bali.xml.indexing.ContextualIndexingFactory;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.indexing.XmlIndexingContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.ide.Context;
import oracle.ide.dependency.Declaration;
import oracle.ide.dependency.IdDeclaration;
import oracle.ide.dependency.URLDeclarationProvider;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Node;

/**
 * Produces UrlReference objects from any URL. (It is possible that other
 * factories may need to produce URLReference objects). This is not limited
 * to just XSD or DTD, but it definitely includes them.
 */
public class UrlReferenceFactory
  extends ReferenceFactory
  implements ContextualIndexingFactory,
             ExternalReferenceProvider
{
  /**
   * Null until setIndexingContext is called.
   */
  private XmlIndexingContext _context;

  /**
   * Creates and returns a UrlReference for the whole value
   */
  public Collection<Reference> getReferences(XmlContext context, Node node, String value)
  {
    // One reference spans the whole value. Subclasses override this where the value holds several
    // locations.
    return Collections.<Reference>
           singletonList(new UrlReference(context, node, 0, value.length(),context.getURLForRelativePath(value)));
  }

  public List<IndexingFactory.IndexEntry> getIndexEntries(QualifiedName elementQN,
                                                          QualifiedName attrQN,
                                                          String value)
  {
    List<IndexingFactory.IndexEntry> entries = new ArrayList<IndexingFactory.IndexEntry>();
    // Only the file name is indexed. Files with the same name in different directories therefore
    // share an index value.
    URL fileUrl = URLFactory.newURL(value);
    entries.add(new IndexingFactory.IndexEntry(getIndexKey(), URLFileSystem.getFileName(fileUrl), 0, value.length()));
    return entries;
  }

  //--------------------------- ExternalReferenceProvider implementation------------------------------

  public String getIndexKey()
  {
    return UrlReference.URL_REF_KEY;
  }

  public String getIndexValue( Context ctx, String ideDecId)
  {
    // Must produce the same form that getIndexEntries stores, namely the file name of the URL.
    URL url = URLDeclarationProvider.getURL(ideDecId);
    if (url != null) /*expected*/
    {
      // we have stored just the file name in the indexing table. Return that.
      return URLFileSystem.getFileName(url);
    }
    else
      return null; // some error
  }

  public boolean isReferenceFor(Declaration externalDeclaration)
  {
    if (externalDeclaration instanceof IdDeclaration)
    {
      IdDeclaration id = (IdDeclaration) externalDeclaration;
      // Only id declarations whose id is a URL declaration id are matched. Other declaration types
      // give false.
      return URLDeclarationProvider.isURLDeclaration(id.getDeclarationId());
    }
    return false;
  }

  public void setIndexingContext(XmlIndexingContext context)
  {
    _context = context;
  }

  public XmlIndexingContext getIndexingContext()
  {
    return _context;
  }
}
