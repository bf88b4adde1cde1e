// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import java.awt.Component;
import java.beans.Customizer;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;

/**
 * Something the property inspector can show.
 */
public interface Inspectable
{
  void setContext(Context context);

  Object getTarget();

  PropertyModel getPropertyModel();

  Customizer getCustomizer();

  Component[] getAdditionalTabPages();
}
