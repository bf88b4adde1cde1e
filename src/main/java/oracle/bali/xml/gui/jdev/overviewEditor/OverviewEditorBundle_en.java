package oracle.bali.xml.gui.jdev.overviewEditor;

/**
 * Resource bundle for the overview editor package.
 */
public class OverviewEditorBundle_en extends OverviewEditorBundle
{
}
