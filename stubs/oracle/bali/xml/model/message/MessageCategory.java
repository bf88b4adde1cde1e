// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.message;

/**
 * The kind of check that produced an XmlModelMessage.
 */
public enum MessageCategory
{
  PARSING,
  GRAMMAR_VALIDITY
}
