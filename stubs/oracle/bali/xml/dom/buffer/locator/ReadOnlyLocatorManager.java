// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.locator;

import oracle.javatools.buffer.LineMap;

/** Hands out locators over a text that does not change. */
public class ReadOnlyLocatorManager
{
  public ReadOnlyLocatorManager(LineMap lineMap)
  {
    _lineMap = lineMap;
  }

  private final LineMap _lineMap;
}
