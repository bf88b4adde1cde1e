// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.impl;

import oracle.bali.xml.dom.DomModel;

public class DomModelFactory
{
  public static DomModel createDomModel(Object context, DomModelPluginFactory pluginFactory,
                                        Object whitespaceHandler)
  {
    return new DomModel(context, pluginFactory);
  }
}
