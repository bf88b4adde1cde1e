// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor;

/**
 * Something that shows one or more editor panes.
 */
public interface BasicEditorPaneContainer
{
  BasicEditorPane getFocusedEditorPane();
}
