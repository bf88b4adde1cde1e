/*
 * Holds the Italian text for the palette's dialogs, labels and error messages as a
 * ListResourceBundle, which ResourceBundle lookup loads for an Italian locale and queries through
 * getContents. Each row pairs a key with its translation, and the String constants after the table
 * repeat those keys so callers can refer to them by name. Entries with {n} placeholders are
 * MessageFormat patterns filled by the caller.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * The _it suffix ties this class to Italian locales. Keys it lacks would be looked up in the
 * parent bundle of the same family.
 */
public class PaletteBundle_it extends ListResourceBundle
{
  /**
   * Hands back the static table unchanged. ListResourceBundle loads its pairs into a lookup map
   * the first time a key is requested.
   */
  public Object[][] getContents()
  {
    // In text such as "l''attributo richiesto: {0}", the doubled apostrophe is what MessageFormat
    // needs to print one apostrophe. A single one would start a quoted span and hide the {0} that
    // follows.
    return contents; 
  }

  // BEGIN_ANT_INTERNATIONALIZATION
  static final Object[][] contents =
  {
    { "PALETTE.UNDO_MENU", "Inserisci <{0}>" },
    { "PALETTE.CREATE_TITLE", "Crea {0}" },
    { "PALETTE.ELEMENT_ERROR", "Elemento {0} non trovato" },
    { "PALETTE.NAMESPACE_ERROR", "Spazio di nomi {0} non trovato." },
    { "PALETTE.REQUIRED_ERROR", "Immettere il valore per l''attributo richiesto: {0}" },
    { "PALETTE.INVALID_LOCATION", "Se si inserisce <{0}> nell''elemento <{1}>, l''XML non sarà valido.\nSi desidera inserire <{2}> comunque?" },
    { "PALETTE.MAYBE_INVALID_LOCATION", "Se si inserisce <{0}> nell''elemento <{1}>, è possibile che l''XML non sia valido.\nSi desidera inserire <{2}> comunque?" },
    { "PALETTE.INVALID_LOCATION_NO_PARENT", "Se si inserisce <{0}> nella posizione corrente, l''XML non sarà valido.\nSi desidera inserire <{1}> comunque?" },
    { "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT", "Se si inserisce <{0}> nella posizione corrente, è possibile che l''XML non sia valido.\nSi desidera inserire <{1}> comunque?" },
    { "PALETTE.NO_SCHEMAS_ERROR", "Non sono presenti schemi registrati per l''estensione di file {0}." },  
    { "PALETTE.ERROR_TITLE", "Errore" },
    { "PALETTE.ADD_ELEMENT_TITLE", "Elementi XML" },
    { "PALETTE.WIZARD_TITLE", "Immettere gli attributi" },
    { "PALETTE.TABLE_HEADER_ATTRIBUTE", "Attributo" },
    { "PALETTE.TABLE_HEADER_VALUE", "Valore" },
    { "PALETTE.WIZARD_LABEL", "&Immettere i valori per gli attributi:" },
    { "PALETTE.IMAGE_FILTER", "Immagini" },
    { "PALETTE.CHOOSE_TITLE", "Scegli icona" },
    { "PALETTE.REGISTERED_SCHEMAS", "Schemi registrati" },
    { "PALETTE.ADD_ELEMENT", "Selezionare un &elemento da aggiungere:" },
    { "PALETTE.ICON_LABEL", "&Icona:" },
    { "PALETTE.PREVIEW_LABEL", "Anteprima:" },
    { "PALETTE.USE_DEFAULT_LABEL", "&Usa icona predefinita" },
    { "PALETTE.SELECT_ICON_LABEL", "&Seleziona icona" },
    { "PALETTE.NO_NAMESPACE", "<Nessuno spazio di nomi>" },
  };
  // END_ANT_INTERNATIONALIZATION

  public static final String PALETTE_UNDO_MENU =
        "PALETTE.UNDO_MENU";
  /**
   * Takes one argument: "Crea {0}" with "tabella" yields "Crea tabella".
   */
  public static final String PALETTE_CREATE_TITLE =
        "PALETTE.CREATE_TITLE";
  public static final String PALETTE_ELEMENT_ERROR =
        "PALETTE.ELEMENT_ERROR";
  public static final String PALETTE_NAMESPACE_ERROR =
        "PALETTE.NAMESPACE_ERROR";
  public static final String PALETTE_REQUIRED_ERROR =
        "PALETTE.REQUIRED_ERROR";
  public static final String PALETTE_INVALID_LOCATION =
        "PALETTE.INVALID_LOCATION";
  /**
   * Takes the same three arguments as INVALID_LOCATION, in the same order. Only the wording
   * changes, from "non sarà valido" to "è possibile che … non sia valido".
   */
  public static final String PALETTE_MAYBE_INVALID_LOCATION =
        "PALETTE.MAYBE_INVALID_LOCATION";
  public static final String PALETTE_INVALID_LOCATION_NO_PARENT =
        "PALETTE.INVALID_LOCATION_NO_PARENT";
  public static final String PALETTE_MAYBE_INVALID_LOCATION_NO_PARENT =
        "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT";
  /**
   * Takes one argument, the file extension. With "xsd" the message becomes "Non sono presenti
   * schemi registrati per l'estensione di file xsd."
   */
  public static final String PALETTE_NO_SCHEMAS_ERROR =
        "PALETTE.NO_SCHEMAS_ERROR";
  public static final String PALETTE_ERROR_TITLE =
        "PALETTE.ERROR_TITLE";
  public static final String PALETTE_ADD_ELEMENT_TITLE =
        "PALETTE.ADD_ELEMENT_TITLE";
  public static final String PALETTE_WIZARD_TITLE =
        "PALETTE.WIZARD_TITLE";
  public static final String PALETTE_TABLE_HEADER_ATTRIBUTE =
        "PALETTE.TABLE_HEADER_ATTRIBUTE";
  public static final String PALETTE_TABLE_HEADER_VALUE =
        "PALETTE.TABLE_HEADER_VALUE";
  public static final String PALETTE_WIZARD_LABEL =
        "PALETTE.WIZARD_LABEL";
  public static final String PALETTE_IMAGE_FILTER =
        "PALETTE.IMAGE_FILTER";
  public static final String PALETTE_CHOOSE_TITLE =
        "PALETTE.CHOOSE_TITLE";
  public static final String PALETTE_REGISTERED_SCHEMAS =
        "PALETTE.REGISTERED_SCHEMAS";
  public static final String PALETTE_ADD_ELEMENT =
        "PALETTE.ADD_ELEMENT";
  public static final String PALETTE_ICON_LABEL =
        "PALETTE.ICON_LABEL";
  public static final String PALETTE_PREVIEW_LABEL =
        "PALETTE.PREVIEW_LABEL";
  public static final String PALETTE_USE_DEFAULT_LABEL =
        "PALETTE.USE_DEFAULT_LABEL";
  public static final String PALETTE_SELECT_ICON_LABEL =
        "PALETTE.SELECT_ICON_LABEL";
  public static final String PALETTE_NO_NAMESPACE =
        "PALETTE.NO_NAMESPACE";

}
