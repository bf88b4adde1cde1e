/*
 * Supplies Brazilian Portuguese text for the same 25 palette keys as the other locale bundles.
 * getBundle selects it when the requested locale resolves to pt_BR. It creates the class through
 * its no-argument constructor and builds its key table from getContents. Any key missing from this
 * table is looked up in a parent bundle if one is set. The public string constants repeat the
 * keys, so code can name an entry without the literal.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

public class PaletteBundle_pt_BR extends ListResourceBundle
{
  /**
   * Kept public and empty, because reflective creation by getBundle needs an accessible
   * no-argument constructor.
   */
  public PaletteBundle_pt_BR()
  {
  }
  
  /**
   * Hands out the static array directly. ListResourceBundle reads row[0] as the key and row[1] as
   * the value. Two rows with the same key would leave only one value reachable.
   */
  @Override
  public Object [][] getContents()
  {
    return contents;
  }


  /**
   * Placeholders such as {0} follow MessageFormat numbering. If these strings are formatted that
   * way, any apostrophe added to a translation must be doubled, and an argument left unsupplied
   * prints as the literal {2}. The & sits directly before the letter it marks, as in &Informar,
   * whereas the Korean and Chinese bundles append a bracketed (&E) after the word.
   */
  static final Object [][] contents =
    {
      { "PALETTE.UNDO_MENU", "Inserir <{0}>" },
      { "PALETTE.CREATE_TITLE", "Criar {0}" },
      { "PALETTE.ELEMENT_ERROR", "Elemento {0} não encontrado" },
      { "PALETTE.NAMESPACE_ERROR", "Namespace {0} não encontrado" },
      { "PALETTE.REQUIRED_ERROR", "Informe um valor para o atributo requerido: {0}" },
      { "PALETTE.INVALID_LOCATION", "Se você inserir <{0}> no elemento <{1}>, o arquivo xml será inválido.\nVocê gostaria de inserir <{2}> mesmo assim?" },
      { "PALETTE.MAYBE_INVALID_LOCATION", "Se você inserir <{0}> no elemento <{1}>, seu xml poderá ficar inválido.\nVocê gostaria de inserir <{2}> mesmo assim?" },
      { "PALETTE.INVALID_LOCATION_NO_PARENT", "Se você inserir <{0}> no local atual, seu xml ficará inválido.\nVocê gostaria de inserir <{1}> mesmo assim?" },
      { "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT", "Se você inserir <{0}> no local atual, seu xml poderá ficar inválido.\nVocê gostaria de inserir <{1}> mesmo assim?" },
      { "PALETTE.NO_SCHEMAS_ERROR", "Não existem esquemas registrados para a extensão de arquivo {0}" },
      { "PALETTE.ERROR_TITLE", "Erro" },
      { "PALETTE.ADD_ELEMENT_TITLE", "Elementos XML" },
      { "PALETTE.WIZARD_TITLE", "Informar Atributos" },
      { "PALETTE.TABLE_HEADER_ATTRIBUTE", "Atributo" },
      { "PALETTE.TABLE_HEADER_VALUE", "Valor" },
      { "PALETTE.WIZARD_LABEL", "&Informar valores para atributos:" },
      { "PALETTE.IMAGE_FILTER", "Imagens" },
      { "PALETTE.CHOOSE_TITLE", "Selecionar Ícone" },
      { "PALETTE.REGISTERED_SCHEMAS", "Esquemas Registrados" },
      { "PALETTE.ADD_ELEMENT", "Selecione um &elemento a ser adicionado:" },  
      { "PALETTE.ICON_LABEL", "&Ícone:" },  
      { "PALETTE.PREVIEW_LABEL", "Visualização:" },  
      { "PALETTE.USE_DEFAULT_LABEL", "&Usar Ícone Padrão" },  
      { "PALETTE.SELECT_ICON_LABEL", "&Selecionar Ícone" },  
      { "PALETTE.NO_NAMESPACE", "<Sem Namespace>" }, 
    };

  // The following String constants define the keys to be used in the
  // ResourceBundle file for the palette.  Each of these strings must match
  // one of the keys in the contents above.
  public static final String PALETTE_UNDO_MENU = "PALETTE.UNDO_MENU";
  /**
   * Every constant equals one key in contents. Because they are inlined at compile time, renaming
   * a key needs the row, the constant and all referencing classes rebuilt together.
   */
  public static final String PALETTE_CREATE_TITLE = "PALETTE.CREATE_TITLE";
  public static final String PALETTE_ELEMENT_ERROR = "PALETTE.ELEMENT_ERROR";
  public static final String PALETTE_NAMESPACE_ERROR = "PALETTE.NAMESPACE_ERROR";
  public static final String PALETTE_REQUIRED_ERROR = "PALETTE.REQUIRED_ERROR";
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
}
