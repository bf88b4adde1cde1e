// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom;

/** Something, e.g. an undoable edit, that belongs to a DomModel. */
public interface DomModelHolder
{
  DomModel getDomModel();
}
