// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector.layout;

import oracle.bali.inspector.PropertyModel;

public interface FormLayoutFactory
{
  PropertyFormLayout createPropertyFormLayout(PropertyModel model);
}
