// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.misc;

import oracle.bali.xml.dom.buffer.textsync.TextSyncOptions;
import oracle.bali.xml.model.XmlContext;

/**
 * Text sync options for the document of an XmlContext, based on default options.
 */
public class XmlModelBasedTextSyncOptions
  extends TextSyncOptions
{
  public XmlModelBasedTextSyncOptions(XmlContext context, TextSyncOptions defaults)
  {
    _context = context;
    _defaults = defaults;
  }

  private final XmlContext _context;
  private final TextSyncOptions _defaults;
}
