// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector.layout;

import oracle.bali.inspector.PropertyModel;

/**
 * A custom component of a property form layout.
 */
public abstract class CustomGUIComponent
{
  public abstract void onInitialize(PropertyModel propertyModel);

  public abstract void onUpdate(PropertyModel propertyModel);

  public abstract void onApply(PropertyModel propertyModel);
}
