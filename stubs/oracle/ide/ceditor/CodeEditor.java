// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.ide.Context;
import oracle.ide.controls.Toolbar;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpableProvider;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.TextNode;
import oracle.ide.peek.Peekable;
import oracle.ide.peek.PeekableDelegator;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * The source editor: one editor pane over the text buffer of a text node.
 * When opened it installs the plugins of the editor addins of its node's type
 * and attaches the selection helpers of the registered factories; closing
 * undoes both. Cursor listeners are told of caret moves. The host shows the
 * active editor: headless, it counts as showing while active.
 */
public class CodeEditor extends Editor implements BasicEditorPaneContainer
{
  private static final List<ViewSelectionHelperFactory> _sHelperFactories =
    new CopyOnWriteArrayList<ViewSelectionHelperFactory>();
  private static final Map<Class, String> _sNodeTypes = new ConcurrentHashMap<Class, String>();
  private static final Map<BasicEditorPane, CodeEditor> _sEditors =
    new WeakHashMap<BasicEditorPane, CodeEditor>();

  private final Pane _pane = new Pane();
  private final JPanel _gui = new JPanel(new BorderLayout())
  {
    public boolean isShowing()
    {
      return super.isShowing() || _shown;
    }

    // focusing the editor focuses its text
    public void requestFocus()
    {
      _pane.requestFocus();
    }
  };
  private final List<EditorPlugin> _plugins = new ArrayList<EditorPlugin>();
  private Toolbar _toolbar;
  private boolean _shown;
  private boolean _movedUnfocused;
  private final List<CursorListener> _cursorListeners = new CopyOnWriteArrayList<CursorListener>();
  private final List<HelpableProvider> _helpableProviders =
    new CopyOnWriteArrayList<HelpableProvider>();
  private final List<ViewSelectionHelper> _selectionHelpers = new ArrayList<ViewSelectionHelper>();
  private Element[] _viewSelection;

  public CodeEditor()
  {
    synchronized (_sEditors)
    {
      _sEditors.put(_pane, this);
    }
    _pane.addCaretListener(e -> {
      _movedUnfocused = !_pane.isFocusOwner();
      _fireCursorUpdate();
    });
    // a caret moved before the editor got the focus (a go-to into a file that the IDE then shows)
    // is told again when the focus comes, as the IDE tells the cursor of the editor it focuses
    _pane.addFocusListener(new java.awt.event.FocusAdapter()
    {
      public void focusGained(java.awt.event.FocusEvent e)
      {
        if (_movedUnfocused)
        {
          _movedUnfocused = false;
          _fireCursorUpdate();
        }
      }
    });
    _gui.add(new JScrollPane(_pane), BorderLayout.CENTER);
  }

  public static void registerViewSelectionHelperFactory(ViewSelectionHelperFactory factory)
  {
    _sHelperFactories.add(factory);
  }

  /** Registers the code editor type of the nodes of a class. */
  public static void registerNodeType(Class nodeClass, String type)
  {
    _sNodeTypes.put(nodeClass, type);
  }

  /** Returns the code editor that shows the pane, or null. */
  public static CodeEditor getCodeEditor(BasicEditorPane pane)
  {
    synchronized (_sEditors)
    {
      return _sEditors.get(pane);
    }
  }

  /** Returns the context of the code editor that shows the pane, or null. */
  public static Context getContext(BasicEditorPane pane)
  {
    CodeEditor editor = getCodeEditor(pane);
    return editor != null ? editor.getContext() : null;
  }

  /** Shows the text buffer of the context's node, if it is a text node. */
  @Override
  public void setContext(Context context)
  {
    super.setContext(context);
    Node node = context != null ? context.getNode() : null;
    if (node instanceof TextNode)
      _pane.setDocument(new BasicDocument(((TextNode)node).acquireTextBuffer()));
  }

  @Override
  public Component getGUI()
  {
    return _gui;
  }

  public BasicEditorPane getFocusedEditorPane()
  {
    return _pane;
  }

  public int getCaretPosition()
  {
    return _pane.getCaretPosition();
  }

  public int getSelectionStart()
  {
    return _pane.getSelectionStart();
  }

  public int getSelectionEnd()
  {
    return _pane.getSelectionEnd();
  }

  /**
   * Adds a listener told of caret moves.
   * @param coalesce whether quick moves may be told once; the stand-in
   *   tells every move.
   */
  public void addCursorListener(CursorListener listener, boolean coalesce)
  {
    _cursorListeners.add(listener);
  }

  public void removeCursorListener(CursorListener listener)
  {
    _cursorListeners.remove(listener);
  }

  public void addHelpableProvider(HelpableProvider provider)
  {
    _helpableProviders.add(provider);
  }

  /** The help of the first provider that has some, else the editor's own. */
  @Override
  public HelpInfo getHelpInfo()
  {
    for (HelpableProvider provider : _helpableProviders)
    {
      HelpInfo info = provider.getHelpInfo(this);
      if (info != null)
        return info;
    }
    return super.getHelpInfo();
  }

  /** The editor's toolbar, above the text. */
  @Override
  public Toolbar getToolbar()
  {
    if (_toolbar == null)
    {
      _toolbar = new Toolbar();
      _gui.add(_toolbar, BorderLayout.NORTH);
    }
    return _toolbar;
  }

  /** The plugins installed in the editor pane. */
  public List<EditorPlugin> getPlugins()
  {
    return new ArrayList<EditorPlugin>(_plugins);
  }

  @Override
  public void open()
  {
    super.open();
    Context context = getContext();
    for (EditorAddin addin : EditorManager.getEditorManager().getEditorAddins(context.getNode()))
    {
      List plugins = (addin instanceof EditorPluginsFactory) ?
        ((EditorPluginsFactory)addin).createPlugins(context) : addin.createPlugins(context);
      for (Object o : plugins)
      {
        EditorPlugin plugin = (EditorPlugin)o;
        plugin.install(_pane);
        _pane.addPropertyChangeListener(plugin);
        _plugins.add(plugin);
      }
    }
    CodeEditorViewSelectionSetter setter = new CodeEditorViewSelectionSetter(this);
    for (ViewSelectionHelperFactory factory : _sHelperFactories)
    {
      ViewSelectionHelper helper = factory.createSelectionHelper(this);
      if (helper != null)
      {
        helper.attach(this, setter);
        _selectionHelpers.add(helper);
      }
    }
  }

  @Override
  public void activate()
  {
    _setShown(true);
    super.activate();
  }

  @Override
  public void deactivate()
  {
    super.deactivate();
    _setShown(false);
  }

  @Override
  public void close()
  {
    _setShown(false);
    for (ViewSelectionHelper helper : _selectionHelpers)
      helper.detach(this);
    _selectionHelpers.clear();
    for (EditorPlugin plugin : _plugins)
    {
      _pane.removePropertyChangeListener(plugin);
      plugin.deinstall(_pane);
    }
    _plugins.clear();
    super.close();
  }

  /** Adds a bar of a plugin beside the text (BorderLayout position). */
  void addBar(JComponent bar, String position)
  {
    _gui.add(bar, position);
    _gui.revalidate();
  }

  void removeBar(JComponent bar)
  {
    _gui.remove(bar);
    _gui.revalidate();
  }

  private void _setShown(boolean shown)
  {
    if (_shown == shown)
      return;
    _shown = shown;
    HierarchyEvent event = new HierarchyEvent(_gui, HierarchyEvent.HIERARCHY_CHANGED, _gui,
                                              _gui.getParent(), HierarchyEvent.SHOWING_CHANGED);
    for (HierarchyListener l : _gui.getHierarchyListeners())
      l.hierarchyChanged(event);
  }

  @Override
  protected Element[] getSelectionFromUI()
  {
    return _viewSelection;
  }

  void setViewSelection(Element[] selection)
  {
    _viewSelection = selection;
    updateSelectionImpl(false);
  }

  /** The text pane: hovers over it with the peek key held go to its peekable. */
  private class Pane extends BasicEditorPane implements PeekableDelegator
  {
    public boolean isShowing()
    {
      return super.isShowing() || _shown;
    }

    public void setPeekable(Peekable peekable)
    {
      _peekable = peekable;
    }

    public Peekable getPeekable()
    {
      return _peekable;
    }

    private Peekable _peekable;
  }

  private void _fireCursorUpdate()
  {
    for (CursorListener listener : _cursorListeners)
      listener.cursorUpdate(this);
  }
}
