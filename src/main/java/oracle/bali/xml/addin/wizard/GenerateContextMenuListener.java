/*
 * Adds a "Generate" submenu to the IDE context menu that holds the action for generating XML from
 * a schema. menuWillShow first checks the context with isSupported: the context needs a project,
 * exactly one selected item, and a node whose runtime class name matches the schema node class
 * name. It then looks up the action registered under the command's class name, registers the
 * submenu under a fixed ID and adds it to the menu. Hiding the menu needs no cleanup, and the
 * default action is never claimed.
 */
package oracle.bali.xml.addin.wizard;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.bali.xml.addin.resource.SchemaBundle;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;

/**
 * Handle the context menu when generating XML from an XMLSchema.
 */
public class GenerateContextMenuListener implements ContextMenuListener
{
  /**
   * The match compares class name strings exactly, so subclasses of that node class do not
   * qualify.
   */
  private static final String XML_SCHEMA_NODE_CLASS_NAME =
    "oracle.jdevimpl.xml.schema.XmlSchemaNode";

  private static final String CONTEXT_MENU_GENERATE_ID =
    "CONTEXT_MENU_GENERATE";

  @Override
  public void menuWillShow(ContextMenu contextMenu)
  {
    Context context = contextMenu.getContext();
    if (!isSupported(context))
      return;

    IdeAction action =
      IdeAction.find(GenerateXmlFromXsdCommand.class.getName());
    // If no action is registered under that name, nothing is added and the menu shows without the
    // submenu.
    if (action != null)
    {
      // create a submenu - "Generate"
      JMenu generate =
        contextMenu.createSubMenu(SchemaBundle.get("CONTEXTMENU.GENERATE"),
                                  null);

      JMenuItem menuItem = contextMenu.createMenuItem(action);
      generate.add(menuItem);

      // Add the Menu to context menu
      ContextMenu.putJMenu(CONTEXT_MENU_GENERATE_ID, generate);
      contextMenu.add(generate);
    }
  }

  @Override
  public void menuWillHide(ContextMenu contextMenu)
  {
    // nothing to do
  }

  @Override
  public boolean handleDefaultAction(Context context)
  {
    // Returning false reports that this listener does not handle the default action for any
    // context.
    return false;
  }

  private final boolean isSupported(Context context)
  {
    // With zero selected items or more than one, the submenu is not offered.
    if (context.getProject() != null && context.getSelection().length == 1)
    {
      Node node = context.getNode();
      if (node != null && node.getClass().getName().equals(XML_SCHEMA_NODE_CLASS_NAME))
      {
        return true;
      }
    }
    return false;
  }

}
