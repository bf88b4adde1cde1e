package oracle.bali.xml.gui.jdev.dependency.url;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.gui.jdev.audit.XmlefAuditBundle;
import oracle.bali.xml.gui.jdev.audit.xdf.DependencyProvider;
import oracle.bali.xml.gui.jdev.dependency.ExternalIdReference;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.ResultIssue;
import oracle.bali.xml.model.dependency.ValidationResult;
import oracle.ide.dependency.URLDeclarationProvider;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.status.Severity;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.FileDependency;

import org.w3c.dom.Node;

/**
 * Reference for any url found in xml files
 */
public class UrlReference extends ExternalIdReference
                          implements DependencyProvider
{
  /** Key used to identify URL References via a key */
  static public final String URL_REF_KEY = "XDF_URL_REF";

  /**
   * May be null. findDeclaration and validateDeclaration test for that before using it.
   */
  protected URL          _url;
  
  public UrlReference(XmlContext xmlContext, Node node, int start, int end, URL url)
  {
    super(xmlContext, node, start, end);
    _url = url;
  }

  /**
   * If the declaration is not found and has a remote URL value, then
   * validation is done by looking into the cache for this information
   * from the last grammar load, if any.  Without a cached result the
   * remote URL is reported as not loaded.
   */
  @Override
  public ValidationResult validateDeclaration(DependencyContext context,
                                              Declaration decl)
  {
    // Only an unresolved remote URL takes the cache path. Everything else uses the base
    // validation.
    if (decl != null || _url == null || isLocalURL(getURL(), _url))
      return super.validateDeclaration(context, decl);

    ValidationResult result =
      getXmlContext(context).getModel().getCachedURLValidationResult(_url);
    
    // With no result cached from an earlier grammar load, a remote URL is an advisory. The node
    // value is not appended here.
    if (result == null)
    {
      result =
        new ValidationResult(new RemoteURLIssue(Severity.ADVISORY,
                                                XmlefAuditBundle.get(
                                                  "REMOTE_LOCATION_NOT_LOADED")));
    }
    
    return result;
  }

  /**
   * A local URL must exist; a remote URL must have a cached validation
   * result of OK.  Otherwise no declaration is found.
   */
  @Override
  public Declaration findDeclaration(DependencyContext context)
  {
    if (_url == null)
      return null;

    boolean isLocal = isLocalURL(getURL(), _url);
    if (isLocal)
    {
      try
      {
        if (!URLFileSystem.exists(_url))
          return null;
      }
      catch (RuntimeException e)
      {
        // this can happen if the client does not register a URLFileSystem
        // returning null is a resonable solution
        return null;
      }
    }
    else
    {
      ValidationResult result = ValidationResult.OK;
      XmlModel model = getXmlContext(context).getModel();
      // The cache is read under the model's read lock, and finally releases it even if the lookup
      // throws.
      model.acquireReadLock();
      try
      {
        result = getXmlContext(context).getModel().getCachedURLValidationResult(_url);
      }
      finally
      {
        model.releaseReadLock();
      }
      // Only the exact OK instance counts. Any other cached result, or none at all, means no
      // declaration.
      if (result == null || result != ValidationResult.OK)
      {
        return null;
      }
    }

    // Reached only for an existing local file or a remote URL cached as OK.
    return super.findDeclaration(context);
  }
  
  @Override
  public String getDeclarationId()
  {
    return URLDeclarationProvider.getDeclarationId(_url);
  }

  public URL getReferenceURL()
  {
    return _url;
  }

  /**
   * Supports gotoing the self node for local URL references only.
   */
  @Override
  protected boolean supportsGotoSelf()
  {
    if (!isLocalURL(getURL(), _url))
      return false;
    return super.supportsGotoSelf();
  }

  protected String getDisplayNameImpl(DependencyContext context)
  {
    return "URL Reference: '"+_url+"'";
  }

  @Override
  protected String getValueFromId(DependencyContext context, String declarationId)
  {
    URL url = URLDeclarationProvider.getURL(declarationId);
    return (url != null) ? url.toString() : null;
  }

  /**
   * Just a convenience method
   */
  protected boolean isLocalURL(URL referencedFrom, URL reference)
  {
    //local URLs are also from the local URL handler 
    try
    {
      // If the file system check throws, the URL counts as local, so the problem surfaces later as
      // "not found".
      if (URLFileSystem.isLocal(reference))
        return true;
    }
    catch (RuntimeException e)
    {
      // this can happen if the client does not register a URLFileSystem
      // for bundleentry's and the like
      // returning local = true is reasonable, a "not found" later on
      // seems more helpful than at this point
      return true;
    }

    // Bundle protocols count as local regardless of host, so this check must stay before the
    // protocol and host comparison.
    String referenceProtocol = reference.getProtocol();

    // bundle entries and resources are treated as local
    if ("bundleentry".equals(referenceProtocol) ||
        "bundleresource".equals(referenceProtocol))
    {
      return true;
    }

    // false if the protocol has changed (e.g. ftp to file)
    if (!referencedFrom.getProtocol().equals(referenceProtocol))
      return false;

    // Same protocol and same host count as local. For example, an http reference from one host to
    // the same host is local, but to another host it is not.
    return referencedFrom.getHost().equals(reference.getHost());
  }

  /* ====== DependencyProvider implementation ======= */

  public List<Dependency> getDependencies(Workspace workspace, Project project, boolean isBroken)
  {
    URL url = getReferenceURL();
    
    // A null URL yields no dependencies. A broken reference still yields one, but it is not
    // modify-sensitive.
    if(url != null)
    {
      FileDependency dependency = new FileDependency(url, project, workspace);
      if(isBroken)
      {
        dependency.setModifySensitive(false);
      }
      return Collections.<Dependency>singletonList(dependency);
    }
    return Collections.<Dependency>emptyList();
  }

  /**
   * Marker class
   */
  public static final class RemoteURLIssue extends ResultIssue
  {
    public RemoteURLIssue(Severity severity, String msg)
    {
      super(severity, msg);
    }
  }
}
