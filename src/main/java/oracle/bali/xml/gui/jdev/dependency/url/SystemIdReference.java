/*
 * Resolves a DTD system identifier to a declaration and reports it when it is missing.
 * findDeclaration returns a declaration only when the URL is non-null, local and exists, and the
 * grammar provider is an instance grammar provider. validateDeclaration turns a missing
 * declaration into a warning for a null or local URL and returns OK otherwise. The DOM range is
 * built from the node itself, and reference updating is switched off.
 */
package oracle.bali.xml.gui.jdev.dependency.url;

import java.net.URL;

import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.instance.XmlInstanceGrammarProvider;
import oracle.bali.xml.gui.jdev.audit.XmlefAuditBundle;
import oracle.bali.xml.gui.jdev.dependency.ExternalIdDeclaration;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.ValidationResult;
import oracle.ide.Context;
import oracle.ide.dependency.URLDeclarationProvider;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.status.Severity;

import org.w3c.dom.Node;

/**
 * Reference used for DTDs in XML files.   "URL" includes paths.
 * 
 */
public class SystemIdReference extends UrlReference
{

  /**
   * Create a SystemIdReference.
   */
  public SystemIdReference(XmlContext xmlContext,
                           Node node,
                           int start,
                           int end,
                           URL url)
  {
    // for DTD: start, end = 0, value.length()
    super(xmlContext, node, start, end, url);
  }
  
  /** {@inheritDoc} */
  @Override
  public Declaration findDeclaration(DependencyContext context)
  {
    // Remote or unresolved system ids never get a declaration here, so no remote connection is
    // opened; validateDeclaration reports such a remote case as OK.
    if ((_url == null) || !isLocalURL(getURL(), _url))
      return null;
  
    GrammarProvider gp = getXmlContext(context).getGrammarProvider();

    if (gp instanceof XmlInstanceGrammarProvider)
    {
      // the URL must exist to be valid
      if (!URLFileSystem.exists(_url))
        return null;
      
      String declId = URLDeclarationProvider.getDeclarationId(_url);
      // A URL with no declaration id yields no declaration, which validateDeclaration then reports
      // as not found.
      if (declId == null)
        return null;
      
      return ExternalIdDeclaration.getDeclaration( new Context(getWorkspace(), getProject()), declId);
    }
    else
    {
      return null;
    }
  }

  /** {@inheritDoc} */
  @Override
  public ValidationResult validateDeclaration(DependencyContext context,
                                              Declaration dec)
  {
    if (dec == null)
    {
      GrammarProvider gp = getXmlContext(context).getGrammarProvider();
      
      // Without an instance grammar provider, a missing declaration is not reported.
      if (!(gp instanceof XmlInstanceGrammarProvider))
        return ValidationResult.OK;
        
        
      // Only a null or local URL is reported; a remote URL without a declaration falls through to
      // OK.
      if (_url == null || isLocalURL(getURL(), _url))
        return _notFound(context);
    }
    
    return ValidationResult.OK;
  }
  
  private ValidationResult _notFound(DependencyContext context)
  {
    StringBuffer message = new StringBuffer();
    
    message.append(XmlefAuditBundle.get("LOCAL_LOCATION_NOT_FOUND"));
    
    // use the node value as the filename here
    String value = getValue(context);
    // The raw attribute value is added in parentheses when present, as in "message (x.dtd)"; a
    // null or empty value leaves the bare message.
    if ((value != null) && (value.length() > 0))
    {
      message.append(" (");
      message.append(value);
      message.append(")");
    }

    return new ValidationResult(Severity.WARNING, message.toString());
  }

  @Override
  public DomRange getDomRange(DependencyContext context)
  {
    Node node = getNode(context);
    // The range comes from the node alone, running from the position before it to the position
    // inside it.
    return DomRange.create(DomPositionFactory.before(node),
                           DomPositionFactory.inside(node),
                           DocumentTreeTraversal.INSTANCE);
  }

  @Override
  protected boolean supportsUpdateReference()
  {
    // Returning false excludes this reference from reference updates.
    return false;
  }
}
