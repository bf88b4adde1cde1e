package oracle.bali.xml.gui.jdev.inspector.editors;

import java.awt.Component;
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

/**
 * A contextual property editor.
 *
 * This can edit the Object type URI. Given a relative Object type URI, it can
 * use the editor context to create a corresponding full URL.
 *
 * The custom editor is a URL chooser created through DialogUtil.
 */
public class JDevURIEditor extends URIEditor implements ContextualPropertyEditor
{
  public JDevURIEditor()
  {
  }

  public Component getCustomEditor()
  {
    URL coreVal;

    coreVal = getValueAsURL();

    // Without a JDevXmlContext there is no chooser and null is returned, matching
    // supportsCustomEditor.
    if (_xmlContext != null)
    {
      // if there is no value or it is not a file URL, start at the project URL
      if ((coreVal == null) || (!"file".equals(coreVal.getProtocol())))
      {
        // getProject dereferences _xmlContext, which is known to be non-null inside this block.
        coreVal = getProject().getURL();
      }

      // Each call builds a new chooser and replaces _urlChooser, so the listener always reads the
      // selection of the latest chooser.
      _urlChooser = createURLChooser(coreVal);
      _urlChooser.addURLChooserListener(_urlListener);
      return _urlChooser;
    }

    return null;
  }

  public boolean supportsCustomEditor()
  {
    return _xmlContext != null;
  }

  /**
   * Sets the given URL as the value of the property editor. A file URL is
   * converted to a path relative to the XML context, any other URL is set
   * as its full text. Nothing is set if there is no XML context.
   */
  public void setAsURL(URL url)
  {
    if (_xmlContext != null)
    {
      // The url must not be null; its protocol is read without a check.
      if ("file".equals(url.getProtocol()))
      {
        setAsText(_xmlContext.getRelativePathForURL(url));
      }
      else
      {
        setAsText(url.toString());
      }
    }
  }

  public URL getValueAsURL()
  {
    URL url;
    Object val;

    val = super.getValue();
    if (_xmlContext != null  && val != null)
    {
      // The stored value must be a URI; any other type fails the cast.
      URI uri = (URI) val;
      // Absolute URIs become URLs directly; relative ones are resolved through the XML context.
      if (uri.isAbsolute())
      {
        url = URLFactory.newURL(uri.toString());
      }
      else
      {
        url = _xmlContext.getURLForRelativePath(val.toString());
      }
      return url;
    }

    return null;
  }

  public void setContext(PropertyEditorContext context)
  {
    if (context.getXmlContext() instanceof JDevXmlContext)
    {
      _xmlContext = (JDevXmlContext)context.getXmlContext();
    }
    else
    {
      // Any other kind of context leaves the editor without a custom editor, and setAsURL then
      // does nothing.
      clearContext();
    }
  }

  public void clearContext()
  {
    _xmlContext = null;
  }

  /**
   * Creates a URL chooser. You should override this method to configure the
   * specific chooser you want: e.g. configuring the extension filter with
   * XSD etc.
   */
  protected URLChooser createURLChooser(URL coreVal)
  {
    URLChooser urlc = DialogUtil.newURLChooser(coreVal);
    urlc.setSelectionMode(0);
    return urlc;
  }

  /**
   * Returns the XML Context
   *
   * @return the XML Context
   */
  protected JDevXmlContext getContext()
  {
    return _xmlContext;
  }

  /**
   * Returns the project for the editor
   *
   * @return non null project
   */
  protected Project getProject()
  {
    return _xmlContext.getProject();
  }

  // URL listener that listens to selection change in the urlChooser
  // to set the model appropriately
  private class URLListener extends URLChooserAdapter
  {
    @Override
    public void listSelectionChanged(URLChooserEvent event)
    {
      try
      {
        // An IllegalArgumentException from setting the value is ignored, so the current value
        // stays unchanged.
        setAsURL(_urlChooser.getSelectedURL());
      }
      catch (IllegalArgumentException iae)
      {
        // do nothing
      }
    }
  }

  private URLListener _urlListener = new URLListener();
  private URLChooser _urlChooser;
  private JDevXmlContext _xmlContext;
}
