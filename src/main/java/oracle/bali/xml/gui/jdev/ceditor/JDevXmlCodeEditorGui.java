/*
 * Extends the Swing XML code editor gui for the IDE. It adds IDE editing plugins, an IDE-backed
 * scanner, insight provider and folding, and tracks the code editors attached to it.
 * __attachToEditor and __detachFromEditor keep an insertion-ordered set of editors, each with a
 * shared view/hierarchy listener and its own CodeEditorSelectionListener held in a map. The set
 * and the map change only under the set's lock. The gui's shown or hidden state is recomputed from
 * whether any attached editor's focused pane is showing. Activating or closing an editor view
 * acquires or releases this gui as the context's active gui.
 */
package oracle.bali.xml.gui.jdev.ceditor;

import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.editor.insight.XMLCompletionInsightProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.ceditor.breadcrumbs.XMLBreadcrumbsPlugin;
import oracle.bali.xml.gui.jdev.ceditor.folding.JDevXmlCodeFoldingPlugin;
import oracle.bali.xml.gui.swing.ceditor.SwingXmlCodeEditorGui;
import oracle.bali.xml.gui.swing.ceditor.folding.XmlCodeFoldingPlugin;
import oracle.bali.xml.model.XmlView;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.CodeEditorViewSelectionSetter;
import oracle.ide.view.ViewEvent;
import oracle.ide.view.ViewListener;

/**
 * The JDev-specific implementation of an XML code editor gui. It keeps track
 * of the code editors it is attached to and synchronizes the selection
 * between the XML model and those editors.
 */
public class JDevXmlCodeEditorGui extends SwingXmlCodeEditorGui
{
  public JDevXmlCodeEditorGui(XmlView xmlView)
  {
    super(xmlView);
  }

  /**
   * A list of editing plugins on the XML code editor, as in the default
   * implementation of the method, plus any JDev-specific plugins.
   */
  @Override
  public List createEditorPlugins()
  {
    List fromSuper = super.createEditorPlugins();

    ArrayList list = new ArrayList(6 + fromSuper.size());

    // Put the super's plugins first
    list.addAll(fromSuper);

    // Add our JDev-specific plugins
    list.add(new XmlBrowseClickPlugin());
    // The drop handler is given this gui so that drops in the editor are forwarded to it.
    list.add(new CodeEditorDropHandler(this));
    list.add(new XmlEditorPeekPlugin());
    list.add(new ToggleCommentPlugin());
    list.add(new XMLBreadcrumbsPlugin());
    list.add(new XmlTintPlugin());
    list.add(new XmlToolbarPlugin());
    return list;
  }

  @Override
  public void dispose()
  {
    super.dispose();
  }

  /**
   * Returns the first attached editor whose GUI is showing; if none is showing, the first attached
   * one; null if none are attached. For example, with A hidden and B showing, B is returned.
   */
  public CodeEditor getCodeEditor()
  {
    CodeEditor ret = null;
    for (final CodeEditor ce : _codeEditors)
    {
      final Component gui = ce.getGUI();
      if (gui != null && gui.isShowing()) return ce;
      if (ret == null) ret = ce;
    }
    return ret;
  }

  protected DocumentScannerFactory getDocumentScannerFactory()
  {
    JDevXmlContext xmlContext =
      (JDevXmlContext) this.getGuiContext();
    // Each call builds a fresh IDE context from the XML context for the document's scanner
    // factory.
    return xmlContext.getIdeDocument().getDocumentScannerFactory(
      xmlContext.createContext(), xmlContext);
  }

  protected XMLCompletionInsightProvider createCompletionInsightProvider()
  {
    JDevXmlContext xmlContext =
      (JDevXmlContext) this.getGuiContext();
    return xmlContext.getIdeDocument().
                      createInsightProvider(xmlContext);
  }

  protected XmlCodeFoldingPlugin createCodeFoldingPlugin()
  {
    return new JDevXmlCodeFoldingPlugin(this);
  }

  @Override
  protected void postCreationHook()
  {
    super.postCreationHook();

    // The synchronizer is a shared singleton, so every gui registers the same instance as a model
    // listener.
    this.addModelListener(JDevTextSelectionSynchronizer.INSTANCE);
  }

  void __attachToEditor(final CodeEditor editor,
                        final CodeEditorViewSelectionSetter selectionSetter)
  {
    synchronized (this._codeEditors)
    {
      // Set.add returns false for an editor already present, so re-attaching it changes nothing,
      // including its selection setter.
      final boolean newEditor = this._codeEditors.add(editor);
      if (newEditor)
      {
        editor.addViewListener(this._codeEditorListener);
        editor.getGUI().addHierarchyListener(_codeEditorListener);
        // An existing selection listener for the editor is reused rather than replaced.
        CodeEditorSelectionListener cesl = _selectionListenerMap.get(editor);
        if (cesl == null)
        {
          cesl = new CodeEditorSelectionListener(this);
          _selectionListenerMap.put(editor, cesl);
        }
        cesl.__attachToEditor(editor, selectionSetter);

        // The gui is marked shown at once. The deferred run below then recomputes the state from
        // real pane visibility and syncs the text selection, with this editor as the target.
        shown();

        SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              _updateShownOrHidden();
              JDevTextSelectionSynchronizer.INSTANCE.syncTextSelection(
                JDevXmlCodeEditorGui.this.getGuiContext(), editor);
            }
          });
      }
    }
  }

  void __detachFromEditor(final CodeEditor editor)
  {
    synchronized (this._codeEditors)
    {
      // Detaching an editor that was never attached is a no-op.
      final boolean removed = this._codeEditors.remove(editor);
      if (removed)
      {
        editor.removeViewListener(this._codeEditorListener);
        editor.getGUI().removeHierarchyListener(_codeEditorListener);
        // Removing the map entry also stops that listener's retry timer and clears its selection
        // setter and current node.
        CodeEditorSelectionListener cesl = _selectionListenerMap.remove(editor);
        if (cesl != null)
          cesl.__detachFromEditor(editor);
      }
    }
  }
  
  // Update the shown or hidden state of this gui from the code editors
  // attached to it (e.g. split source, or several views of the same document)
  private void _updateShownOrHidden()
  {
    boolean anyWindowShowing = false;
    synchronized (this._codeEditors)
    {
      for (final CodeEditor editor : _codeEditors)
      {
        // The loop stops at the first showing pane, since one is enough to count the gui as shown.
        if (editor.getFocusedEditorPane().isShowing())
        {
          anyWindowShowing = true;
          break;
        }
      }
    }
    
    // The gui is shown if any of its code editors is showing
    if (anyWindowShowing)
      JDevXmlCodeEditorGui.this.shown();
    else
      JDevXmlCodeEditorGui.this.hidden();
  }

  private final class CodeEditorListener
    implements ViewListener, HierarchyListener
  {
    /**
     * Activating any attached editor view makes this gui the context's active gui. Deactivation
     * leaves it unchanged; only closing releases it.
     */
    public void viewActivated(ViewEvent viewEvent)
    {
      final JDevXmlContext xmlContext =
        (JDevXmlContext) JDevXmlCodeEditorGui.this.getGuiContext();
      xmlContext.acquireActiveGui(JDevXmlCodeEditorGui.this);
    }

    public void viewDeactivated(ViewEvent viewEvent)
    {
    }

    public void viewClosed(ViewEvent viewEvent)
    {
      final JDevXmlContext xmlContext =
        (JDevXmlContext) JDevXmlCodeEditorGui.this.getGuiContext();
      xmlContext.releaseActiveGui(JDevXmlCodeEditorGui.this);
    }

    public void hierarchyChanged(HierarchyEvent ev)
    {
      // ORing with SHOWING_CHANGED makes the value at least that positive constant, so every
      // hierarchy event triggers a recompute.
      if ((ev.getChangeFlags() | HierarchyEvent.SHOWING_CHANGED) > 0)
      {
        _updateShownOrHidden();
      }
    }
  }

  /**
   * One listener instance serves all editors, so detaching can remove it by the same reference
   * that was added.
   */
  private final CodeEditorListener _codeEditorListener =
    new CodeEditorListener();
  private final Map<CodeEditor,CodeEditorSelectionListener> _selectionListenerMap
    = new HashMap<CodeEditor,CodeEditorSelectionListener>(2);
  /**
   * The code editors this gui is attached to, in the order they were attached.
   */
  private final Set<CodeEditor> _codeEditors = new LinkedHashSet<CodeEditor>();
}
