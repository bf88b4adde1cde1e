// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JScrollPane;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.help.HelpableProvider;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.TextNode;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;

/**
 * The source editor: one editor pane over the text buffer of a text node.
 * When opened it attaches the selection helpers of the registered factories,
 * and detaches them when closed. Cursor listeners are told of caret moves.
 */
public class CodeEditor extends Editor implements BasicEditorPaneContainer
{
  private static final List<ViewSelectionHelperFactory> _sHelperFactories =
    new CopyOnWriteArrayList<ViewSelectionHelperFactory>();
  private static final Map<Class, String> _sNodeTypes = new ConcurrentHashMap<Class, String>();
  private static final Map<BasicEditorPane, CodeEditor> _sEditors =
    new WeakHashMap<BasicEditorPane, CodeEditor>();

  private final BasicEditorPane _pane = new BasicEditorPane();
  private final JScrollPane _gui = new JScrollPane(_pane);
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
    _pane.addCaretListener(e -> _fireCursorUpdate());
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

  @Override
  public void open()
  {
    super.open();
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
  public void close()
  {
    for (ViewSelectionHelper helper : _selectionHelpers)
      helper.detach(this);
    _selectionHelpers.clear();
    super.close();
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

  private void _fireCursorUpdate()
  {
    for (CursorListener listener : _cursorListeners)
      listener.cursorUpdate(this);
  }
}
