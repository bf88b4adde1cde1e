// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;

public interface PropertyModelFactory
{
  PropertyModel createPropertyModel(List<PropertyModel> models, Object obj, Context context)
    throws Exception;
}
