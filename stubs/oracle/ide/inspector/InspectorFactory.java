// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of property model factories.
 */
public class InspectorFactory
{
  public static InspectorFactory getInstance()
  {
    return _sInstance;
  }

  public void register(PropertyModelFactory factory)
  {
    _factories.add(factory);
  }

  /**
   * The model the inspector shows for an inspectable's models: the first one a registered
   * factory makes, else the first of them.
   */
  public PropertyModel createPropertyModel(List<PropertyModel> models, Object target,
                                           Context context)
    throws Exception
  {
    for (PropertyModelFactory f : _factories)
    {
      PropertyModel model = f.createPropertyModel(models, target, context);
      if (model != null)
        return model;
    }
    return models.isEmpty() ? null : models.get(0);
  }

  private final List<PropertyModelFactory> _factories =
    new CopyOnWriteArrayList<PropertyModelFactory>();
  private static final InspectorFactory _sInstance = new InspectorFactory();
}
