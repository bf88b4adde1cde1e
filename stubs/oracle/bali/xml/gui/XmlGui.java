// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.Action;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.util.XmlSelectionAction;

import org.w3c.dom.Node;

/**
 * Base class of the guis of an XmlView. The gui listens to its view and hands model events to
 * handleModelChangeEvent / handleModelInvalidateEvent; shown() / hidden() track visibility.
 */
public abstract class XmlGui
{
  public XmlGui(XmlView view)
  {
    _view = view;
    if (view != null)
      view.addModelListener(_listener);
  }

  public XmlView getView()
  {
    return _view;
  }

  public GuiXmlContext getGuiContext()
  {
    return (_view == null) ? null : (GuiXmlContext)_view.getContext();
  }

  public String getTranslatedString(String key)
  {
    GuiXmlContext context = getGuiContext();
    return (context == null) ? null : context.getTranslatedString(key);
  }

  /** The context's action (or model action) of the name, working on this gui's view. */
  public Action getAction(String name)
  {
    GuiXmlContext context = getGuiContext();
    Action action = (context == null) ? null : context.getAction(name);
    if (action == null && context != null)
      action = context.createModelAction(name, _view);
    if (action instanceof XmlSelectionAction)
      ((XmlSelectionAction)action).setModel(_view);
    return action;
  }

  /** The actions for the context menu of this gui: the view's, and its model actions. */
  public Collection getContextActions()
  {
    List<Action> actions = new ArrayList<Action>();
    if (_view == null)
      return actions;
    for (Object a : _view.getContextActions())
    {
      if (a instanceof XmlSelectionAction)
        ((XmlSelectionAction)a).setModel(_view);
      actions.add((Action)a);
    }
    for (String name : _MODEL_ACTIONS)
    {
      Action a = getAction(name);
      if (a != null && !actions.contains(a))
        actions.add(a);
    }
    return actions;
  }

  /** The help topic of the node, from the metadata of the view. */
  public String getHelpTopic(Node node, XmlKey key)
  {
    return (_view == null || node == null) ? null :
      _view.getXmlMetadataResolver().getHelpTopic(node);
  }

  public void addModelListener(XmlModelListener listener)
  {
    _view.addModelListener(listener);
  }

  public void removeModelListener(XmlModelListener listener)
  {
    _view.removeModelListener(listener);
  }

  public final void shown()
  {
    if (!_shown)
    {
      _shown = true;
      handleShown();
    }
  }

  public final void hidden()
  {
    if (_shown)
    {
      _shown = false;
      handleHidden();
    }
  }

  public boolean isShown()
  {
    return _shown;
  }

  public void activate()
  {
  }

  public void deactivate()
  {
  }

  public void dispose()
  {
    if (_view != null)
      _view.removeModelListener(_listener);
  }

  protected void handleShown()
  {
  }

  protected void handleHidden()
  {
  }

  protected void handleModelChangeEvent(XmlModelEvent event)
  {
  }

  protected void handleModelInvalidateEvent(XmlModelEvent event)
  {
  }

  private final XmlModelListener _listener = new XmlModelListener()
  {
    public void listenerAttached(XmlModelEvent event)
    {
    }

    public void listenerDetached(XmlModelEvent event)
    {
    }

    public void noChange(XmlModelEvent event)
    {
    }

    public void invalidate(XmlModelEvent event)
    {
      handleModelInvalidateEvent(event);
    }

    public void modelChanged(XmlModelEvent event)
    {
      handleModelChangeEvent(event);
    }
  };

  private static final String[] _MODEL_ACTIONS = { "gotosource", "gotodeclaration" };

  private final XmlView _view;
  private boolean _shown;
}
