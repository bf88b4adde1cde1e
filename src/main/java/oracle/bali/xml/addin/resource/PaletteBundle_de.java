/*
 * Gives German text for the palette string keys as a stand-alone ListResourceBundle. It is not a
 * subclass of PaletteBundle and declares its own copies of the key constants. When it is loaded
 * under a German locale, ResourceBundle links it to the base PaletteBundle as parent, so a key
 * absent from this table falls back to the English value. Each key string here has to match the
 * base key exactly, or the lookup quietly returns the English text.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so ResourceBundle creates it through the implicit public no-argument
 * one.
 */
public class PaletteBundle_de extends ListResourceBundle
{    
    /**
     * For resource keys + values
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the table itself; ListResourceBundle builds its own lookup from it on first use.
        return _contents;
    }

    //-------------------------------------------------------------------------
    // STRING CONSTANTS Constants
    //-------------------------------------------------------------------------
    public static final String PALETTE_UNDO_MENU = "PALETTE.UNDO_MENU";
    /**
     * These values have to equal the ones in PaletteBundle, since lookup compares the key strings,
     * not the constants.
     */
    public static final String PALETTE_CREATE_TITLE = "PALETTE.CREATE_TITLE";
    public static final String PALETTE_ELEMENT_ERROR = "PALETTE.ELEMENT_ERROR";
    public static final String PALETTE_NAMESPACE_ERROR = "PALETTE.NAMESPACE_ERROR";
    public static final String PALETTE_REQUIRED_ERROR = "PALETTE.REQUIRED_ERROR";
    public static final String PALETTE_INVALID_LOCATION = "PALETTE.INVALID_LOCATION";
    public static final String PALETTE_MAYBE_INVALID_LOCATION = "PALETTE.MAYBE_INVALID_LOCATION";
    /**
     * The NO_PARENT texts use {0} and {1} only, matching the two-argument English versions.
     */
    public static final String PALETTE_INVALID_LOCATION_NO_PARENT = "PALETTE.INVALID_LOCATION_NO_PARENT";
    public static final String PALETTE_MAYBE_INVALID_LOCATION_NO_PARENT = "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT";
    public static final String PALETTE_NO_SCHEMAS_ERROR = "PALETTE.NO_SCHEMAS_ERROR";
    public static final String PALETTE_ERROR_TITLE = "PALETTE.ERROR_TITLE";
    public static final String PALETTE_ADD_ELEMENT_TITLE = "PALETTE.ADD_ELEMENT_TITLE";
    public static final String PALETTE_WIZARD_TITLE = "PALETTE.WIZARD_TITLE";
    public static final String PALETTE_TABLE_HEADER_ATTRIBUTE = "PALETTE.TABLE_HEADER_ATTRIBUTE";
    public static final String PALETTE_TABLE_HEADER_VALUE = "PALETTE.TABLE_HEADER_VALUE";
    public static final String PALETTE_WIZARD_LABEL = "PALETTE.WIZARD_LABEL";
    public static final String PALETTE_IMAGE_FILTER = "PALETTE.IMAGE_FILTER";
    public static final String PALETTE_CHOOSE_TITLE = "PALETTE.CHOOSE_TITLE";
    public static final String PALETTE_REGISTERED_SCHEMAS = "PALETTE.REGISTERED_SCHEMAS";
    public static final String PALETTE_ADD_ELEMENT = "PALETTE.ADD_ELEMENT";
    public static final String PALETTE_ICON_LABEL = "PALETTE.ICON_LABEL";
    public static final String PALETTE_PREVIEW_LABEL = "PALETTE.PREVIEW_LABEL";
    public static final String PALETTE_USE_DEFAULT_LABEL = "PALETTE.USE_DEFAULT_LABEL";
    public static final String PALETTE_SELECT_ICON_LABEL = "PALETTE.SELECT_ICON_LABEL";
    public static final String PALETTE_NO_NAMESPACE = "PALETTE.NO_NAMESPACE";
 
    /**
     * Every base key has a row here, so no lookup through this table reaches the English parent.
     * Placeholders keep the base numbers even where the word order moves. For example, "{0}
     * erstellen" with argument Tabelle gives "Tabelle erstellen". MessageFormat fills them by
     * number, so moving a placeholder within the text keeps the output right, while renumbering
     * changes which argument appears.
     */
    static final Object[][] _contents = 
    {
        {PALETTE_UNDO_MENU, "<{0}> einfügen "},
        {PALETTE_CREATE_TITLE, "{0} erstellen"},
        {PALETTE_ELEMENT_ERROR, "Element {0} nicht gefunden"},
        {PALETTE_NAMESPACE_ERROR, "Namespace {0} nicht gefunden"},
        {PALETTE_REQUIRED_ERROR, "Geben Sie einen Wert für das obligatorische Attribut ein: {0}"},
        {PALETTE_INVALID_LOCATION, "Wenn Sie <{0}> in Element <{1}> einfügen, wird die xml ungültig sein.\nMöchten Sie <{2}> dennoch einfügen?"},
        {PALETTE_MAYBE_INVALID_LOCATION, "Wenn Sie <{0}> in Element <{1}> einfügen, wird die xml möglicherweise ungültig sein.\nMöchten Sie <{2}> dennoch einfügen?"},
        {PALETTE_INVALID_LOCATION_NO_PARENT, "Wenn Sie <{0}> beim aktuellen Speicherort einfügen, wird die xml ungültig sein.\nMöchten Sie <{1}> dennoch einfügen?"},
        {PALETTE_MAYBE_INVALID_LOCATION_NO_PARENT, "Wenn Sie <{0}> beim aktuellen Speicherort einfügen, wird die xml möglicherweise ungültig sein.\nMöchten Sie <{1}> dennoch einfügen?"},
        {PALETTE_NO_SCHEMAS_ERROR, "Es sind keine registrierten Schemas für Dateierweiterung {0} vorhanden"},
        {PALETTE_ERROR_TITLE, "Fehler"},
        {PALETTE_ADD_ELEMENT_TITLE, "XML-Elemente"},
        {PALETTE_WIZARD_TITLE, "Attribute eingeben"},
        {PALETTE_TABLE_HEADER_ATTRIBUTE, "Attribut"},
        {PALETTE_TABLE_HEADER_VALUE, "Wert"},
        {PALETTE_WIZARD_LABEL, "Werte für Attribute &eingeben:"},
        {PALETTE_IMAGE_FILTER, "Bilder"},
        {PALETTE_CHOOSE_TITLE, "Symbol wählen"},
        {PALETTE_REGISTERED_SCHEMAS, "Registrierte Schemas"},
        {PALETTE_ADD_ELEMENT, "Hinzuzufügendes &Element wählen:"},
        {PALETTE_ICON_LABEL, "&Symbol:"},
        {PALETTE_PREVIEW_LABEL, "Vorschau:"},
        {PALETTE_USE_DEFAULT_LABEL, "Standardsymbol &verwenden"},
        {PALETTE_SELECT_ICON_LABEL, "Symbol &wählen"},
        {PALETTE_NO_NAMESPACE, "<Kein Namespace>"}
    };
}
