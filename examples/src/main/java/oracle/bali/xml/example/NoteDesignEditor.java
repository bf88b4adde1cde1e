package oracle.bali.xml.example;

import oracle.bali.xml.gui.jdev.StandardXmlVisualEditor;

/**
 * The Design tab of notes files: the gui that the example's gui factory makes for the layout
 * editor usage.
 */
public class NoteDesignEditor extends StandardXmlVisualEditor
{
}
