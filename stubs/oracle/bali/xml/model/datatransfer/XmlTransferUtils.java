// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.datatransfer;

import java.awt.datatransfer.DataFlavor;

import oracle.bali.xml.model.creatable.XmlCreatable;

/**
 * Data flavors and metadata keys of XML transfers.
 */
public class XmlTransferUtils
{
  public static final DataFlavor FLAVOR_XMLCREATABLE =
    new DataFlavor(XmlCreatable.class, "XML creatable");

  /** Metadata key of the list of XmlKeys a transfer would create. */
  public static final Object KEY_XMLKEY_LIST = "XmlKeyList";
}
