// Host IDE stand-in: the index and dependency part of the IDE: the indexers, reference provider and
// reference factories its manifest section names, and the commands find-usages, usage-open,
// references and ctrl-click.
package oracle.ideimpl;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.ExternalIdReference;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.gui.jdev.dependency.XmlWrapperReference;
import oracle.bali.xml.gui.jdev.util.XdfGoToDeclarationAction;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.model.dependency.ResultIssue;
import oracle.bali.xml.model.dependency.XmlDeclaration;
import oracle.bali.xml.model.dependency.XmlReference;
import oracle.ide.Context;
import oracle.ide.ceditor.AbstractBrowseClickPlugin;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.dependency.IdDeclaration;
import oracle.ide.dependency.IdReference;
import oracle.ide.dependency.Reference;
import oracle.ide.dependency.ReferenceProvider;
import oracle.ide.dependency.Scope;
import oracle.ide.dependency.SourceReference;
import oracle.ide.dependency.SourceUtils;
import oracle.ide.dependency.URLDeclarationProvider;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.index.IndexManager;
import oracle.ide.index.Indexer;
import oracle.ide.model.Displayable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.ide.peek.CodePeek;
import oracle.ide.peek.Peek;
import oracle.ide.peek.Peekable;
import oracle.ide.peek.PeekableDelegator;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Find Usages and the references of a file. The registrations are read when the first editor
 * opens, after the host has read the manifests.
 */
public class IndexCommands
  implements HostCommands.CommandSet
{
  public void install(HostCommands c)
  {
    _commands = c;
    c.register("find-usages", this::_findUsages);
    c.register("references", arg -> _references());
    c.register("ctrl-click", this::_ctrlClick);
    c.register("peek", this::_peek);
    c.register("rename", this::_rename);
    c.register("usage-open", this::_openUsage);
    EditorManager.getEditorManager().addEditorListener(new EditorListener()
    {
      public void editorOpened(Editor editor)
      {
        _register();
      }

      public void editorActivated(Editor editor)
      {
      }

      public void editorDeactivated(Editor editor)
      {
      }

      public void editorClosed(Editor editor)
      {
      }
    });
    SourceUtils.setShownListener((node, editor) -> c.getOut().println(
      "opened " + _path(node.getURL()) + ": " + node.getClass().getName() +
      (editor != null ? " in " + editor.getClass().getSimpleName() : ", no editor")));
  }

  private void _register()
  {
    if (_registered)
      return;
    _registered = true;
    try
    {
      for (Element e : _commands.getIde().getRegistrations("indexer"))
        IndexManager.getIndexManager().addIndexer((Indexer)_newInstance(e));
      for (Element e : _commands.getIde().getRegistrations("reference-provider"))
        _providers.add((ReferenceProvider)_newInstance(e));
      for (Element e : _commands.getIde().getRegistrations("reference-factory"))
      {
        ReferenceFactory factory = (ReferenceFactory)_newInstance(e);
        if (e.hasAttribute("attribute"))
          DependencyUtils.registerReferenceFactory(DependencyUtils.newKey(
            org.w3c.dom.Node.ATTRIBUTE_NODE, e.getAttribute("namespace"), e.getAttribute("attribute")),
            factory);
        else if (e.hasAttribute("doctype"))
          DependencyUtils.registerReferenceFactory(DependencyUtils.newKey(
            org.w3c.dom.Node.DOCUMENT_TYPE_NODE, null, null), factory);
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Find Usages of the file at the path, else of the declaration inside the document at the caret
   * (asked for its usages), else of the declaration that the reference at the caret refers to,
   * else of the current file: lists each usage with its file, range and text.
   */
  private void _findUsages(String path) throws Exception
  {
    _register();
    Context context = _commands.getContext();
    String id = null;
    String name = null;
    List<Reference> usages = null;
    if (path.trim().length() > 0)
    {
      id = URLDeclarationProvider.getDeclarationId(URLFactory.newFileURL(_commands.file(path.trim())));
    }
    else
    {
      XmlReference ref = _referenceAtCaret(context);
      JDevDependencyContext dc = new JDevDependencyContext(context);
      Declaration inside = _declarationAtCaret(context, ref, dc);
      if (inside != null)
      {
        name = (String)inside.getMetadata(dc, "displayNameMetadata");
        usages = _usages(dc, inside);
      }
      else
      {
        id = (ref instanceof ExternalIdReference) ? ((ExternalIdReference)ref).getDeclarationId() :
          URLDeclarationProvider.getDeclarationId(_commands.getNode().getURL());
      }
    }
    if (usages == null)
    {
      IdDeclaration declaration = IdDeclaration.findDeclaration(context, id);
      if (declaration == null)
      {
        _commands.getOut().println("find-usages: no declaration " + id);
        return;
      }
      usages = _usages(context, declaration);
      URL url = URLDeclarationProvider.getURL(id);
      name = (url != null) ? _path(url) : id;
    }
    _usagesFound = usages;
    _commands.getOut().println("usages of " + name + ": " + usages.size());
    for (Reference usage : usages)
    {
      String line = "  " + _key(usage);
      if (usage instanceof Displayable)
        line += " (" + ((Displayable)usage).getShortLabel() + ")";
      _commands.getOut().println(line);
    }
  }

  /**
   * The declaration inside the document at the caret: the one the attribute at the caret makes,
   * else the one the reference at the caret refers to; null if there is none.
   */
  private Declaration _declarationAtCaret(Context context, XmlReference ref,
                                          JDevDependencyContext dc)
  {
    if (!(_commands.getNode() instanceof XMLSourceNode))
      return null;
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    XmlModel model = xmlContext.getModel();
    int caret = _commands.getPane().getCaretPosition();
    model.acquireReadLock();
    try
    {
      org.w3c.dom.Node node = model.getDomModel().getNodeAtOffset(caret);
      NamedNodeMap attrs = (node != null) ? node.getAttributes() : null;
      for (int i = 0; attrs != null && i < attrs.getLength(); i++)
      {
        int[] offsets = new int[2];
        model.getDomModel().getTextOffsets(attrs.item(i), offsets);
        if (offsets[0] <= caret && caret <= offsets[1])
        {
          for (Declaration d : DependencyUtils.getDeclarations(xmlContext, attrs.item(i)))
            return d;
        }
      }
    }
    finally
    {
      model.releaseReadLock();
    }
    Declaration declaration = (ref != null) ? ref.findDeclaration(dc) : null;
    return (declaration instanceof XmlDeclaration) ? declaration : null;
  }

  /**
   * Opens the N-th usage (from 1) that the last find-usages listed, and prints where the editor
   * shows it.
   */
  private void _openUsage(String arg) throws Exception
  {
    int n = Integer.parseInt(arg.trim());
    if (n < 1 || n > _usagesFound.size())
    {
      _commands.getOut().println("no usage " + arg.trim());
      return;
    }
    _usagesFound.get(n - 1).show();
    // the editor follows the selection later on the event thread
    SwingUtilities.invokeLater(this::_printShown);
  }

  /** Prints the current editor's file and, in a code editor, its selection. */
  private void _printShown()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    String line = "showing " + _path(_commands.getNode().getURL()) + " in " +
      editor.getClass().getSimpleName();
    if (editor instanceof CodeEditor)
    {
      BasicEditorPane pane = _commands.getPane();
      line += " " + _range(_commands.getNode(), pane.getSelectionStart(), pane.getSelectionEnd());
    }
    _commands.getOut().println(line);
  }

  /**
   * The usages that the declaration inside a document finds, by file and range: the IDE shows the
   * references it finds as its own references.
   */
  private List<Reference> _usages(JDevDependencyContext dc, Declaration declaration)
  {
    FindUsagesCallback callback = new FindUsagesCallback();
    declaration.findUsages(dc, callback);
    List<Reference> usages = new ArrayList<Reference>();
    for (oracle.bali.xml.model.dependency.Reference r : callback.getReferences())
    {
      Reference usage = (r instanceof ExternalIdReference) ?
        XmlWrapperReference.getInstance((ExternalIdReference)r) : null;
      if (usage != null)
        usages.add(usage);
    }
    usages.sort(Comparator.comparing((Reference r) -> _key(r)));
    return usages;
  }

  /** The usages of the declaration in the project, by file and range. */
  private List<Reference> _usages(Context context, IdDeclaration declaration) throws Exception
  {
    List<Reference> usages = new ArrayList<Reference>();
    Scope scope = new Scope(_commands.getProject());
    for (ReferenceProvider provider : _providers)
    {
      if (provider.canFindReferences(context, scope, declaration))
        usages.addAll(provider.findReferences(context, scope, declaration, null));
    }
    usages.sort(Comparator.comparing((Reference r) -> _key(r)));
    return usages;
  }

  /**
   * Renames the file and, as the IDE's rename refactoring does, makes its usages refer to the new
   * name: the updates of each referring document are one undoable edit.
   */
  private void _rename(String arg) throws Exception
  {
    _register();
    String[] words = arg.trim().split("\\s+");
    if (words.length != 2)
    {
      _commands.getOut().println("usage: rename PATH NEWNAME");
      return;
    }
    File file = _commands.file(words[0]);
    File renamed = new File(file.getParentFile(), words[1]);
    Context context = _commands.getContext();
    IdDeclaration declaration = IdDeclaration.findDeclaration(context,
      URLDeclarationProvider.getDeclarationId(URLFactory.newFileURL(file)));
    if (declaration == null || renamed.exists() || !file.renameTo(renamed))
    {
      _commands.getOut().println("rename: cannot rename " + words[0] + " to " + words[1]);
      return;
    }
    _commands.getOut().println("renamed " + words[0] + " to " + words[1]);
    String id = URLDeclarationProvider.getDeclarationId(URLFactory.newFileURL(renamed));
    Map<URL, List<SourceReference>> byFile = new LinkedHashMap<URL, List<SourceReference>>();
    for (Reference usage : _usages(context, declaration))
    {
      if (usage instanceof IdReference && usage instanceof SourceReference)
        byFile.computeIfAbsent(((SourceReference)usage).getURL(),
                               u -> new ArrayList<SourceReference>()).add((SourceReference)usage);
    }
    for (Map.Entry<URL, List<SourceReference>> entry : byFile.entrySet())
    {
      // from the last to the first, so the ranges of the others stay right
      entry.getValue().sort(Comparator.comparing(SourceReference::getStartOffset).reversed());
      Context fileContext = new Context(context);
      fileContext.setNode(NodeFactory.findOrCreate(entry.getKey()));
      XmlModel model = JDevXmlContext.getXmlContext(fileContext).getModel();
      String before = _text(fileContext.getNode());
      boolean updated = true;
      model.startTransaction(new TransactionOptions("Rename", false));
      try
      {
        for (SourceReference usage : entry.getValue())
          updated &= ((IdReference)usage).setDeclarationId(id);
      }
      finally
      {
        model.commitTransaction(false);
      }
      // a reference that the plug-in leaves as it was (a DOCTYPE's) changes no text
      updated &= !before.equals(_text(fileContext.getNode()));
      _commands.getOut().println((updated ? "  updated " : "  not updated ") +
                                 _path(entry.getKey()));
    }
  }

  /** Prints the references of the current file, each with its range, text and status. */
  private void _references()
  {
    _register();
    Context context = _commands.getContext();
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    XmlModel model = xmlContext.getModel();
    JDevDependencyContext dc = new JDevDependencyContext(context);
    List<oracle.bali.xml.model.dependency.Reference> refs =
      new ArrayList<oracle.bali.xml.model.dependency.Reference>();
    model.acquireReadLock();
    try
    {
      for (org.w3c.dom.Node node : model.getTreeTraversal().allNodes(model.getDocument()))
      {
        refs.addAll(DependencyUtils.getReferences(xmlContext, node));
        NamedNodeMap attrs = node.getAttributes();
        for (int i = 0; attrs != null && i < attrs.getLength(); i++)
          refs.addAll(DependencyUtils.getReferences(xmlContext, attrs.item(i)));
      }
      _commands.getOut().println("references of " + _path(_commands.getNode().getURL()) + ": " +
                                 refs.size());
      for (oracle.bali.xml.model.dependency.Reference ref : refs)
      {
        Declaration declaration = ref.findDeclaration(dc);
        ResultIssue issue = ref.validateDeclaration(dc, declaration).getIssue();
        String where = "";
        if (ref instanceof XmlReference)
        {
          DomRange range = ((XmlReference)ref).getDomRange(dc);
          where = _range(_commands.getNode(), model.getTextOffset(range.getStart()),
                         model.getTextOffset(range.getEnd())) + " ";
        }
        _commands.getOut().println("  " + where + ref.getMetadata(dc, "displayNameMetadata") +
          ": " + (issue == null ? "OK" : issue.getSeverity() + " " + issue.getMessage()));
      }
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  /**
   * A ctrl-click in the code editor at the offset, handed to its browse-click plugins; prints what
   * the editor then shows.
   */
  private void _ctrlClick(String offset)
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    boolean done = false;
    if (editor instanceof CodeEditor)
    {
      for (EditorPlugin plugin : ((CodeEditor)editor).getPlugins())
      {
        if (!done && plugin instanceof AbstractBrowseClickPlugin)
          done = ((AbstractBrowseClickPlugin)plugin).browseClick(Integer.parseInt(offset.trim()));
      }
    }
    if (!done)
      _commands.getOut().println("ctrl-click: nothing to go to at " + offset.trim());
    else
      SwingUtilities.invokeLater(this::_printShown);
  }

  /**
   * A hover with the peek key held over the offset of the code editor: asks the pane's peekable
   * and prints what the peek shows once the lookups it started are done.
   */
  private void _peek(String arg) throws Exception
  {
    int offset = Integer.parseInt(arg.trim());
    BasicEditorPane pane = _commands.getPane();
    Peekable peekable = (pane instanceof PeekableDelegator) ?
      ((PeekableDelegator)pane).getPeekable() : null;
    Rectangle r = (peekable != null) ? pane.modelToView(offset) : null;
    Peek peek = null;
    List<Thread> workers = new ArrayList<Thread>();
    if (r != null)
    {
      Point p = new Point(r.x + 1, r.y + r.height / 2);
      SwingUtilities.convertPointToScreen(p, pane);
      Set<Thread> before = Thread.getAllStackTraces().keySet();
      peek = peekable.peek(p);
      workers.addAll(Thread.getAllStackTraces().keySet());
      workers.removeAll(before);
    }
    if (peek == null)
    {
      _commands.getOut().println("peek: nothing at " + offset);
      return;
    }
    final Peek shown = peek;
    final long end = System.currentTimeMillis() + 20000;
    final boolean[] idle = { false };
    final SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
    Timer timer = new Timer(20, e -> {
      if (shown.isShowing() || idle[0] || System.currentTimeMillis() > end)
        loop.exit();
      idle[0] = workers.stream().noneMatch(Thread::isAlive);
    });
    timer.start();
    loop.enter();
    timer.stop();
    String label = (peek instanceof CodePeek) ? ((CodePeek)peek).getLabelText() : null;
    _commands.getOut().println(peek.isShowing() ? "peek " + label + ": " + peek.getText() :
                               "peek: not shown (" + peek.getText() + ")");
  }

  private XmlReference _referenceAtCaret(Context context)
  {
    if (!(_commands.getNode() instanceof XMLSourceNode))
      return null;
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    XmlModel model = xmlContext.getModel();
    model.acquireReadLock();
    try
    {
      return XdfGoToDeclarationAction.getReference(xmlContext,
                                                   _commands.getPane().getCaretPosition());
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  /** "file line:col-line:col text" of a usage. */
  private String _key(Reference r)
  {
    if (!(r instanceof SourceReference))
      return r.toString();
    SourceReference s = (SourceReference)r;
    try
    {
      Node node = NodeFactory.findOrCreate(s.getURL());
      return _path(s.getURL()) + " " + _range(node, s.getStartOffset(), s.getEndOffset());
    }
    catch (ReflectiveOperationException e)
    {
      return s.getURL().toString();
    }
  }

  /** "line:col-line:col text", lines and columns from 1. */
  private static String _range(Node node, int start, int end)
  {
    if (!(node instanceof TextNode) || start < 0)
      return "?";
    String text = _text(node);
    return _lineColumn(text, start) + "-" + _lineColumn(text, end) + " " +
      text.substring(start, Math.max(start, Math.min(end, text.length())));
  }

  /** The text of a text node. */
  private static String _text(Node node)
  {
    TextBuffer buffer = ((TextNode)node).acquireTextBuffer();
    try
    {
      return buffer.getString(0, buffer.getLength());
    }
    finally
    {
      ((TextNode)node).releaseTextBuffer();
    }
  }

  private static String _lineColumn(String text, int offset)
  {
    int line = 1;
    int lineStart = 0;
    for (int i = 0; i < offset && i < text.length(); i++)
    {
      if (text.charAt(i) == '\n')
      {
        line++;
        lineStart = i + 1;
      }
    }
    return line + ":" + (offset - lineStart + 1);
  }

  /** The path of the file relative to the project's folder. */
  private String _path(URL url)
  {
    File file = new File(url.getPath());
    URL project = (_commands.getProject() != null) ? _commands.getProject().getURL() : null;
    if (project == null)
      return file.getPath();
    return new File(project.getPath()).getParentFile().toPath().relativize(file.toPath()).toString();
  }


  private static Object _newInstance(Element entry) throws Exception
  {
    return IdeMain.newInstance(IndexCommands.class.getClassLoader()
                                 .loadClass(entry.getAttribute("class")));
  }

  private HostCommands _commands;
  private boolean _registered;
  private final Collection<ReferenceProvider> _providers = new ArrayList<ReferenceProvider>();
  private List<Reference> _usagesFound = new ArrayList<Reference>();
}
