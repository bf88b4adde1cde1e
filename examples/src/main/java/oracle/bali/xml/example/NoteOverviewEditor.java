package oracle.bali.xml.example;

import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditor;

/**
 * The Overview tab of notes files, an asynchronous visual editor.
 */
public class NoteOverviewEditor extends AbstractOverviewEditor
{
}
