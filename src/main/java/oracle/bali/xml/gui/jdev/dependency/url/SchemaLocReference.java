package oracle.bali.xml.gui.jdev.dependency.url;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.instance.XmlInstanceGrammarProvider;
import oracle.bali.xml.grammar.remote.GrammarLoadingPolicy;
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
 * Reference used for schemaLocation values.  Whether remote locations are
 * resolved is decided by the grammar loading policy of the instance grammar
 * provider.
 */
public class SchemaLocReference extends UrlReference
{

  public SchemaLocReference(XmlContext xmlContext,
                            Node node,
                            int start,
                            int end,
                            URL url)
  {
    super(xmlContext, node, start, end, url);
  }
  
  /**
   * {@inheritDoc}
   * <p>
   * With an instance grammar provider, a declaration is returned for the
   * (possibly aliased) URL only if the grammar loading policy says to load it.
   * Otherwise a declaration is returned for a local URL whose file exists.</p> 
   */
  @Override
  public Declaration findDeclaration(DependencyContext context)
  {
    // No URL means no declaration, and validateDeclaration then reports a missing local location.
    if (_url == null)
      return null;
    
    GrammarProvider gp = getXmlContext(context).getGrammarProvider();
    
    if (gp instanceof XmlInstanceGrammarProvider)
    {
        XmlInstanceGrammarProvider xgp = (XmlInstanceGrammarProvider)gp;
        // The policy lookup and the declaration both use the aliased URL, so an alias redirects
        // the reference to its target.
        URL urlToCheck = _swapWithAliasIfNeeded(xgp, _url);
        GrammarLoadingPolicy grammarLoadingPolicy = xgp.getGrammarLoadingPolicy();
        GrammarLoadingPolicy.Policy policy = grammarLoadingPolicy.getPolicy(urlToCheck, GrammarLoadingPolicy.Type.XML_SCHEMA);
        
        switch(policy)
        {
          case LOAD:
            // we will always load/use this schema reference
            return _createDeclaration(urlToCheck, false);
            
          case IGNORE:
            // avoid creating a remote connection, keep/make this broken. This is handled by our validateDeclaration().
            return null;
            
          case ERROR_UNREACHABLE:
            // we will always use/try to use this location but it's unreachable
            return null;
            
          default:
            // A new Policy constant must also be handled in validateDeclaration, or both methods
            // throw.
            throw new IllegalStateException("Unknown GrammarLoadingPolicy.Policy value");
        }
    }
    else
    {
      // if the url not local, then this reference is broken.
      // else it's broken if it doesn't exist.
      return isLocalURL(getURL(), _url) ? _createDeclaration(_url, true) : null;
    }
  }

  /**
   * {@inheritDoc}
   * <p>
   * A missing local URL gets a warning.  For a remote URL the result depends
   * on the grammar loading policy of the instance grammar provider.</p>
   */
  @Override
  public ValidationResult validateDeclaration(DependencyContext context,
                                              Declaration dec)
  {
    if (dec == null)
    {
      // A null or local URL with no declaration is always a plain warning. The loading policy only
      // matters for remote URLs.
      if (_url == null || isLocalURL(getURL(), _url))
        return _notFound(context, false);
      
      GrammarProvider gp = getXmlContext(context).getGrammarProvider();
      if (gp instanceof XmlInstanceGrammarProvider)
      {
        XmlInstanceGrammarProvider xgp = (XmlInstanceGrammarProvider)gp;
        GrammarLoadingPolicy grammarLoadingPolicy = xgp.getGrammarLoadingPolicy();
        // Unlike findDeclaration, the policy here is looked up for the unaliased URL.
        GrammarLoadingPolicy.Policy policy = grammarLoadingPolicy.getPolicy(_url, GrammarLoadingPolicy.Type.XML_SCHEMA);
        switch(policy)
        {
          case LOAD:
            // the grammar provider will load these from it's cache or from network, if needed.
            return ValidationResult.OK;
            
          case IGNORE:
            // not loaded on purpose, reported as advisory
            return _notLoaded(context);
            
          case ERROR_UNREACHABLE:
            // system setup to report this as a missing file
            return _notFound(context, true);
            
          default:
            throw new IllegalStateException("Unknown GrammarLoadingPolicy.Policy value");
        }
      }
      else
      {
        // A remote URL with no instance grammar provider is not reported.
        return ValidationResult.OK;
      }
    }
    else  
      return ValidationResult.OK;
  }
    
  /**
   * Create a declaration with some validation if needed.
   * @param url URL to validate
   * @param doExistsCheck if true check that URL exists and return null if not
   * @return the declaration, or null if none
   */
  private Declaration _createDeclaration(URL url, boolean doExistsCheck)
  {
    // The exists check runs before the declaration id lookup, so a missing file never yields a
    // declaration.
    if (doExistsCheck && !URLFileSystem.exists(url))
      return null;
    
    String declId = URLDeclarationProvider.getDeclarationId(url);
    if (declId == null)
      return null;
    else
      return ExternalIdDeclaration.getDeclaration(new Context(getWorkspace(),
                                                              getProject()),
                                                  declId);
  }
  
  /**
   * Checks the grammar provider's schemaLocationAlias and creates a URL
   * with the aliased name.
   *
   * @return aliased URL or the url given
   */
  private URL _swapWithAliasIfNeeded(XmlInstanceGrammarProvider grammarProvider, URL url)
  {
    String  urlString = url.toExternalForm();
      
    String aliasLocation = grammarProvider.getSchemaLocationAlias(url);
    
    // The alias is compared as a string. An unchanged external form means there is no alias.
    if (!aliasLocation.equals(urlString))
    {
      try
      {
        // A malformed alias leaves the original URL in place.
        url = new URL(aliasLocation);
      }
      catch (MalformedURLException mue)
      {
        // If we don't create the URL, then just return what we had originally.
      }
    }
    
    return url;
  }
  
  /**
   * Both cases are warnings. The remote case is wrapped in RemoteURLIssue so it can be told apart
   * from local issues.
   */
  private ValidationResult _notFound(DependencyContext context, boolean remote)
  {
    StringBuffer message = new StringBuffer();
    
    if (remote)
      message.append(XmlefAuditBundle.get("REMOTE_LOCATION_NOT_FOUND"));
    else
      message.append(XmlefAuditBundle.get("LOCAL_LOCATION_NOT_FOUND"));
      
    // use the node value as the filename here
    String value = getValue(context);
    // The node value is appended only when it is non-empty. For example, "a.xsd" gives "<message>
    // (a.xsd)".
    if ((value != null) && (value.length() > 0))
    {
      message.append(" (");
      message.append(value);
      message.append(")");
    }

    if(remote)
    {
      return new ValidationResult(new RemoteURLIssue(Severity.WARNING, message.toString()));
    }
    else
    {
      return new ValidationResult(Severity.WARNING, message.toString());
    }
  }
  
  /**
   * A remote location skipped by policy is reported as an advisory RemoteURLIssue, with the node
   * value appended as in _notFound.
   */
  private ValidationResult _notLoaded(DependencyContext context)
  {
    StringBuffer message = new StringBuffer();
    
    message.append(XmlefAuditBundle.get("REMOTE_LOCATION_NOT_LOADED"));
      
    // use the node value as the filename here
    String value = getValue(context);
    if ((value != null) && (value.length() > 0))
    {
      message.append(" (");
      message.append(value);
      message.append(")");
    }

    // remote and not loaded, low severity.
    return new ValidationResult(new RemoteURLIssue(Severity.ADVISORY, message.toString()));

  }

};
