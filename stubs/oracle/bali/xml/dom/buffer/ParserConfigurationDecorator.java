// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer;

import oracle.bali.xml.dom.buffer.textsync.TextSyncOptions;

/** Hands every call on to another configuration; subclasses override what they change. */
public class ParserConfigurationDecorator
  implements ParserConfiguration
{
  public ParserConfigurationDecorator(ParserConfiguration base)
  {
    _base = base;
  }

  public TextSyncOptions getTextSyncOptions()
  {
    return _base.getTextSyncOptions();
  }

  private final ParserConfiguration _base;
}
