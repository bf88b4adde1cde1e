/*
 * Visits the xml-metadata-language-extension-hook element in an extension manifest. When the
 * element starts, it registers one shared child handler for its three provider child elements.
 * When each child ends, the handler trims the child's text, resolves it as a resource through the
 * class loader stored in the scope data under "classLoader", and passes the resulting URL to the
 * MetadataSchemaRegistry method that matches the child's element name. The outer element needs no
 * work when it ends.
 */
package oracle.bali.xml.gui.jdev.extension.metadata;

import java.net.URL;

import javax.ide.extension.ElementEndContext;
import javax.ide.extension.ElementName;
import javax.ide.extension.ElementStartContext;
import javax.ide.extension.ElementVisitor;

import oracle.bali.xml.metadata.MetadataSchemaRegistry;

public class XmlMetadataLanguageExtensionElementVisitor extends ElementVisitor
{
  //*********************************************************************
  //                             Constants
  //*********************************************************************

  private static final String NS =
    "http://xmlns.oracle.com/ide/extension";

  public static final ElementName NAME =
    new ElementName(NS, "xml-metadata-language-extension-hook");

  private static final ElementName SCHEMA_PROVIDER =
    new ElementName(NS, "schema-provider");
  private static final ElementName INDEXING_MD_PROVIDER =
    new ElementName(NS, "indexing-metadata-provider");
  private static final ElementName INDEXING_FUNC_MD_PROVIDER =
    new ElementName(NS, "indexing-function-metadata-provider");


  //*********************************************************************
  //                 extends ElementVisitor (final methods)
  //*********************************************************************

  @Override
  public final void start(ElementStartContext context)
  {
    // The same handler serves all three child names; it tells them apart by element name when each
    // child ends.
    context.registerChildVisitor(SCHEMA_PROVIDER, _providerHandler);
    context.registerChildVisitor(INDEXING_MD_PROVIDER, _providerHandler);
    context.registerChildVisitor(INDEXING_FUNC_MD_PROVIDER, _providerHandler);
  }

  @Override
  public final void end(ElementEndContext context)
  {
    // No-op
  }

  private final class ProviderHandler extends ElementVisitor
  {
    /**
     * Child text is handled in end rather than start because the element's full text is available
     * only then.
     */
    public final void end(ElementEndContext context)
    {
      // Get the text that specifies the schema file, or the
      // indexing metadata file.
      String schemaResource = context.getText().trim();

      // Resolve into a URL and register it.
      ClassLoader cl = (ClassLoader)context.getScopeData().get("classLoader");
      // A resource that is not found gives a null URL, which is passed on unchanged.
      URL schemaURL = cl.getResource(schemaResource);

      ElementName elementName = context.getElementName();
      // Only these three names were registered, so exactly one branch matches each child.
      if (SCHEMA_PROVIDER.equals(elementName))
      {
        MetadataSchemaRegistry.getInstance().registerSchema(schemaURL);
      }
      else if (INDEXING_MD_PROVIDER.equals(elementName))
      {
        MetadataSchemaRegistry.getInstance().registerIndexingMetadata(schemaURL);
      }
      else if (INDEXING_FUNC_MD_PROVIDER.equals(elementName))
      {
        MetadataSchemaRegistry.getInstance().registerIndexingFunctionMD(schemaURL);
      }
    }

  }

  /**
   * The handler holds no state, so a single instance serves every child element.
   */
  private final ElementVisitor _providerHandler = new ProviderHandler();
}
