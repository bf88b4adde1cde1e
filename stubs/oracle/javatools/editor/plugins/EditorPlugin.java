// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor.plugins;

import java.beans.PropertyChangeListener;

import oracle.javatools.editor.BasicEditorPane;

/**
 * Adds a feature to an editor pane; told of the pane's property changes.
 */
public interface EditorPlugin extends PropertyChangeListener
{
  void install(BasicEditorPane editor);

  void deinstall(BasicEditorPane editor);
}
