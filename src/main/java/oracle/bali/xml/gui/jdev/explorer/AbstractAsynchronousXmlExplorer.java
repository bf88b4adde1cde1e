package oracle.bali.xml.gui.jdev.explorer;

import java.util.EventObject;

import oracle.ide.Context;

/**
 * AbstractAsynchronousXmlExplorer is an abstract XML explorer implementation
 * that keeps its own copy of the IDE Context, with itself set as the view
 * of that copy. Subclasses receive the copied Context through
 * {@code setContextImpl(Context)}.
 */ 
public abstract class AbstractAsynchronousXmlExplorer extends AbstractXmlExplorer
{
  /** 
   * Fetches the Context as specified by {@code setContext(Context)}.
   * @param event the event to associate with the returned Context
   * @return the context for this view, or null if none has been set
   */
  @Override
  public Context getContext( 
    final EventObject event)
  {
    // The event and selection are refreshed on every call, so the stored copy always reflects the
    // latest query. Returns null until a non-null context has been set.
    if( _explorerContext != null)
    {
      _explorerContext.setEvent( event);
      _explorerContext.setSelection( getSelection());
    }
    return _explorerContext;
  }

  /**
   * Sets the Context for this view. A non-null context is copied and
   * this explorer is set as its view before it is stored.
   * @param ideContext the context to use, may be null
   */
  @Override
  public void setContext( 
    Context ideContext)
  {
    if( ideContext != null)
    {
      // The caller's Context is copied so that setting the view, event and selection never alters
      // it.
      ideContext = new Context( ideContext);
      ideContext.setView( this);
    }

    // The base class and setContextImpl receive the same copy, so both hold one instance.
    superSetContext( ideContext);

    setContextImpl( ideContext);
  }

  protected final void superSetContext( 
    Context ideContext)
  {
    super.setContext( ideContext);
    _explorerContext = ideContext;
  }

  private Context _explorerContext;
}
