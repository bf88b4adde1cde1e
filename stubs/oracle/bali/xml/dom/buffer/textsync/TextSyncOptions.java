// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.textsync;

/** How the text is rewritten when the DOM changes. */
public class TextSyncOptions
{
}
