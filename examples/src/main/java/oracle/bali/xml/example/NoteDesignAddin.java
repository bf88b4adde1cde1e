/*
 * Registers NoteDesignEditor as an editor of NoteNode documents, shown in the menu as Design.
 */
package oracle.bali.xml.example;

import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.util.MenuSpec;

/**
 * Adds the Design editor for notes files.
 */
public class NoteDesignAddin extends EditorAddin
{
  public void initialize()
  {
    EditorManager.getEditorManager().extend(this, new Class[] { NoteNode.class });
  }

  public Class getEditorClass()
  {
    return NoteDesignEditor.class;
  }

  public MenuSpec getMenuSpecification()
  {
    return new MenuSpec("Design", null, null);
  }
}
