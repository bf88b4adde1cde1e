/*
 * Turns palette items into XML creatables for transfer into an XML model. Unlike the file plugins,
 * augmentImpl fetches each palette-item entry at once and asks the item for its XmlCreatable form.
 * Only when one comes back does it add a wrapper entry offering the creatable flavor. The wrapper
 * answers the XML key list and the description keys from the creatable and the item, and defers
 * every other key, and its rank, to the original palette entry.
 */
package oracle.bali.xml.gui.jdev.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.bali.xml.model.creatable.XmlKeyCreatable;
import oracle.bali.xml.model.datatransfer.XmlTransferUtils;
import oracle.ide.palette2.PaletteItem;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;

/**
 * AbstractTransformingDataTransferPlugin implemenation which converts a PaletteItem
 * into an XmlCreatable plus a PaletteItem.
 */
public class Palette2ToXmlKeyPlugin
  extends AbstractTransformingDataTransferPlugin
{
  protected void augmentImpl(AugmentableTransferable trans, Collection sourceDataInfos)
  {
    for (Object o : sourceDataInfos)
    {
      TransferDataInfo tdi = (TransferDataInfo)o;
      try
      {
        // Fetched at augment time because whether to add an entry depends on the item's content;
        // an IOException here drops only this entry and the loop moves on.
        Object data = tdi.getData(FetchMode.STANDARD, false);
        
        if (data instanceof PaletteItem)
        {
          // Only augment when the palette item actually provides an
          // XmlCreatable; PaletteItem.getData takes care of creating it.
          PaletteItem item = (PaletteItem)data;
          Object creatable = item.getData(XmlTransferUtils.FLAVOR_XMLCREATABLE);
          if(creatable instanceof XmlCreatable)
          {
            trans.augment(new TDI((XmlCreatable)creatable, item, tdi));
          }
        }
      }
      catch (IOException e)
      {
        
      }
    }
  }

  protected DataFlavor getSourceFlavor()
  {
    return PaletteItem.PALETTE_ITEM_FLAVOR;
  }
  
  private static class TDI extends TransferDataInfo
  {
    public TDI(XmlCreatable creatable, PaletteItem item,
      TransferDataInfo paletteItemDataInfo)
    {
      _creatable = creatable;
      _item = item;
      _paletteItemDataInfo = paletteItemDataInfo;
    }
    
    /**
     * Returns the creatable captured at augment time for every mode and asReference value, the
     * same instance on each call.
     */
    public Object getData(FetchMode mode, boolean asReference) throws IOException
    {
      return _creatable;
    }

    public DataFlavor getDataFlavor()
    {
      return  XmlTransferUtils.FLAVOR_XMLCREATABLE;
    }
    
    public Object getMetadata(Object key)
    {
      // Keys are compared by identity, so only the exact constant object matches; a creatable
      // whose key is null falls through to the lookups below.
      if (key == XmlTransferUtils.KEY_XMLKEY_LIST &&
        _creatable instanceof XmlKeyCreatable)
      {
        XmlKeyCreatable xmlKeyCreatable = (XmlKeyCreatable)_creatable;
        XmlKey xmlKey = xmlKeyCreatable.getXmlKey();
        if (xmlKey != null)
        {
          return Collections.singletonList(xmlKey);
        }
      }

      // Return something for the metadata flavors TransferDataHandler expects.
      // Note that in general, these should perhaps be localized at an earlier
      // point in the pipeline, such as in the palette item itself.
      if (key == METADATA_LONG_DESCRIPTION)
      {
        return _item.getDescription();
      }
      if (key == METADATA_MEDIUM_DESCRIPTION || key == METADATA_SHORT_DESCRIPTION)
      {
        return _item.getName();
      }
      // Any key not handled above is answered by the original palette-item entry.
      return _paletteItemDataInfo.getMetadata(key);
    }
    
    public float getSuitabilityRank()
    {
      // Derived from the palette entry's rank through lowerRank, so the creatable form is ranked
      // relative to the item it came from.
      return TransferUtils.lowerRank(_paletteItemDataInfo.getSuitabilityRank());
    }


    
    private final TransferDataInfo _paletteItemDataInfo;
    private final XmlCreatable _creatable;
    private final PaletteItem _item;
  }
}
