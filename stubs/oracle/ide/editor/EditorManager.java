// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

/**
 * Keeps the editor addins registered per node type and the open editors,
 * and tells its listeners when editors are opened and activated.
 */
public class EditorManager implements Controller
{
  private static final EditorManager _INSTANCE = new EditorManager();

  private final Map<Class, List<EditorAddin>> _addins = new HashMap<Class, List<EditorAddin>>();
  private final List<Object[]> _layoutListeners = new ArrayList<Object[]>();
  private final Map<String, Layout> _layouts = new HashMap<String, Layout>();
  private final List<Editor> _editors = new CopyOnWriteArrayList<Editor>();
  private final List<EditorListener> _listeners = new CopyOnWriteArrayList<EditorListener>();
  private final ContextMenu _contextMenu = new ContextMenu();
  private Editor _currentEditor;
  private final Map<Node, Editor> _shown = new HashMap<Node, Editor>();

  public static EditorManager getEditorManager()
  {
    return _INSTANCE;
  }

  public ContextMenu getContextMenu()
  {
    return _contextMenu;
  }

  /** Registers the addin for the node types, ahead of addins that extend them. */
  public synchronized void register(EditorAddin addin, Class[] nodeTypes)
  {
    for (Class type : nodeTypes)
      _addins.computeIfAbsent(type, t -> new ArrayList<EditorAddin>()).add(0, addin);
  }

  /** Adds the addin for the node types, after those already there. */
  public synchronized void extend(EditorAddin addin, Class[] nodeTypes)
  {
    for (Class type : nodeTypes)
      _addins.computeIfAbsent(type, t -> new ArrayList<EditorAddin>()).add(addin);
  }

  /** Returns the default addin for the node's class or nearest superclass, else the first one. */
  public synchronized EditorAddin getBestEditorAddin(Node node)
  {
    for (Class c = (node != null) ? node.getClass() : null; c != null; c = c.getSuperclass())
    {
      List<EditorAddin> addins = _addins.get(c);
      if (addins != null && !addins.isEmpty())
      {
        for (EditorAddin addin : addins)
        {
          if (addin.isDefault())
            return addin;
        }
        return addins.get(0);
      }
    }
    return null;
  }

  /** The addins registered for the node's class and its superclasses, nearest class first. */
  public synchronized List<EditorAddin> getEditorAddins(Node node)
  {
    List<EditorAddin> result = new ArrayList<EditorAddin>();
    for (Class c = (node != null) ? node.getClass() : null; c != null; c = c.getSuperclass())
    {
      for (EditorAddin addin : _addins.getOrDefault(c, new ArrayList<EditorAddin>()))
      {
        if (!result.contains(addin))
          result.add(addin);
      }
    }
    return result;
  }

  public synchronized void registerPreferredLayoutListener(Class nodeType, Class editorClass,
                                                           String layoutName,
                                                           PreferredLayoutListener listener)
  {
    _layoutListeners.add(new Object[] { nodeType, editorClass, layoutName, listener });
  }

  /**
   * The preferred layout registered for the editor's node type and editor class, or null; the
   * first time, its listener initializes it.
   */
  public synchronized Layout getPreferredLayout(Editor editor)
  {
    Node node = (editor.getContext() != null) ? editor.getContext().getNode() : null;
    for (Object[] entry : _layoutListeners)
    {
      if (((Class)entry[0]).isInstance(node) && ((Class)entry[1]).isInstance(editor))
      {
        Layout layout = _layouts.get((String)entry[2]);
        if (layout == null)
        {
          layout = new Layout();
          _layouts.put((String)entry[2], layout);
          ((PreferredLayoutListener)entry[3]).onInitializeLayout(
            new PreferredLayoutEvent(this, layout));
        }
        return layout;
      }
    }
    return null;
  }

  public void addEditorListener(EditorListener listener)
  {
    _listeners.add(listener);
  }

  public void removeEditorListener(EditorListener listener)
  {
    _listeners.remove(listener);
  }

  public Editor getCurrentEditor()
  {
    return _currentEditor;
  }

  public List getAllEditors()
  {
    return new ArrayList<Editor>(_editors);
  }

  /** Returns the open editors whose context has the node of the given context. */
  public List findEditors(Context context)
  {
    List<Editor> found = new ArrayList<Editor>();
    for (Editor editor : _editors)
    {
      Context c = editor.getContext();
      if (c != null && context != null && c.getNode() == context.getNode())
        found.add(editor);
    }
    return found;
  }

  public Editor openEditor(OpenEditorOptions options)
  {
    return openDefaultEditorInFrame(options.getContext());
  }

  /**
   * Opens the node in its default editor; a node that is open shows in the editor it was last
   * shown in, as the IDE's document window keeps its tab.
   */
  public Editor openDefaultEditorInFrame(Context context)
  {
    Editor shown = _shown.get(context.getNode());
    if (shown != null)
      return _activate(shown);
    EditorAddin addin = getBestEditorAddin(context.getNode());
    return (addin != null) ? openEditorInFrame(addin.getEditorClass(), context) : null;
  }

  /**
   * Activates an open editor of the class for the context's node, or creates,
   * opens and activates a new one. Returns null if it cannot be created.
   */
  public Editor openEditorInFrame(Class editorClass, Context context)
  {
    for (Object o : findEditors(context))
    {
      if (editorClass.isInstance(o))
        return _activate((Editor)o);
    }
    Editor editor;
    try
    {
      editor = (Editor)editorClass.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      return null;
    }
    if (context.getSelection().length == 0 && context.getNode() != null)
      context.setSelection(new Element[] { context.getNode() });
    context.setView(editor);
    editor.setContext(context);
    editor.open();
    // the layout of the editor's kind is set up when the first one opens
    getPreferredLayout(editor);
    _editors.add(editor);
    for (EditorListener l : _listeners)
      l.editorOpened(editor);
    return _activate(editor);
  }

  /** Closes an open editor; the current editor becomes the last one opened, if any. */
  public void closeEditor(Editor editor)
  {
    if (editor == null || !_editors.remove(editor))
      return;
    editor.close();
    _shown.values().remove(editor);
    for (EditorListener l : _listeners)
      l.editorClosed(editor);
    if (_currentEditor == editor)
    {
      _currentEditor = null;
      if (!_editors.isEmpty())
        _activate(_editors.get(_editors.size() - 1));
    }
  }

  public void activateCurrentEditorFrame()
  {
    if (_currentEditor != null)
      _currentEditor.activate();
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    return false;
  }

  public boolean update(IdeAction action, Context context)
  {
    return false;
  }

  /**
   * Makes the editor the current one and its view the active one, which activates it; the view
   * of the current editor becomes active again after another window was.
   */
  private Editor _activate(Editor editor)
  {
    Editor old = _currentEditor;
    if (old != null && old != editor)
    {
      old.deactivate();
      for (EditorListener l : _listeners)
        l.editorDeactivated(old);
    }
    _currentEditor = editor;
    if (editor.getContext() != null)
      _shown.put(editor.getContext().getNode(), editor);
    oracle.ide.Ide.getMainWindow().setActiveView(editor);
    if (old != editor)
    {
      for (EditorListener l : _listeners)
        l.editorActivated(editor);
    }
    return editor;
  }
}
