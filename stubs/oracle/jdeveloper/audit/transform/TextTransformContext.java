// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.transform;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.undo.UndoableEdit;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.TextFileModelAdapter;
import oracle.jdeveloper.audit.service.Violation;

/**
 * Context of a transform that edits the text buffer directly; it collects
 * the edits made.
 */
public class TextTransformContext extends TransformContext
{
  private final List<UndoableEdit> _edits = new ArrayList<UndoableEdit>();

  protected TextTransformContext(TransformAdapter adapter, Shape shape,
                                 Transform transform, Violation violation,
                                 Location location, URL pendingLocation,
                                 Project pendingProject,
                                 Workspace pendingWorkspace)
  {
    super(adapter, shape, transform, violation, location, pendingLocation,
          pendingProject, pendingWorkspace);
  }

  public TextBuffer getBuffer()
  {
    return ((TextFileModelAdapter)getModel()).getTextBuffer();
  }

  public void addEdit(UndoableEdit edit)
  {
    _edits.add(edit);
  }

  public List<UndoableEdit> getEdits()
  {
    return _edits;
  }

  /** Puts the caret at an offset after the transform. */
  public void setSelection(int offset)
  {
    setSelection(getModel().getLocation(offset, 0));
  }
}
