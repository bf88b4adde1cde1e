// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector;

import java.util.List;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.MultiObjectModel;

/**
 * Multi-object model around a primary property model. Observers are told when the value data
 * of the model is invalidated.
 */
public class XmlMultiObjectModel extends MultiObjectModel
{
  public XmlMultiObjectModel(PropertyModel primaryPropertyModel)
  {
    _primary = primaryPropertyModel;
  }

  public PropertyModel getPrimaryPropertyModel()
  {
    return _primary;
  }

  public void addObserver(Observer observer)
  {
    _observers.add(observer);
  }

  public void invalidateValueData()
  {
    super.invalidateValueData();
    for (Observer o : _observers)
      o.update(null, this);
  }

  public void dispose()
  {
    _observers.clear();
  }

  private final PropertyModel _primary;
  private final List<Observer> _observers = new CopyOnWriteArrayList<Observer>();
}
