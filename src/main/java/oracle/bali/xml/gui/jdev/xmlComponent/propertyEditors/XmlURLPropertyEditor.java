package oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors;

import java.awt.Component;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import oracle.bali.xml.gui.base.inspector.editors.URIEditor;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Project;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLChooserAdapter;
import oracle.ide.net.URLChooserEvent;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;

/**
 * PropertyEditor for a URI property.  This editor will
 * provide a custom editor which is a URLChooser.
 */
public class XmlURLPropertyEditor
  extends URIEditor
  implements ContextualPropertyEditor
{
  /**
   * Creates a new URLChooser as the custom editor.
   */
  public Component getCustomEditor()
  {
    // There is a custom editor only when a context is set. A missing value or a non-file URL
    // starts the chooser at the base URL, or at the project URL if no base is set.
    URL selectedURL = getValueAsURL();

    if (_xmlContext != null)
    {
      // Non-file values start at the base URL or the project URL
      if (selectedURL == null || 
          !"file".equals(selectedURL.getProtocol()))
      {
        if (getBaseURL() != null)
          selectedURL = getBaseURL();
        else
          selectedURL = getProject().getURL();
      }

      // Each call builds a new chooser and replaces _urlChooser. The shared listener writes every
      // selection back into this editor.
      _urlChooser = createURLChooser(selectedURL);
      _urlChooser.addURLChooserListener(_urlListener);
      return _urlChooser;
    }
    return null;
  }

  /**
   * Supports custom editor if we were configured with a context.
   */
  public boolean supportsCustomEditor()
  {
    return _xmlContext != null;
  }

  /**
   * Returns null when there is no context or no value. The value must be a URI. Absolute URIs are
   * used as they are; relative ones resolve against the base URL if set, otherwise against the
   * context.
   */
  public URL getValueAsURL()
  {
    Object value = super.getValue();

    if (_xmlContext != null && value != null)
    {
      URI uri = (URI) value;

      // If the value is absolute, then just return that.
      if (uri.isAbsolute())
        return URLFactory.newURL(uri.toString());

      // A relative path is resolved against the base URL, if any.
      if (getBaseURL() == null)
        return _xmlContext.getURLForRelativePath(value.toString());
      else
      {
        URL URLForRelativePath = 
          getURLForRelativePath(value.toString(), getBaseURL());
        return URLForRelativePath;
      }
    }

    return null;
  }

  /**
   * Gets our XmlContext from the PropertyEditorContext.
   */
  public void setContext(PropertyEditorContext context)
  {
    // Any context that is not a JDevXmlContext clears the current one, which turns off the custom
    // editor.
    if (context.getXmlContext() instanceof JDevXmlContext)
      _xmlContext = (JDevXmlContext) context.getXmlContext();
    else
      clearContext();
  }

  public void clearContext()
  {
    _xmlContext = null;
  }

  public URLChooser getURLChooser()
  {
    return _urlChooser;
  }

  /**
   * Returns the current XmlContext
   */
  protected JDevXmlContext getContext()
  {
    return _xmlContext;
  }
  
  /**
   * Requires a context; it dereferences _xmlContext without a check.
   */
  protected Project getProject()
  {
    return _xmlContext.getProject();
  }

  private class URLListener
    extends URLChooserAdapter
  {
    public void listSelectionChanged(URLChooserEvent event)
    {
      try
      {
        // An IllegalArgumentException is only printed, so the stored value stays unchanged for
        // that selection.
        setAsURL(_urlChooser.getSelectedURL());
      }
      catch (IllegalArgumentException iae)
      {
        // The selection may not be usable yet; report and go on.
        iae.printStackTrace();  
      }
    }
  }

  /**
   * Creates a URLChooser for the given URL, using the URL filter if set.
   */
  protected URLChooser createURLChooser(URL selectedURL)
  {
    URLChooser urlChooser = DialogUtil.newURLChooser(selectedURL);
    urlChooser.setSelectionMode(0);

    if (_URLFilter != null)
      urlChooser.setURLFilter(_URLFilter);
    return urlChooser;
  }

  /**
   * Given some URL, check if we can get a relative file spec from
   * it that is valid for this context and setAsText() it, otherwise
   * setAsText() the URL's String representation.
   */
  public void setAsURL(URL url)
  {
    // With no context nothing is stored. File URLs are stored as relative paths unless absolute
    // mode is on; every other protocol is stored as the full URL string.
    if (getContext() != null)
    {
      if ("file".equals(url.getProtocol()) && ! _absoluteURL)
      {
        if (getBaseURL() == null)
          setAsText(getContext().getRelativePathForURL(url));
        else
        {
          String relativePathForURL = getRelativePathForURL(url, 
                                                            getBaseURL());
          setAsText(relativePathForURL);
        }
      }
      else
      {
        setAsText(url.toString());
      }
    }
  }
  
  public URL getBaseURL()
  {
    return _baseURL;
  }
  
  /**
   * Setters return this so configuration calls can be chained.
   */
  public XmlURLPropertyEditor setBaseURL(URL baseURL)
  {
    _baseURL = baseURL;
    return this;
  }
  
  public String getRelativePathForURL(URL absoluteURL, 
                                      URL baseURL)
  {
    return URLFileSystem.toRelativeSpec(absoluteURL, baseURL);
  }
  
  /**
   * Returns null for a null path or a malformed result. For example, base file:/a/b/c.xml with
   * "d.xsd" resolves to file:/a/b/d.xsd.
   */
  public URL getURLForRelativePath(String relativePath, 
                                   URL baseURL)
  {
    URL resolvedURL = null;
    if (relativePath != null)
    {
      URL context = baseURL;
      try
      {
        resolvedURL = new URL(context, relativePath);
        resolvedURL = URLFactory.copyURL(resolvedURL);
      }
      catch (MalformedURLException e)
      {
        resolvedURL = null;
      }
    }
    return resolvedURL;
  }
  
  public XmlURLPropertyEditor setURLFilter(URLFilter URLFilter)
  {
    _URLFilter = URLFilter;
    return this;
  }

  public XmlURLPropertyEditor setAbsoluteURL(boolean absoluteURL)
  {
    _absoluteURL = absoluteURL;
    return this;
  }
  
  private boolean _absoluteURL = false;
  
  private URL _baseURL = null;
  
  private URLFilter _URLFilter;
  
  private URLListener _urlListener = new URLListener();
  
  private URLChooser _urlChooser;

  private JDevXmlContext _xmlContext;
}
