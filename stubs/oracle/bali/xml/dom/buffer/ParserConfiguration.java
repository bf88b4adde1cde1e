// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer;

import oracle.bali.xml.dom.buffer.textsync.TextSyncOptions;

/** Settings for parsing a text buffer into a DOM. */
public interface ParserConfiguration
{
  TextSyncOptions getTextSyncOptions();
}
