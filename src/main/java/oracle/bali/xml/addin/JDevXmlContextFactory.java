/*
 * Creates a new JDevXmlContext for the given IDE context on every call.
 */
package oracle.bali.xml.addin;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;

public class JDevXmlContextFactory
{
  public JDevXmlContext createJDevXmlContext(Context context)
  {
    return new JDevXmlContext(context);
  }
}
