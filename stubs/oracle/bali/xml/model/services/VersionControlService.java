// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.services;

import oracle.bali.xml.share.TextBufferSource;

/**
 * Checks documents out of version control before they are edited; found with
 * XmlContext service lookup under this class name.
 */
public abstract class VersionControlService
{
  public abstract boolean supportsCheckOut(TextBufferSource source);

  /**
   * @return whether the document was checked out
   */
  public abstract boolean performCheckOut(TextBufferSource source, boolean canModifyUndoStack);
}
