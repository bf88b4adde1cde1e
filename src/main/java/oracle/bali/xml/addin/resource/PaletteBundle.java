/*
 * Supplies the palette's user-visible strings, keyed by the PALETTE.* constants below, with
 * English text as the base table. The static getBundle loads the bundle once for the default
 * locale and caches it. get, res and format all read through that cached bundle, and format then
 * fills the {n} placeholders with MessageFormat. Locale classes in the same package give
 * translated values for the same keys, and ResourceBundle falls back to this base table for any
 * key they lack.
 */
package oracle.bali.xml.addin.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class PaletteBundle extends ListResourceBundle
{    
    /**
     * Returns a handle to the resource bundle.
     */
    public static final ResourceBundle getBundle()
    {
        // The first call fixes the locale: the bundle is looked up for the JVM default locale at
        // that moment, and a later change of the default locale does not reload it.
        if (_instance == null)
        {
            // For a German default locale this resolves to PaletteBundle_de with this class as its
            // parent, so keys missing there come from the English table.
            _instance = ResourceBundle.getBundle(BUNDLE);
        }

        return _instance;
    }

    /**
     * Returns a handle to a resource.
     * @param name the name of the resource
     */
    public static String get(String name)
    {
        // Throws MissingResourceException when no bundle in the chain has the key, and
        // NullPointerException for a null name; placeholders such as {0} come back unfilled.
        return getBundle().getString(name);
    }

    /**
     * Returns a handle to a resource.
     * @param name the name of the resource
     */
    public static String res(String name)
    {
        // Gives the same result as get for the same name.
        return get(name);
    }

    /**
     * Returns a resource formatted with the given arguments.
     * @param name the name of the resource
     */
    public static String format(String name, Object... arguments)
    {
        // Example: format(PALETTE_CREATE_TITLE, "Table") gives "Create Table" from the English
        // table. Extra arguments are ignored, and a placeholder with no matching argument stays as
        // its {n} text. MessageFormat treats a single quote as an escape, so a value containing an
        // apostrophe needs it doubled.
        return MessageFormat.format(get(name), arguments);
    }

    /**
     * For resource keys + values
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle reads this array to build its key lookup; each row is a key followed
        // by its string value.
        return _contents;
    }

    /**
     * Holds the bundle loaded by the first getBundle call; null until then.
     */
    private static ResourceBundle _instance;

    /**
     * Base name given to ResourceBundle, which appends locale suffixes such as _de to find the
     * translated classes.
     */
    private static final String BUNDLE =  "oracle.bali.xml.addin.resource.PaletteBundle";

    //-------------------------------------------------------------------------
    // String Constants
    //-------------------------------------------------------------------------
    
    public static final String PALETTE_UNDO_MENU = "PALETTE.UNDO_MENU";
    public static final String PALETTE_CREATE_TITLE = "PALETTE.CREATE_TITLE";
    public static final String PALETTE_ELEMENT_ERROR = "PALETTE.ELEMENT_ERROR";
    public static final String PALETTE_NAMESPACE_ERROR = "PALETTE.NAMESPACE_ERROR";
    public static final String PALETTE_REQUIRED_ERROR = "PALETTE.REQUIRED_ERROR";
    public static final String PALETTE_INVALID_LOCATION = "PALETTE.INVALID_LOCATION";
    public static final String PALETTE_MAYBE_INVALID_LOCATION = "PALETTE.MAYBE_INVALID_LOCATION";
    /**
     * The NO_PARENT values have no parent element, so the repeated element name moves from {2} to
     * {1}.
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
     * In the two INVALID_LOCATION texts, {0} and {2} name the inserted element and {1} the element
     * it goes into. All other keys use one placeholder or none. An & inside a label is returned as
     * part of the text.
     */
    static final Object[][] _contents = 
    {
        {PALETTE_UNDO_MENU, "Insert <{0}>"},
        {PALETTE_CREATE_TITLE, "Create {0}"},
        {PALETTE_ELEMENT_ERROR, "Element {0} not found"},
        {PALETTE_NAMESPACE_ERROR, "Namespace {0} not found"},
        {PALETTE_REQUIRED_ERROR, "Please enter value for required attribute: {0}"},
        {PALETTE_INVALID_LOCATION, "If you insert <{0}> into element <{1}> your xml will be invalid.\nWould you like to insert <{2}> anyway?"},
        {PALETTE_MAYBE_INVALID_LOCATION, "If you insert <{0}> into element <{1}> your xml may be invalid.\nWould you like to insert <{2}> anyway?"},
        {PALETTE_INVALID_LOCATION_NO_PARENT, "If you insert <{0}> at the current location your xml will be invalid.\nWould you like to insert <{1}> anyway?"},
        {PALETTE_MAYBE_INVALID_LOCATION_NO_PARENT, "If you insert <{0}> at the current location your xml may be invalid.\nWould you like to insert <{1}> anyway?"},
        {PALETTE_NO_SCHEMAS_ERROR, "There are no registered schemas for file extension {0}"},
        {PALETTE_ERROR_TITLE, "Error"},
        {PALETTE_ADD_ELEMENT_TITLE, "XML Elements"},
        {PALETTE_WIZARD_TITLE, "Enter Attributes"},
        {PALETTE_TABLE_HEADER_ATTRIBUTE, "Attribute"},
        {PALETTE_TABLE_HEADER_VALUE, "Value"},
        {PALETTE_WIZARD_LABEL, "&Enter values for attributes:"},
        {PALETTE_IMAGE_FILTER, "Images"},
        {PALETTE_CHOOSE_TITLE, "Choose Icon"},
        {PALETTE_REGISTERED_SCHEMAS, "Registered Schemas"},
        {PALETTE_ADD_ELEMENT, "Select an &element to add:"},
        {PALETTE_ICON_LABEL, "&Icon:"},
        {PALETTE_PREVIEW_LABEL, "Preview:"},
        {PALETTE_USE_DEFAULT_LABEL, "&Use Default Icon"},
        {PALETTE_SELECT_ICON_LABEL, "&Select Icon"},
        {PALETTE_NO_NAMESPACE, "<No Namespace>"}
    };
}
