// Host IDE stand-in: the property inspector window and its commands. It follows the selection of
// the current view: the inspectable factories of the manifest give the inspectable, and the
// registered property model factories the model it shows, in the inspector that the model's XML
// inspector gui makes (else the host's own).
package oracle.ideimpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.JLabel;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.base.inspector.BaseInspectorGui;
import oracle.bali.xml.gui.base.inspector.PropertyModelUtils;
import oracle.bali.xml.gui.swing.inspector.SwingInspectorGui;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.explorer.ExplorerWindow;
import oracle.ide.inspector.Inspectable;
import oracle.ide.inspector.InspectableFactory;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.model.Element;
import oracle.ide.view.ActiveViewEvent;
import oracle.ide.view.ActiveViewListener;
import oracle.ide.view.View;
import oracle.ide.view.ViewSelectionEvent;
import oracle.ide.view.ViewSelectionListener;
import oracle.ideimpl.inspector.PropertyInspector;

/**
 * inspect: prints the inspected selection's properties, name = value; inspect-set NAME VALUE
 * edits one as the inspector's value field does.
 */
public class InspectorCommands
  implements HostCommands.CommandSet, ActiveViewListener, ViewSelectionListener
{
  public void install(HostCommands c)
  {
    _commands = c;
    Ide.getMainWindow().addActiveViewListener(this);
    c.register("inspect", arg -> _print());
    c.register("inspect-set", arg -> _set(arg));
    InspectorManager.getInspectorManager().setInspectorWindow(this::_print);
  }

  // the inspector follows the selection of the active view

  public void activeViewChanged(ActiveViewEvent e)
  {
    View view = _inspected(e.getNewView());
    if (view != null && _views.add(view))
      view.addViewSelectionListener(this);
    if (_shown != null)
      _update();
  }

  public void viewSelectionChanged(ViewSelectionEvent e)
  {
    if (_shown != null)
      _update();
  }

  /** Shows the model of the current selection; none when nothing can be inspected. */
  private void _update()
  {
    View view = _inspected(Ide.getMainWindow().getActiveView());
    Context context = (view != null && view.getContext() != null) ? view.getContext(null) :
      _commands.getContext();
    PropertyModel model = null;
    try
    {
      for (InspectableFactory f : _factories())
      {
        Inspectable inspectable = f.getInspectable(context);
        if (inspectable != null && inspectable.getPropertyModel() != null)
        {
          List<PropertyModel> models = Collections.singletonList(inspectable.getPropertyModel());
          model = InspectorFactory.getInstance().createPropertyModel(models,
                                                                     inspectable.getTarget(),
                                                                     context);
          break;
        }
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
    _show(model).setPropertyModel(model);
    _selection = context.getSelection();
  }

  /**
   * Docks the inspector for the model: the one that the XML inspector gui of the model makes, in
   * its window, else the host's own.
   */
  private PropertyInspector _show(PropertyModel model)
  {
    BaseInspectorGui gui = (model != null) ? PropertyModelUtils.getInspectorGui(model, 0) : null;
    Object pi = (gui instanceof SwingInspectorGui) ?
      ((SwingInspectorGui)gui).getPropertyInspector() : null;
    PropertyInspector inspector = (pi instanceof PropertyInspector) ? (PropertyInspector)pi :
      _inspector;
    if (inspector == null)
      inspector = _inspector = new PropertyInspector();
    if (inspector != _shown)
      Ide.getMainWindow().dock("inspector", (inspector == pi) ?
        ((SwingInspectorGui)gui).getInspectorContainer(inspector) : inspector);
    _shown = inspector;
    return inspector;
  }

  private void _print()
  {
    if (_shown == null)
      _update();
    PropertyModel model = _shown.getPropertyModel();
    if (model == null)
    {
      _commands.getOut().println("nothing to inspect");
      return;
    }
    _commands.getOut().println("inspector: " + ((_selection != null && _selection.length > 0) ?
                                                _selection[0].getShortLabel() : ""));
    for (String line : _shown.getLines())
      _commands.getOut().println("  " + line);
  }

  /** Types the value into the row's value field; an invalid value gives the inspector's dialog. */
  private void _set(String arg)
  {
    String[] words = arg.trim().split("\\s+", 2);
    String value = (words.length > 1) ? words[1] : "";
    if (_shown == null)
      _update();
    final PropertyInspector inspector = _shown;
    PropertyModel model = inspector.getPropertyModel();
    int found = -1;
    for (int row : inspector.getVisibleRows())
    {
      if (words[0].equals(model.getData(PropertyModel.COLUMN_DISPLAY_NAME, row)))
        found = row;
    }
    if (found < 0)
    {
      _commands.getOut().println("no property " + words[0]);
      return;
    }
    final int row = found;
    DialogDriver._later(() -> {
      try
      {
        inspector.setValue(row, value);
      }
      catch (IllegalArgumentException e)
      {
        DialogDriver.runModal("Invalid Property Value", new JLabel(e.getMessage()), "OK");
      }
    });
  }

  /** The view whose selection is inspected: an explorer window's explorer. */
  private static View _inspected(View view)
  {
    return (view instanceof ExplorerWindow) ? ((ExplorerWindow)view).getExplorer() : view;
  }

  private List<InspectableFactory> _factories() throws Exception
  {
    if (_factories == null)
    {
      _factories = new ArrayList<InspectableFactory>();
      for (org.w3c.dom.Element e : _commands.getIde().getRegistrations("inspectable-factory"))
        _factories.add((InspectableFactory)IdeMain.newInstance(Class.forName(
          e.getAttribute("class"), true, Thread.currentThread().getContextClassLoader())));
    }
    return _factories;
  }

  private HostCommands _commands;
  private PropertyInspector _inspector;
  private PropertyInspector _shown;
  private List<InspectableFactory> _factories;
  private final Set<View> _views = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
  private Element[] _selection;
}
