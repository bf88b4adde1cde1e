// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.changes;

/** One change to the DOM. */
public abstract class DomChange
{
  /** Calls the handler method for this kind of change. */
  public abstract void process(DomChangeHandler handler);
}
