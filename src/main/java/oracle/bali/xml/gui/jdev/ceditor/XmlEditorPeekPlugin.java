package oracle.bali.xml.gui.jdev.ceditor;

import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.gui.jdev.util.XdfGoToDeclarationAction;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.XmlReference;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.peek.CodePeek;
import oracle.ide.peek.Peek;
import oracle.ide.peek.PeekHelper;
import oracle.ide.peek.Peekable;
import oracle.ide.peek.PeekableDelegator;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.language.NumberRange;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * <p>Implementation of EditorPlugin that installs a Peekable into a
 * BasicEditorPane that is a PeekableDelegator. The peek box shows the
 * declaration of the XML reference the user hovers over. The class
 * implements two important methods getRectangleOffsets() and getPeek().
 * 
 * getRectangleOffsets() takes an offset in the editor and returns the
 * range of the identifier at that offset, if it has a declaration.
 * 
 * getPeek() returns a peek with default text immediately and looks up the
 * declaration in a new thread. Once the lookup is done, the text is
 * overwritten and the peek is shown.</p>
 */
public class XmlEditorPeekPlugin
  implements EditorPlugin
{
  public XmlEditorPeekPlugin()
  {
    super();
  }

  public void install(BasicEditorPane editor)
  {
    // Only panes that can delegate peeks, and only those showing XML source nodes, get a Peekable;
    // _editor keeps the pane that PeekableImpl works on.
    if (editor instanceof PeekableDelegator) {
      if (installPeekableEditor(editor)) {
        _editor = editor;
        Peekable peekable = new PeekableImpl();
        ((PeekableDelegator) editor).setPeekable(peekable);
      }
    }
  }

  public void deinstall(BasicEditorPane editor)
  {
    _editor = null;
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    // nothing to do here
  }

  /**
   * Helper method to determine if we should install this plugin based
   * on the node associated with the editor pane
   * @param editor
   * @return true if installing this plugin should succeed false otherwise
   */
  protected boolean installPeekableEditor(BasicEditorPane editor)
  {
    // We should work only on xml nodes
    if(CodeEditor.getContext(editor).getNode() instanceof XMLSourceNode) {
      return true;
    }
    return false;
  }

  /**
   * method that returns the offsets for the given position. You can override
   * if necessary. If you want to skip the behavior just return null.
   * @param editor
   * @param offset
   * @return start and end offsets in the Editor that reference the identifier
   * under the hover
   */
  protected NumberRange getRectangleOffsets(BasicEditorPane editor, int offset)
  {
    // Null when the pane is not inside a CodeEditor, so no peek is offered.
    CodeEditor ce = CodeEditor.getCodeEditor(editor);
    if (ce != null) {
      NumberRange range = XmlBrowseClickPlugin.getXmlIdentifierAtOffset(editor, offset);
      return range;
    }
    return null;
  }

  /**
   * @param editor
   * @param offset
   * @param rect
   * @return the peek for the given offset
   * @noinspection SameReturnValue
   */
  protected Peek getPeek(BasicEditorPane editor, int offset, Rectangle rect)
  {
    return _getPeek(editor, offset, rect);
  }
  
  /**
   * @param editor
   * @param offset
   * @param rect
   * @return the peek for the given offset
   */
  private Peek _getPeek(BasicEditorPane editor, int offset, Rectangle rect)
  {
    //- Look up the declaration of the reference at the given offset in a
    //- new thread. Until the lookup is completed, show a notification.
    final CodePeek peek =
      PeekHelper.createCodePeek(editor, "", "", "Retrieving data...", rect);

    //  Get context from CodeEditor.
    final CodeEditor ce = CodeEditor.getCodeEditor(editor);
    if (ce != null) {
      final Context ideContext = ce.getContext();
      JDevXmlContext context = JDevXmlContext.getXmlContext(ideContext);
      if (context != null) {        
        // The worker's finally block hides this cursor on the event thread, so it clears even when
        // no declaration is found or the lookup throws.
        Ide.getWaitCursor().show();
        
        Runnable r = null;
        final XmlModel model = context.getModel();
        // The reference is resolved here, under the read lock on the calling thread;
        // findDeclaration and the metadata reads run later on the worker, after the lock is
        // released.
        model.acquireReadLock();
        try {
          final XmlReference ref = XdfGoToDeclarationAction.getReference(context,
            offset);
          
          /*The Runnable which will retrieve the text for the peek.*/
          r = new Runnable()
          {

            public void run()
            {
              try {
                if (ref != null) {
                  //- Find the declaration and, if the peek is not disposed
                  //- yet, show its text on the event thread.

                  JDevDependencyContext dc = new JDevDependencyContext();
                  Declaration decl = ref.findDeclaration(dc);
                  if (decl != null) {
                    final String text = (String)decl.getMetadata(dc, "displayTextMetadata");
                    final String label = (String)decl.getMetadata(dc, "displayNameMetadata");

                    // Peek updates go to the event dispatch thread because Swing components must
                    // be changed there.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                      public void run()
                      {
                        // The peek may be dismissed while the lookup runs; if its editor is
                        // disposed, the text is dropped and nothing is shown.
                        if (!peek.getEditor().isDisposed()) {
                          peek.setText(text);
                          peek.setLabelText(label);
                          peek.showPeek();
                        }
                      }
                    });
                  }
                }
              }
              finally {
                SwingUtilities.invokeLater(new Runnable()
                {
                  public void run()
                  {
                    Ide.getWaitCursor().hide();
                  }
                });
              }
            }
          };
        }
        finally {
          model.releaseReadLock();
        }
        Thread t = new Thread(r, "Get Peek");
        t.start();
      }
    }
    // Returned at once with the "Retrieving data..." placeholder. Only the worker calls showPeek,
    // so with no CodeEditor or XML context no lookup starts.
    return peek;
  }

  private BasicEditorPane _editor;

  private class PeekableImpl
    implements Peekable
  {
    public PeekableImpl()
    {
      super();
    }

    public Peek peek(Point p)
    {
      // convertPointFromScreen changes p in place, turning screen coordinates into editor
      // coordinates before the offset lookup.
      SwingUtilities.convertPointFromScreen(p, _editor);
      int offset   = _editor.viewToModel(p);
      NumberRange range = getRectangleOffsets(_editor, offset);
      if (range != null) {
        try {
          Rectangle sRect = _editor.modelToView(range.start);
          Rectangle eRect = _editor.modelToView(range.end);
          // The union of the start and end character rectangles covers the identifier, even when
          // it spans more than one line.
          sRect.add(eRect);

          // clip the identifier rectangle to the visible area
          Rectangle r = sRect.intersection(_editor.getVisibleRect());
          Peek peek = getPeek(_editor, offset, r);
          if (peek == null) {
            return null;
          }

          return peek;
        }
        catch (BadLocationException e) {
          // An offset that no longer maps to a view position gives no peek.
          return null;
        }
      }
      return null;
    }
  }
}
