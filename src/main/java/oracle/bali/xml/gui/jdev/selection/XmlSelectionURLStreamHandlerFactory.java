/*
 * Acts as both the URL stream handler factory and the handler for the xmlselection protocol, using
 * one eagerly created instance. openConnection returns a connection whose connect only sets the
 * connected flag and reads no data.
 */
package oracle.bali.xml.gui.jdev.selection;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

import oracle.ide.net.AbstractURLStreamHandler;

public class XmlSelectionURLStreamHandlerFactory
  extends AbstractURLStreamHandler
  implements URLStreamHandlerFactory
{ 
  public static final String PROTOCOL = "xmlselection"; // NON-NLS-1$
  
  public static URLStreamHandlerFactory getInstance()
  {
    return _sInstance;
  }
  
  private XmlSelectionURLStreamHandlerFactory()
  {
  }
  
  /**
   * Returns null for other protocols, signalling that this factory does not handle them.
   */
  public URLStreamHandler createURLStreamHandler(String protocol)
  {
    if (PROTOCOL.equals(protocol))
      return this;
    else
      return null;
  }
  
  public java.net.URLConnection openConnection(URL url) throws IOException
  {
    return new XmlSelectionURLConnection(url);
  }

  private static class XmlSelectionURLConnection extends URLConnection
  {
    public XmlSelectionURLConnection(URL u)
    {
      super(u);
    }
    
    /**
     * Only marks the connection open. URLConnection's inherited stream methods are not overridden,
     * so reading content is unsupported.
     */
    public void connect() throws IOException
    {
      connected = true;
    }
  }
  
  private static URLStreamHandlerFactory _sInstance =
    new XmlSelectionURLStreamHandlerFactory();
}
