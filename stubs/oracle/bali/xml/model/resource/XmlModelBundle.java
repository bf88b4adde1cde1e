// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.resource;

import java.util.ListResourceBundle;

/**
 * The framework's strings, the parent of the bundles of the XML contexts.
 */
public class XmlModelBundle
  extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    return _CONTENTS;
  }

  private static final Object[][] _CONTENTS =
  {
    { "Convert", "Con&vert..." },
    { "SURROUND.MENU_ITEM", "Surr&ound With..." },
    { "NEXT_DESCRIPTION", "Select the next node" },
    { "PREVIOUS_DESCRIPTION", "Select the previous node" },
    { "GO_TO_SOURCE_ACTION", "&Go to Source" },
    { "GO_TO_DECLARATION_ACTION", "Go to &Declaration" },
    { "GO_TO_PROPERTIES_ACTION", "Go to &Properties" },
    { "INSERT_NODE_DESCRIPTION_FORMAT", "Insert {0}" },
    { "NODE_WIZARD.REQUIRED_ATTR_FORMAT", "A value is required for {0}." },
    { "REFERENCE_UPDATE_FAILURE", "Cannot update the reference to {0}." },
    { "XMLCOMPONENTMODEL_UNDO_INSERT", "Insert" },
    { "XMLCOMPONENTMODEL_UNDO_DELETE", "Delete" },
    { "NoActiveView", "Cannot Insert" },
    { "CannotInsertActiveView", "{0} cannot be inserted: no editor is active." },
    { "NoInsertionPosition", "Cannot Insert" },
    { "CannotInsertNoPos", "{0} cannot be inserted: there is no insertion position." },
    { "ErrorDuringInsertionTitle", "Error During Insertion" },
    { "ErrorDuringInsertion", "{0} could not be inserted." },
    { "CannotInsertInvalidPos", "{0} cannot be inserted at this position." },
  };
}
