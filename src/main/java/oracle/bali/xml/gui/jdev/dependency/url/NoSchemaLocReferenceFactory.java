/*
 * Treats the whole attribute value as a single schema location. getReferences resolves it against
 * the context into one SchemaLocReference spanning offsets 0 to value.length(), and
 * getIndexEntries stores only the file name of that value under the shared URL index key.
 */
package oracle.bali.xml.gui.jdev.dependency.url;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Node;

public class NoSchemaLocReferenceFactory extends UrlReferenceFactory
{
  @Override
  public Collection<Reference> getReferences(XmlContext context,
                                             Node node,
                                             String value)
  {
    return Collections.<Reference>
          singletonList(new SchemaLocReference(context, node, 0, value.length(), context.getURLForRelativePath(value)));
  }

  @Override
  public List<IndexingFactory.IndexEntry> getIndexEntries(QualifiedName elementQN,
                                                          QualifiedName attrQN,
                                                          String value)
  {
    List<IndexingFactory.IndexEntry> entries = new ArrayList<IndexingFactory.IndexEntry>();
    // The value is read as a file path, not a general URL, so only its last path segment is
    // indexed; for "schemas/a.xsd" the entry holds "a.xsd".
    URL fileUrl = URLFactory.newFileURL(value);
    entries.add(new IndexingFactory.IndexEntry(getIndexKey(), URLFileSystem.getFileName(fileUrl), 0, value.length()));
    return entries;
  }
}
