// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.parser;

import java.io.Reader;

/** Keeps the DOM and the text it comes from in step. */
public interface TextSynchronizer
{
  int getChangeId();

  Reader getReader();

  String getSystemId();

  void contentUpdated(Reader reader, String systemId);
}
