/*
 * Adapts text/uri-list transfer data into IDE model nodes. Each source entry of the URI-list
 * flavor gets a wrapper offering the context flavor. On its first standard fetch the wrapper
 * splits the string into lines, skips comments and blanks, turns each remaining URI into a File,
 * and finds or creates a Node for each. The resulting TransferableContext is cached; metadata is
 * forwarded unchanged and the rank is derived from the wrapped entry's rank.
 */
package oracle.bali.xml.gui.jdev.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.javatools.logging.LogUtils;

/**
 * An AbstractTransformingDataTransferPlugin implementation for adapting a
 * "text/uri-list" object
 * to a TransferableContext flavor representing model objects.
 */
public class UriListDataTransferPlugin
  extends AbstractTransformingDataTransferPlugin
{

  public static final DataFlavor uriListFlavor;

  /**
   * If the MIME string cannot be parsed the flavor stays null, and getSourceFlavor then returns
   * null.
   */
  static
  {
    DataFlavor _uriListFlavor = null;
    try 
    {
      // The class parameter asks for the whole list as one String, which getFileList requires; any
      // other data type yields no files.
      _uriListFlavor = new DataFlavor("text/uri-list;class=java.lang.String");
    }
    catch (Exception e)
    {
      _uriListFlavor = null;
    }    
    // Assigned once through a local so the final field is set on both the success and failure
    // paths.
    uriListFlavor = _uriListFlavor;
  }
  
  protected DataFlavor getSourceFlavor()
  {
    return uriListFlavor;
  }

  protected void augmentImpl(AugmentableTransferable trans,
    Collection sourceDataInfos)
  {
    Iterator itor = sourceDataInfos.iterator();
    while (itor.hasNext())
    {
      trans.augment(new TDI((TransferDataInfo)itor.next()));
    }
  }

  private static class TDI extends TransferDataInfo
  {
    public TDI(TransferDataInfo fileDataInfo)
    {
      _fileDataInfo = fileDataInfo;
    }
    
    public TransferDataInfo getFileDataInfo()
    {
      return _fileDataInfo;
    }
    
    @Override
    public Object getData(FetchMode mode, boolean asReference)
      throws IOException
    {
      if (_cached == null)
      {
        if (mode == FetchMode.STANDARD)
        {
          
          // An IOException from a malformed line propagates to the caller with nothing cached, so
          // a later call parses the data again.
          List<File> fileList = getFileList(mode, asReference);
          
          // An empty list, from non-String data or from only comments and blank lines, leaves
          // _cached null, so null is returned and a later call retries.
          if (!fileList.isEmpty())
          {
            _cached = new TransferableContext(null);
    
            Iterator itor = fileList.iterator();
    
            for(File file: fileList)
            {
              try
              {
                Node node = NodeFactory.findOrCreate(file.toURL());
                if(_LOGGER.isLoggable(Level.FINER))
                {
                  _LOGGER.log(Level.FINER,
                    "TransferableContext plugin: file={0} node={1}",
                    new Object[] {file, node});
                }
                // A file with no node is left out, so the context may hold fewer nodes than there
                // were URIs.
                if (node != null)
                {
                  _cached.add(node);
                }
              }
              catch (InstantiationException e)
              {
                // shouldn't happen
                _err(e, file);
              }
              catch (IllegalAccessException e)
              {
                // shouldn't happen
                _err(e, file);
              }
            }
          }
        }
      }
      // Once built, the same context is returned on every later call, whatever mode or asReference
      // is passed.
      return _cached;
    }
    
    /**
     * "text/uri-list" is a list of RFC-2396 URI strings that are separated by any combination of
     *  carriage return and newline characters.
     * @param mode
     * @param asReference
     * @return List of valid files. An empty List if no content available.
     * @throws IOException if a URI can't be decoded into a file
     */
    private List<File> getFileList(FetchMode mode, boolean asReference) throws IOException
    {
      List<File> files = new ArrayList<File>();
      Object fileData = _fileDataInfo.getData(mode, asReference);
      if (fileData instanceof String)
      {
        // With CR and LF both as delimiters, any run of them counts as one separator, so
        // "file:/a\r\n\r\nfile:/b" gives exactly two tokens.
        StringTokenizer st = new StringTokenizer((String)fileData, "\r\n");
        while (st.hasMoreTokens())
        {
          // Trimmed first, so a comment mark or a blank line is recognised even when surrounded by
          // spaces or tabs.
          String token = st.nextToken().trim();
          if (token.startsWith("#"))
          {
            //comment
          }
          else if (token.isEmpty())
          {
            //empty Line or whitespace-only line
          }
          else
          {
            //URI should be a file URL
            try
            {
              // new File(URI) accepts only absolute, hierarchical file URIs with no authority,
              // query or fragment; an http URI, for example, throws IllegalArgumentException.
              File file = new File(new URI(token));
              files.add(file);
            }
            catch (URISyntaxException exc)
            {
              // One bad line fails the whole list, and files already parsed from earlier lines are
              // discarded.
              throw new IOException(exc);
            }
            catch (IllegalArgumentException e)
            {
              throw new IOException(e);
            }
          }
        }
      }
      return files;
    }
    
    public DataFlavor getDataFlavor()
    {
      return TransferableContext.contextFlavor;
    }
    
    public Object getMetadata(Object key)
    {
      return _fileDataInfo.getMetadata(key);
    }
    
    public float getSuitabilityRank()
    {
      // Derived from the URI-list entry's rank through lowerRank, so the adapted form is ranked
      // relative to its source.
      return TransferUtils.lowerRank(_fileDataInfo.getSuitabilityRank());
    }
    
    private void _err(Exception e, File f)
    {
      LogUtils.log(_LOGGER, Level.WARNING,
        "Exception creating node for file {0}", f, e);
    }
    
    /**
     * Filled on the first standard fetch that yields files, then returned unchanged.
     */
    private TransferableContext _cached = null;
    private final TransferDataInfo _fileDataInfo;
  }

  private static final Logger _LOGGER =
                                Logger.getLogger(UriListDataTransferPlugin.class.getName());
}
