package oracle.bali.xml.gui.jdev.overviewEditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.gui.jdev.StandardAsynchronousXmlVisualEditor;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.bali.xml.gui.jdev.XmlEditorController;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.controls.Toolbar;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpSystem;
import oracle.javatools.icons.OracleIcons;

/**
 * An overview editor.  XML overview editor implementers should subclass 
 * AbstractOverviewEditorXmlGui, whose getComponent method returns an 
 * OverviewEditorPanel.
 *
 */
public abstract class AbstractOverviewEditor 
  extends StandardAsynchronousXmlVisualEditor
{
  /**
   * The overview editor usage.
   */
  public static final XmlUsage OVERVIEW_EDITOR_USAGE =
    new XmlUsage("OVERVIEW_EDITOR");

  static {
    // Runs once when the class loads, so every subclass shares one controller for the overview
    // usage, hooked to the editor manager's context menu.
    XmlController.registerXmlController(
      new XmlEditorController(OVERVIEW_EDITOR_USAGE),
      EditorManager.getEditorManager().getContextMenu());
  }

  /**
   * Constructor
   */
  public AbstractOverviewEditor()
  {
    // Every overview editor uses this single usage, which ties it to the controller registered
    // above.
    super(OVERVIEW_EDITOR_USAGE);
  }

  /**
   * Returns the help info for the overview editor panel: the panel's help
   * topic ID if the GUI is an OverviewEditorPanel, otherwise the help ID
   * available through <code>HelpUtils.getHelpID</code>.  Falls back to
   * <code>super.getHelpInfo</code> if no ID is available.
   */
  public HelpInfo getHelpInfo()
  {
    final Component gui = getGUI();
    final String helpID;

    // A panel that has no topic ID goes straight to the superclass and does not try HelpUtils.
    if (gui instanceof OverviewEditorPanel)
    {
      helpID = ((OverviewEditorPanel)gui).getHelpTopicId();

      if (helpID == null)
        return super.getHelpInfo();
    }
    else
    {
      helpID = HelpUtils.getHelpID(gui);

      if (helpID == null)
        return super.getHelpInfo();
    }

    return new HelpInfo(helpID);
  }

  /**
   * Returns the component (a toolbar) to use as a fixed top margin view
   * component.
   * 
   * @return The top margin view component
   */
  public Component getFixedTopMargin()
  {
    return getToolbar();
  }

  /**
   * Overrides <code>closeImpl</code> to release the toolbar instance
   */
  public void closeImpl(boolean abandon)
  {
    // Dropping the cached toolbar makes the next getToolbar call build a new one.
    _toolbar = null;
  }

  /**
   * Returns a toolbar for the top margin of the overview editor.  The toolbar 
   * by default only contains a help button.
   *
   * @return The top margin toolbar
   */
  public Toolbar getToolbar()
  {
    if (_toolbar != null)
      return _toolbar;

    _toolbar = new Toolbar();

    // The empty name makes the button show only the icon. The tooltip is set below.
    final Action helpAction = new AbstractAction(
      "",
      OracleIcons.getIcon("help.png")) // no i18n
    {
      public void actionPerformed(ActionEvent event)
      {
        // getHelpInfo is called on each click, so it reflects the GUI shown at that moment, not
        // when the toolbar was built.
        HelpSystem.getHelpSystem().showHelp(getHelpInfo());
      }
    };

    helpAction.putValue(
      Action.SHORT_DESCRIPTION,
      OverviewEditorBundle.get("HELP"));
      
    _toolbar.setLayout(new BorderLayout());
    // BorderLayout.EAST keeps the help button at the right edge, however wide the toolbar is.
    _toolbar.add(new JButton(helpAction), BorderLayout.EAST);

    return _toolbar;
  }
  
  private Toolbar _toolbar;
}
