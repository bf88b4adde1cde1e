// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer;

import oracle.bali.xml.dom.buffer.textsync.TextSyncOptions;

public class DefaultParserConfiguration
  implements ParserConfiguration
{
  public TextSyncOptions getTextSyncOptions()
  {
    return _options;
  }

  private final TextSyncOptions _options = new TextSyncOptions();
}
