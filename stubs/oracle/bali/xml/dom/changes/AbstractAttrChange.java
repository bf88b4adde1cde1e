// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.changes;

/** A change to an attribute. */
public abstract class AbstractAttrChange extends DomChange
{
  public abstract String getAffectedAttrLocalName();
}
