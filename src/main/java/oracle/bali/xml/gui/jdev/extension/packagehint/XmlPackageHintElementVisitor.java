/*
 * Reads an extension hook element and registers each nested package-hint child as a package hint.
 * The package name is the child's trimmed text, and the class loader comes from the parse scope.
 * start binds a handler to package-hint children, and the handler does its work in end, once that
 * child's text is complete.
 */
package oracle.bali.xml.gui.jdev.extension.packagehint;

import javax.ide.extension.ElementEndContext;
import javax.ide.extension.ElementName;
import javax.ide.extension.ElementStartContext;
import javax.ide.extension.ElementVisitor;

import oracle.bali.xml.metadata.util.XmlPackageHintUtils;

/**
 * Visitor for package hint hooks for namespace-aware metadata.
 */
public class XmlPackageHintElementVisitor extends ElementVisitor
{
  private static final String NS =  "http://xmlns.oracle.com/ide/extension";
  public static final ElementName NAME = new ElementName(NS, "xml-package-hint-hook");
  private static final ElementName PACKAGE_HINT = new ElementName(NS, "package-hint");

  public XmlPackageHintElementVisitor()
  {
    super();
  }

  public final void start(final ElementStartContext context)
  {
    // One handler instance serves every package-hint child of this hook.
    context.registerChildVisitor(PACKAGE_HINT, _packageHintHandler);
  }

  public final void end(final ElementEndContext context)
  {
  }

  /**
   * Visitor that processes the package-hint element of an XML package hint 
   * hook for namespace-aware metadata.
   */
  private final class PackageHintHandler extends ElementVisitor
  {
    public final void end(final ElementEndContext context)
    {
      // Trimming drops the whitespace and line breaks around the element text.
      String packageName = context.getText().trim();
      // The cast relies on the scope storing a ClassLoader under the key "classLoader".
      ClassLoader classLoader =
        (ClassLoader)context.getScopeData().get("classLoader");
      XmlPackageHintUtils.addHint(packageName, classLoader);
    }
  }
  
  private final ElementVisitor _packageHintHandler = new PackageHintHandler();
}
