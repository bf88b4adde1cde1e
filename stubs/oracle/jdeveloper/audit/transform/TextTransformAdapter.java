// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.transform;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.DoneEditCommand;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.service.Violation;

/**
 * Adapter for transforms that edit the text buffer of a file directly: the buffer is write
 * locked while the transform runs, and its edits become one undoable command.
 */
public class TextTransformAdapter extends TransformAdapter
{
  @Override
  protected TransformContext createContext(TransformContext.Shape shape,
                                           Transform transform,
                                           Violation violation,
                                           Location location,
                                           URL pendingLocation,
                                           Project pendingProject,
                                           Workspace pendingWorkspace)
  {
    return new TextTransformContext(this, shape, transform, violation, location,
                                    pendingLocation, pendingProject,
                                    pendingWorkspace);
  }

  @Override
  public void beginTransform(TransformContext context) throws Exception
  {
    ((TextTransformContext)context).getBuffer().writeLock();
  }

  @Override
  public void endTransform(TransformContext context) throws Exception
  {
    TextTransformContext textContext = (TextTransformContext)context;
    textContext.getBuffer().writeUnlock();
    CompoundEdit edits = new CompoundEdit();
    for (UndoableEdit edit : textContext.getEdits())
      edits.addEdit(edit);
    edits.end();
    Command command = new DoneEditCommand(Ide.findOrCreateCmdID("TextTransform"),
                                          context.getTransform().boundLabel(context), edits);
    command.setContext(context.getIdeContext());
    CommandProcessor.getInstance().invoke(command);
  }

  @Override
  public void cancelTransform(TransformContext context)
  {
    TextTransformContext textContext = (TextTransformContext)context;
    List<UndoableEdit> edits = new ArrayList<UndoableEdit>(textContext.getEdits());
    Collections.reverse(edits);
    for (UndoableEdit edit : edits)
      edit.undo();
    textContext.getBuffer().writeUnlock();
  }

}
