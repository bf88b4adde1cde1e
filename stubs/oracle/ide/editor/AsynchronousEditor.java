// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.editor;

import java.awt.Component;

import oracle.ide.Context;

/**
 * An editor whose content model may be loaded after it is opened. The
 * editor hooks are forwarded to the *Impl methods, told whether the content
 * model is loaded.
 */
public abstract class AsynchronousEditor extends Editor
{
  /** Whether content is loaded asynchronously; false in this stand-in. */
  protected boolean asyncModeEnabled()
  {
    return false;
  }

  protected abstract boolean isContentModelLoaded();

  /** The component showing the loaded content. */
  protected abstract Component getGUIComponent();

  protected abstract void getEditorContent(Context newContext);

  protected abstract void doSetContext(Context context);

  protected abstract void openImpl(boolean isContentAvailable);

  protected abstract void closeImpl(boolean isContentAvailable);

  protected abstract void hiddenImpl(boolean isContentAvailable);

  protected void activateImpl(boolean isContentAvailable)
  {
  }

  protected void deactivateImpl(boolean isContentAvailable)
  {
  }

  protected void shownImpl(boolean isContentAvailable)
  {
  }

  public Component getGUI()
  {
    return getGUIComponent();
  }

  public void setContext(Context context)
  {
    getEditorContent(context);
    super.setContext(context);
    doSetContext(context);
  }

  public void open()
  {
    openImpl(isContentModelLoaded());
  }

  public void close()
  {
    closeImpl(isContentModelLoaded());
    super.close();
  }

  public void activate()
  {
    activateImpl(isContentModelLoaded());
    super.activate();
  }

  public void deactivate()
  {
    deactivateImpl(isContentModelLoaded());
    super.deactivate();
  }

  public void editorShown()
  {
    shownImpl(isContentModelLoaded());
  }

  public void editorHidden()
  {
    hiddenImpl(isContentModelLoaded());
  }
}
