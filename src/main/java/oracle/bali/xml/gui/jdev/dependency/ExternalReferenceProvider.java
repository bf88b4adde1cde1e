package oracle.bali.xml.gui.jdev.dependency;

import oracle.ide.Context;
import oracle.ide.dependency.Declaration;

/**
 * Finds XML references to a declaration of the IDE (one outside the XML dependency framework)
 * through the index: the references are stored under getIndexKey() with the value that
 * getIndexValue gives for the declaration's id. Registered through the xml-reference-provider-hook
 * or XmlReferenceProvider.addReferenceProvider.
 */
public interface ExternalReferenceProvider
{
  /**
   * Whether this provider finds references to the given declaration.
   */
  public boolean isReferenceFor(Declaration declaration);

  /**
   * The index value of the declaration with the given id, or null where it has none.
   */
  public String getIndexValue(Context context, String declarationId);

  /**
   * The index key under which the references are stored.
   */
  public String getIndexKey();
}
