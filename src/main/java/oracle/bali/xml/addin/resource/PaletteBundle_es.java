/*
 * Provides the Spanish values for the palette string keys, as its own ListResourceBundle rather
 * than a subclass of PaletteBundle. When ResourceBundle loads it for a Spanish locale, it sets the
 * base PaletteBundle as parent, so any key missing from this table resolves to the English text
 * instead of failing. The key constants are repeated here and must keep exactly the base key
 * strings for the translations to be found.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so the implicit public no-argument one is what ResourceBundle uses
 * to create it.
 */
public class PaletteBundle_es extends ListResourceBundle
{    
    /**
     * For resource keys + values
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle reads this array when the first key is looked up and keeps its own
        // map from then on.
        return _contents;
    }

    //-------------------------------------------------------------------------
    // String Constants
    //-------------------------------------------------------------------------
    public static final String PALETTE_UNDO_MENU = "PALETTE.UNDO_MENU";
    /**
     * Lookup matches by string value, so each of these must equal its PaletteBundle counterpart.
     */
    public static final String PALETTE_CREATE_TITLE = "PALETTE.CREATE_TITLE";
    public static final String PALETTE_ELEMENT_ERROR = "PALETTE.ELEMENT_ERROR";
    public static final String PALETTE_NAMESPACE_ERROR = "PALETTE.NAMESPACE_ERROR";
    public static final String PALETTE_REQUIRED_ERROR = "PALETTE.REQUIRED_ERROR";
    /**
     * Both INVALID_LOCATION keys expect three format arguments and both NO_PARENT keys expect two,
     * as their values' placeholders show.
     */
    public static final String PALETTE_INVALID_LOCATION = "PALETTE.INVALID_LOCATION";
    public static final String PALETTE_MAYBE_INVALID_LOCATION = "PALETTE.MAYBE_INVALID_LOCATION";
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
     * All 25 base keys have a row, so lookups through this table never fall through to the English
     * parent. Placeholders follow the base numbering; for example, "Crear {0}" with argument Tabla
     * gives "Crear Tabla". In the INVALID_LOCATION texts, {0} and {2} both name the inserted
     * element and {1} the target element, as in English.
     */
    static final Object[][] _contents = 
    {
        {PALETTE_UNDO_MENU, "Insertar <{0}>"},
        {PALETTE_CREATE_TITLE, "Crear {0}"},
        {PALETTE_ELEMENT_ERROR, "No se ha encontrado el elemento {0}"},
        {PALETTE_NAMESPACE_ERROR, "No encontrado el espacio de nombres {0}"},
        {PALETTE_REQUIRED_ERROR, "Introduzca un valor para el atributo necesario: {0}"},
        {PALETTE_INVALID_LOCATION, "Si inserta <{0}> en el elemento <{1}>, el xml no será válido.\n¿Desea insertar <{2}> de todos modos?"},
        {PALETTE_MAYBE_INVALID_LOCATION, "Si inserta <{0}> en el elemento <{1}>, el xml puede no ser válido.\n¿Desea insertar <{2}> de todos modos?"},
        {PALETTE_INVALID_LOCATION_NO_PARENT, "Si inserta <{0}> en la ubicación actual, el xml no será válido.\n¿Desea insertar <{1}> de todos modos?"},
        {PALETTE_MAYBE_INVALID_LOCATION_NO_PARENT, "Si inserta <{0}> en la ubicación actual, el xml puede no ser válido.\n¿Desea insertar <{1}> de todos modos?"},
        {PALETTE_NO_SCHEMAS_ERROR, "No hay esquemas registrados para la extensión de archivo {0}"},
        {PALETTE_ERROR_TITLE, "Error"},
        {PALETTE_ADD_ELEMENT_TITLE, "Elementos XML"},
        {PALETTE_WIZARD_TITLE, "Introducir Atributos"},
        {PALETTE_TABLE_HEADER_ATTRIBUTE, "Atributo"},
        {PALETTE_TABLE_HEADER_VALUE, "Valor"},
        {PALETTE_WIZARD_LABEL, "Introduzca valor&es para los atributos:"},
        {PALETTE_IMAGE_FILTER, "Imágenes"},
        {PALETTE_CHOOSE_TITLE, "Seleccionar Icono"},
        {PALETTE_REGISTERED_SCHEMAS, "Esquemas Registrados"},
        {PALETTE_ADD_ELEMENT, "Seleccione un &elemento para agregar:"},
        {PALETTE_ICON_LABEL, "&Icono:"},
        {PALETTE_PREVIEW_LABEL, "Vista Previa:"},
        {PALETTE_USE_DEFAULT_LABEL, "&Usar Icono por Defecto"},
        {PALETTE_SELECT_ICON_LABEL, "&Seleccionar Icono"},
        {PALETTE_NO_NAMESPACE, "<Sin Espacio de Nombres>"}
    };
}
