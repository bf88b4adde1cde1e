/*
 * Supplies the Brazilian Portuguese text for the XML schema add-in's labels, titles, tooltips and
 * error messages as a standard ListResourceBundle. The two-column table maps each key to its
 * translated string, and the public constants repeat those keys so callers need not type the key
 * strings themselves. ResourceBundle lookup reads the table through getContents. A key missing
 * here is searched for in the parent bundles of the locale chain, if any exist.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the "_pt_BR" suffix on the base name. Renaming
 * the class or moving its package breaks that match, and lookups then fall back to a less specific
 * bundle.
 */
public class SchemaBundle_pt_BR extends ListResourceBundle
{

  static final Object[][] contents = new Object[][]
  {
    {"SCHEMAADDIN.INVALID_URL","Informe um URL ou nome de arquivo v\u00e1lido"},
    {"SCHEMAADDIN.SETTING_NAME","Esquemas XML"},
    {"SCHEMAADDIN.EXT_DESCRIPTION","{0} arquivos"},
    {"SCHEMAADDIN.OPTIONS_JDEV_LABEL",
     "Esquemas de Edi\u00e7\u00e3o XML do S&istema:"},
    {"SCHEMAADDIN.OPTIONS_USER_LABEL",
     "Esquemas de Edi\u00e7\u00e3o XML do &Usu\u00e1rio:"},
    {"SCHEMAADDIN.ADD_LABEL",
     "&Adicionar..."},
    {"SCHEMAADDIN.REMOVE_LABEL",
     "&Remover"},
    {"SCHEMAADDIN.EXTENSION_HEADER",
     "Extens\u00e3o"},
    {"SCHEMAADDIN.LOCATION_HEADER",
     "Localiza\u00e7\u00e3o"},
    {"SCHEMAADDIN.ADD_SCHEMA_TITLE",
     "Registrar Esquema do Tipo de Arquivo"},
    {"SCHEMAADDIN.ADD_SCHEMA_LABEL",
     "&Adicionar um Esquema a partir do sistema de arquivos ou URL:"},
    {"SCHEMAADDIN.ADD_SCHEMA_BROWSE",
     "&Procurar..."},
    {"SCHEMAADDIN.ADD_SCHEMA_EXTLABEL",
     "&Extens\u00e3o do Tipo de Arquivo:"},
    {"SCHEMAADDIN.ERROR_LOADING_MSG",
     "Ocorreram os seguintes &erros ao validar seu esquema:"},
    {"SCHEMAADDIN.ERROR_LOADING_TITLE",
     "Adicionar Erro de Esquema"},
    {"SCHEMAADDIN.UNLOAD_LABEL",
     "&Limpar Cache do Esquema Local"},
    {"SCHEMAADDIN.ERROR_NO_NAMESPACE",
     "\u00c9 preciso especificar o atributo targetNamespace no elemento do esquema.\nO {0} abrir\u00e1 o Esquema XML para voc\u00ea corrigir isso."},
    {"SCHEMAADDIN.IGNORE_ERROR",
     "&Ignorar error e continuar o registro "},
    {"SCHEMAADDIN.EDIT_FILE",
     "&Pular registro e abrir usando o {0}"},
    {"SCHEMAADDIN.EDIT_LABEL",
     "&Editar..."},
    {"SCHEMAADDIN.EDIT_SCHEMA_TITLE",
     "Editar Esquema do Tipo de Arquivo"},
    {"SCHEMAADDIN.EDIT_SCHEMA_LABEL",
     "E&ditar um Esquema que foi previamente registrado a partir do sistema de arquivos ou URL:"},
    {"SCHEMAADDIN.ERROR_EDITING_TITLE",
     "Editar Erro do Esquema"},
    {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL",
     "Sempre carregar esquemas &remotos"},
    {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL"  ,
     "Recomendado somente se o desempenho da carga n\u00e3o for uma preocupa\u00e7\u00e3o em seu ambiente. "},
    {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP",
     "Desativado, pois o usu\u00e1rio especificou esta propriedade do sistema na inicializa\u00e7\u00e3o usando a op\u00e7\u00e3o da linha de comando."},
    {"SCHEMAADDIN.ADD_SCHEMA_TIP"  ,
     "Registrar Esquema do Tipo de Arquivo"},
    {"SCHEMAADDIN.EDIT_SCHEMA_TIP",
     "Editar Esquema do Tipo de Arquivo"},
    {"SCHEMAADDIN.REMOVE_SCHEMA_TIP",
     "Remover o Esquema para o Tipo de Arquivo"},
    {"SCHEMAADDIN.IOERROR",
     "O {0} n\u00e3o p\u00f4de acessar \"{1}\". Informe um URL diferente."},
    {"SCHEMAADDIN.EDITERROR",
     "O {0} n\u00e3o p\u00f4de abrir \"{1}\" para edi\u00e7\u00e3o."},

    {"SCHEMAWIZ.SHORT_LABEL",
     "Documento XML a partir do Esquema XML"},
    {"SCHEMAWIZ.LONG_LABEL",
     "Abre o assistente Criar Documento XML a partir do Esquema XML, no qual voc\u00ea seleciona um esquema XML a ser usado para gerar um arquivo XML.\n\nPara ativar esta op\u00e7\u00e3o, selecione um projeto ou arquivo dentro de um projeto ou arquivo dentro de um projeto no Navegador do Aplicativo."},

    {"XMLADDIN.OPTIONS_NAME",
     "XML"},

    // file type
    {"XMLADDIN.XML_DOCUMENT",
     "Documento XML"},

    // Editor
    {"METADATA_EDITOR_DOCUMENTINFO",
     "Metadados da Estrutura do Editor XML "},

    {"XML_TECH",
     "XML"},
    {"XML_TECH_DESC",
     "O XML (Extensible Markup Language) fornece uma sintaxe para descrever e estruturar dados independentemente da l\u00f3gica do aplicativo, sendo muito usado em tecnologias baseadas na web."},

    // ContextMenu
    {"CONTEXTMENU.GENERATE",
      "&Gerar"},
    {"CONTEXTMENU.GENERATE_XMLDOC",
      "Documento XML..."}
  };

  /**
   * Each constant holds the exact key string used in the contents table, with the table key's dot
   * turned into an underscore in the name (SCHEMAADDIN.INVALID_URL becomes
   * SCHEMAADDIN_INVALID_URL). Changing a key in one place but not the other makes getString throw
   * MissingResourceException, unless a parent bundle still defines the old key.
   */
  public static final String SCHEMAADDIN_INVALID_URL = "SCHEMAADDIN.INVALID_URL";
  public static final String SCHEMAADDIN_SETTING_NAME = "SCHEMAADDIN.SETTING_NAME";
  public static final String SCHEMAADDIN_EXT_DESCRIPTION = "SCHEMAADDIN.EXT_DESCRIPTION";
  public static final String SCHEMAADDIN_OPTIONS_JDEV_LABEL = "SCHEMAADDIN.OPTIONS_JDEV_LABEL";
  public static final String SCHEMAADDIN_OPTIONS_USER_LABEL = "SCHEMAADDIN.OPTIONS_USER_LABEL";
  public static final String SCHEMAADDIN_ADD_LABEL = "SCHEMAADDIN.ADD_LABEL";
  public static final String SCHEMAADDIN_REMOVE_LABEL = "SCHEMAADDIN.REMOVE_LABEL";
  public static final String SCHEMAADDIN_EXTENSION_HEADER = "SCHEMAADDIN.EXTENSION_HEADER";
  public static final String SCHEMAADDIN_LOCATION_HEADER = "SCHEMAADDIN.LOCATION_HEADER";
  public static final String SCHEMAADDIN_ADD_SCHEMA_TITLE = "SCHEMAADDIN.ADD_SCHEMA_TITLE";
  public static final String SCHEMAADDIN_ADD_SCHEMA_LABEL = "SCHEMAADDIN.ADD_SCHEMA_LABEL";
  public static final String SCHEMAADDIN_ADD_SCHEMA_BROWSE = "SCHEMAADDIN.ADD_SCHEMA_BROWSE";
  public static final String SCHEMAADDIN_ADD_SCHEMA_EXTLABEL = "SCHEMAADDIN.ADD_SCHEMA_EXTLABEL";
  public static final String SCHEMAADDIN_ERROR_LOADING_MSG = "SCHEMAADDIN.ERROR_LOADING_MSG";
  public static final String SCHEMAADDIN_ERROR_LOADING_TITLE = "SCHEMAADDIN.ERROR_LOADING_TITLE";
  public static final String SCHEMAADDIN_UNLOAD_LABEL = "SCHEMAADDIN.UNLOAD_LABEL";
  public static final String SCHEMAADDIN_ERROR_NO_NAMESPACE = "SCHEMAADDIN.ERROR_NO_NAMESPACE";
  public static final String SCHEMAADDIN_IGNORE_ERROR = "SCHEMAADDIN.IGNORE_ERROR";
  public static final String SCHEMAADDIN_EDIT_FILE = "SCHEMAADDIN.EDIT_FILE";
  public static final String SCHEMAADDIN_EDIT_LABEL = "SCHEMAADDIN.EDIT_LABEL";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_TITLE = "SCHEMAADDIN.EDIT_SCHEMA_TITLE";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_LABEL = "SCHEMAADDIN.EDIT_SCHEMA_LABEL";
  public static final String SCHEMAADDIN_ERROR_EDITING_TITLE = "SCHEMAADDIN.ERROR_EDITING_TITLE";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_LABEL = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_TOOLTIP = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP";
  public static final String SCHEMAADDIN_ADD_SCHEMA_TIP = "SCHEMAADDIN.ADD_SCHEMA_TIP";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_TIP = "SCHEMAADDIN.EDIT_SCHEMA_TIP";
  public static final String SCHEMAADDIN_REMOVE_SCHEMA_TIP = "SCHEMAADDIN.REMOVE_SCHEMA_TIP";
  public static final String SCHEMAADDIN_IOERROR = "SCHEMAADDIN.IOERROR";
  public static final String SCHEMAADDIN_EDITERROR = "SCHEMAADDIN.EDITERROR";

  /**
   * The SCHEMAWIZ keys follow the same dot-to-underscore naming as the SCHEMAADDIN group above,
   * and their values are the short and long wizard labels.
   */
  public static final String SCHEMAWIZ_SHORT_LABEL = "SCHEMAWIZ.SHORT_LABEL";
  public static final String SCHEMAWIZ_LONG_LABEL = "SCHEMAWIZ.LONG_LABEL";

  /**
   * XMLADDIN_XML_DOCUMENT pairs with the table row placed under the "file type" comment.
   */
  public static final String XMLADDIN_OPTIONS_NAME = "XMLADDIN.OPTIONS_NAME";
  public static final String XMLADDIN_XML_DOCUMENT = "XMLADDIN.XML_DOCUMENT";

  // Editor
  public static final String METADATA_EDITOR_DOCUMENTINFO = "METADATA_EDITOR_DOCUMENTINFO";

  /**
   * These keys contain no dot, so each constant's name and value are identical, unlike the
   * prefixed groups.
   */
  public static final String XML_TECH = "XML_TECH";
  public static final String XML_TECH_DESC = "XML_TECH_DESC";

  // ContextMenu
  public static final String CONTEXTMENU_GENERATE = "CONTEXTMENU.GENERATE";
  /**
   * This constant matches the last row of the table. Adding a message means adding both a row in
   * contents and a constant here, with matching key text.
   */
  public static final String CONTEXTMENU_GENERATE_XMLDOC = "CONTEXTMENU.GENERATE_XMLDOC";

  /**
   * Returns the same static array on every call rather than a copy. ListResourceBundle calls this
   * method when it builds its lookup table, so the bundle serves the rows the array holds at that
   * moment.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
