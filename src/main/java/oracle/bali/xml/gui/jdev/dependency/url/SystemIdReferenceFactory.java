/*
 * Maps a whole system identifier value to exactly one SystemIdReference covering offsets 0 to
 * value.length(), with its URL resolved relative to the context; indexing is inherited unchanged.
 */
package oracle.bali.xml.gui.jdev.dependency.url;

import java.util.Collection;
import java.util.Collections;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;

import org.w3c.dom.Node;

public class SystemIdReferenceFactory extends UrlReferenceFactory
{
  @Override
  public Collection<Reference> getReferences(XmlContext context,
                                             Node node,
                                             String value)
  {
    // A null value fails at value.length(), so callers must pass a string.
    return Collections.<Reference>
          singletonList(new SystemIdReference(context,
                                              node, 0,
                                              value.length(),
                                              context.getURLForRelativePath(value)));
  }
}
