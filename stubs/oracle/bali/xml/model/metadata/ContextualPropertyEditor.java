// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.metadata;

/**
 * A property editor that is told the context it edits in.
 */
public interface ContextualPropertyEditor
{
  public void setContext(PropertyEditorContext context);

  public void clearContext();
}
