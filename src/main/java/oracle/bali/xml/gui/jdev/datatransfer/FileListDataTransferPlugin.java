/*
 * Adapts file-list transfer data into IDE model nodes. augmentImpl gives each source entry a
 * wrapper that offers the context flavor instead, and no file data is read at that point. On its
 * first standard fetch the wrapper reads the underlying list, finds or creates a Node for each
 * File, and caches the TransferableContext it builds. Metadata is forwarded unchanged from the
 * wrapped entry, and the rank is derived from that entry's rank.
 */
package oracle.bali.xml.gui.jdev.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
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
 * java.awt.datatransfer.DataFlavor.javaFileListFlavor object
 * to a TransferableContext flavor representing model objects.
 * 
 */
public class FileListDataTransferPlugin
  extends AbstractTransformingDataTransferPlugin
{
  /**
   * The flavor this plugin transforms from: the standard Java flavor whose data is a List of File
   * objects.
   */
  protected DataFlavor getSourceFlavor()
  {
    return DataFlavor.javaFileListFlavor;
  }

  protected void augmentImpl(AugmentableTransferable trans,
    Collection sourceDataInfos)
  {
    Iterator itor = sourceDataInfos.iterator();
    while (itor.hasNext())
    {
      // Each source entry gets its own wrapper, and nothing is fetched here, so conversion cost is
      // paid only when a consumer asks for the context flavor.
      trans.augment(new TDI((TransferDataInfo)itor.next()));
    }
  }
  
  /**
   * Holds one file-list entry and presents it as a TransferableContext, keeping the wrapped entry
   * so metadata and rank can be taken from it.
   */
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
    
    public Object getData(FetchMode mode, boolean asReference)
      throws IOException
    {
      if (_cached == null)
      {
        // Other fetch modes return null without converting and leave the cache empty, so a later
        // standard fetch still builds the context.
        if (mode == FetchMode.STANDARD)
        {
          Object fileData = _fileDataInfo.getData(mode, asReference);

          // If the wrapped entry yields anything other than a List, _cached stays null and null is
          // returned.
          if (fileData instanceof List)
          {
            List fileList = (List)fileData;

            _cached = new TransferableContext(null);
    
            Iterator itor = fileList.iterator();
    
            while (itor.hasNext())
            {
              Object o = itor.next();
              // Elements that are not File objects are skipped without logging.
              if (o instanceof File)
              {
                File file = (File)o;
                try
                {
                  Node node = NodeFactory.findOrCreate(file.toURL());
                  if(_LOGGER.isLoggable(Level.FINER))
                  {
                    _LOGGER.log(Level.FINER,
                      "TransferableContext plugin: file={0} node={1}",
                      new Object[] {file, node});
                  }
                  // A file with no node is left out, so the returned context may hold fewer nodes
                  // than the list had files, or none.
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
      }
      // Once built, the same context is returned on every later call, whatever mode or asReference
      // is passed.
      return _cached;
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
      // Derived from the wrapped entry's rank through lowerRank, so the adapted form is ranked
      // relative to the file list it came from.
      return TransferUtils.lowerRank(_fileDataInfo.getSuitabilityRank());
    }
    
    /**
     * Logs at WARNING with the file as the message argument and the exception attached; the
     * caller's loop goes on with the remaining files.
     */
    private void _err(Exception e, File f)
    {
      LogUtils.log(_LOGGER, Level.WARNING,
        "Exception creating node for file {0}", f, e);
    }
    
    private TransferableContext _cached = null;
    private final TransferDataInfo _fileDataInfo;
  }

  private static final Logger _LOGGER =
                                Logger.getLogger(FileListDataTransferPlugin.class.getName());
}
