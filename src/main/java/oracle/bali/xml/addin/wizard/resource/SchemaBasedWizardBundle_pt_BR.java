/*
 * Supplies Brazilian Portuguese text for a wizard that builds an XML document from an XML schema,
 * as a java.util.ListResourceBundle keyed by strings. The ResourceBundle machinery calls
 * getContents, which returns the static contents table of key and text pairs, and builds its
 * lookup map from those rows. The public String constants repeat each key so that callers can pass
 * it to getString without typing the key by hand. ResourceBundle.getBundle finds this class by the
 * _pt_BR suffix on the base name, so the class name and package must stay as they are for this
 * locale to be found.
 */
package oracle.bali.xml.addin.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese resources for the schema-based XML document wizard.
 */
public class SchemaBasedWizardBundle_pt_BR extends ListResourceBundle
{
  /**
   * Gets the contents of this resource bundle.
   * 
   * @return The contents.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy. ListResourceBundle reads it once,
    // when it first builds its lookup map, so later edits to the rows do not reach a bundle that
    // is already loaded. Each row must hold a non-null String key and a non-null value, or that
    // load throws.
    return contents;
  }

  /**
   * Contents of this resource bundle.
   */
  static final Object[][] contents = {
    { "SCHEMAWIZ.TITLE", "Criar Documento XML a partir do Esquema XML" },

    { "SCHEMAWIZ.FINISH_TEXT", "Ao clicar em finalizar, será adicionado um novo documento XML ao seu projeto."},
    { "SCHEMAWIZ.FINISH", "Finalizar" },
    { "SCHEMAWIZ.FINISH_TITLE", "Você terminou de descrever o documento XML." },
    { "SCHEMAWIZ.WIZARD_DESC", "Este assistente auxiliará na criação de um novo documento XML com base em um Esquema XML.\n\nClique em Seguinte para continuar." },
    { "SCHEMAWIZ.WELCOME_TEXT", "Bem-Vindo ao Assistente Criar Documento XML A Partir de Esquema XML" },
    { "SCHEMAWIZ.SHORT_LABEL", "Documento XML a partir do Esquema XML" },
    { "SCHEMAWIZ.WELCOME", "Bem-vindo" },
    { "SCHEMAWIZ.LONG_LABEL", "Abre o assistente Criar Documento XML a partir do Esquema XML, no qual você seleciona um esquema XML a ser usado para gerar um arquivo XML.\n\nPara ativar esta opção, selecione um projeto ou arquivo dentro de um projeto ou arquivo dentro de um projeto no Navegador do Aplicativo." },
    { "SCHEMAWIZ.FILE_TITLE", "Localização do Arquivo" },
    { "SCHEMAWIZ.FILE_CREATION_DESC", "Selecione um arquivo a ser criado." },
    { "SCHEMAWIZ.XML_FILE", "Arquivo &XML:" },
    { "SCHEMAWIZ.XML_DIRECTORY", "&Diretório:" },
    { "SCHEMAWIZ.BROWSE", "P&rocurar..." },
    { "SCHEMAWIZ.BROWSE_2", "Pro&curar..." },
    { "SCHEMAWIZ.SELECT_SCHEMA_DESC", "Você pode selecionar um esquema a ser usado ou selecionar um dos esquemas já registrados por meio das preferências do JDeveloper." },
    { "SCHEMAWIZ.SCHEMA_LOCATION", "Lo&calização do Esquema:" },
    { "SCHEMAWIZ.USE_PREREG", "Usar Esquemas Re&gistrados" },
    { "SCHEMAWIZ.USE_FS", "Usar Esquema do Sistema de &Arquivos" },
    { "SCHEMAWIZ.CUSTOMIZER_TITLE", "Opções" },
    { "SCHEMAWIZ.CUSTOMIZER_INSTR", "Selecione um namespace de nível superior a ser usado ao construir o documento de instância, bem como um elemento-raiz de início. Você pode modificar as opções para alterar a forma como o documento de instância é criado." },
    { "SCHEMAWIZ.TARGET_NAMESPACE", "&Namespace de Destino:" },
    { "SCHEMAWIZ.ROOT_ELEMENT", "Elemento-&Raiz:" },
    { "SCHEMAWIZ.DEPTH", "Profun&didade:" },
    { "SCHEMAWIZ.GENERATE_REQUIRED", "&Gerar Somente os Elementos Necessários" },
    { "SCHEMAWIZ.ERROR_FILENAME", "Erro no Nome do Arquivo" },
    { "SCHEMAWIZ.ERROR_FILENAME_DESC", "Nome do arquivo ou diretório não válidos." },
    { "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS", "O nome do arquivo já existe" },
    { "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION", "Não é possível sobregravar devido à exceção de segurança" },
    { "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED", "Não é possível sobregravar devido porque o arquivo não pode ser excluído" },
    { "SCHEMAWIZ.ERROR_SCHEMA", "Erro ao Carregar o Esquema" },
    { "SCHEMAWIZ.ERROR_SCHEMA_LOC", "Erro na Localização do Esquema" },
    { "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST", "O arquivo de esquema não existe. " },
    { "SCHEMAWIZ.ERROR_SCHEMA_INVALID", "O esquema não é válido." },
    { "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID", "O nome do arquivo não é válido ou não existe." },
    { "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID", "Não é possível carregar gramáticas incorporadas." },
    { "SCHEMAWIZ.FILE_EXTENSION", "Arquivos de Esquema (*.xsd)" },
    { "SCHEMAWIZ.ENCODING", "Codificação:" },
    { "SCHEMAWIZ.DEFAULT_ENCODING", "Codificação padrão do &JDeveloper ({0})" },
    { "SCHEMAWIZ.ERROR_CREATING_TITLE", "Abortada a Criação de Documento XML a partir do Esquema XML" },
    { "SCHEMAWIZ.ERROR_CREATING_MESSAGE", "A Criação de Documento XML a partir do Esquema XML não pôde ser concluída com êxito. Verifique se o esquema de origem é válido e se você tem as permissões de gravação para o diretório de saída." },
    { "SCHEMAWIZ.ERROR_LOADING_TITLE", "Erro ao Criar Documento a partir do Esquema XML" },
    { "SCHEMAWIZ.IGNORE_ERROR", "&Ignorar erros e continuar criando documento a partir do Esquema XML" },
    { "SCHEMAWIZ.EDIT_FILE", "I&gnorar a criação do documento e abrir esquema usando o JDeveloper" },
    { "SCHEMAWIZ.XML_FILE_TITLE", "Arquivo XML" },

  };

  /**
   * Each constant's value must match a key in the contents table exactly, including the dot. A
   * mismatch makes getString throw MissingResourceException unless a parent bundle for a less
   * specific locale has that key.
   */
  public static final String SCHEMAWIZ_TITLE = "SCHEMAWIZ.TITLE";

  public static final String SCHEMAWIZ_FINISH_TEXT = "SCHEMAWIZ.FINISH_TEXT";

  public static final String SCHEMAWIZ_FINISH = "SCHEMAWIZ.FINISH";

  public static final String SCHEMAWIZ_FINISH_TITLE = "SCHEMAWIZ.FINISH_TITLE";

  public static final String SCHEMAWIZ_WIZARD_DESC = "SCHEMAWIZ.WIZARD_DESC";

  public static final String SCHEMAWIZ_WELCOME_TEXT = "SCHEMAWIZ.WELCOME_TEXT";

  public static final String SCHEMAWIZ_SHORT_LABEL = "SCHEMAWIZ.SHORT_LABEL";

  public static final String SCHEMAWIZ_WELCOME = "SCHEMAWIZ.WELCOME";

  public static final String SCHEMAWIZ_LONG_LABEL = "SCHEMAWIZ.LONG_LABEL";

  public static final String SCHEMAWIZ_FILE_TITLE = "SCHEMAWIZ.FILE_TITLE";

  public static final String SCHEMAWIZ_FILE_CREATION_DESC = "SCHEMAWIZ.FILE_CREATION_DESC";

  /**
   * In the texts for XML_FILE and XML_DIRECTORY an ampersand sits inside the translated words.
   * getString returns it as part of the string, so any handling of that character is left to the
   * caller.
   */
  public static final String SCHEMAWIZ_XML_FILE = "SCHEMAWIZ.XML_FILE";

  public static final String SCHEMAWIZ_XML_DIRECTORY = "SCHEMAWIZ.XML_DIRECTORY";

  public static final String SCHEMAWIZ_BROWSE = "SCHEMAWIZ.BROWSE";

  /**
   * BROWSE and BROWSE_2 have the same words but put the ampersand before different letters. A
   * caller that needs both forms must pick them by key, so merging the two rows would lose one
   * form.
   */
  public static final String SCHEMAWIZ_BROWSE_2 = "SCHEMAWIZ.BROWSE_2";

  public static final String SCHEMAWIZ_SELECT_SCHEMA_DESC = "SCHEMAWIZ.SELECT_SCHEMA_DESC";

  public static final String SCHEMAWIZ_SCHEMA_LOCATION = "SCHEMAWIZ.SCHEMA_LOCATION";

  public static final String SCHEMAWIZ_USE_PREREG = "SCHEMAWIZ.USE_PREREG";

  public static final String SCHEMAWIZ_USE_FS = "SCHEMAWIZ.USE_FS";

  public static final String SCHEMAWIZ_CUSTOMIZER_TITLE = "SCHEMAWIZ.CUSTOMIZER_TITLE";

  public static final String SCHEMAWIZ_CUSTOMIZER_INSTR = "SCHEMAWIZ.CUSTOMIZER_INSTR";

  public static final String SCHEMAWIZ_TARGET_NAMESPACE = "SCHEMAWIZ.TARGET_NAMESPACE";

  public static final String SCHEMAWIZ_ROOT_ELEMENT = "SCHEMAWIZ.ROOT_ELEMENT";

  public static final String SCHEMAWIZ_DEPTH = "SCHEMAWIZ.DEPTH";

  public static final String SCHEMAWIZ_GENERATE_REQUIRED = "SCHEMAWIZ.GENERATE_REQUIRED";

  public static final String SCHEMAWIZ_ERROR_FILENAME = "SCHEMAWIZ.ERROR_FILENAME";

  /**
   * ERROR_FILENAME and ERROR_FILENAME_DESC pair a short heading with a longer sentence in the
   * table. The other error keys below follow the same pattern of a heading key and a message key.
   */
  public static final String SCHEMAWIZ_ERROR_FILENAME_DESC = "SCHEMAWIZ.ERROR_FILENAME_DESC";

  public static final String SCHEMAWIZ_ERROR_FILENAME_ALREADY_EXISTS = "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS";

  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_SECURITY_EXCEPTION = "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION";

  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_DELETE_FAILED = "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED";

  public static final String SCHEMAWIZ_ERROR_SCHEMA = "SCHEMAWIZ.ERROR_SCHEMA";

  public static final String SCHEMAWIZ_ERROR_SCHEMA_LOC = "SCHEMAWIZ.ERROR_SCHEMA_LOC";

  /**
   * The text for this key ends with a trailing space. Anything appended to it therefore keeps a
   * gap, and trimming the translation would run the two strings together.
   */
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILE_NO_EXIST = "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST";

  public static final String SCHEMAWIZ_ERROR_SCHEMA_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_INVALID";

  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILENAME_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID";

  public static final String SCHEMAWIZ_ERROR_SCHEMA_BUILT_IN_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID";

  public static final String SCHEMAWIZ_FILE_EXTENSION = "SCHEMAWIZ.FILE_EXTENSION";

  public static final String SCHEMAWIZ_ENCODING = "SCHEMAWIZ.ENCODING";

  /**
   * The text for this key contains a {0} placeholder, so a value must be filled in, for instance
   * through java.text.MessageFormat. getString alone returns the braces unchanged.
   */
  public static final String SCHEMAWIZ_DEFAULT_ENCODING = "SCHEMAWIZ.DEFAULT_ENCODING";

  public static final String SCHEMAWIZ_ERROR_CREATING_TITLE = "SCHEMAWIZ.ERROR_CREATING_TITLE";

  /**
   * The table text for this key is a full multi-sentence message, unlike the short heading stored
   * under ERROR_CREATING_TITLE, so the two keys are not interchangeable.
   */
  public static final String SCHEMAWIZ_ERROR_CREATING_MESSAGE = "SCHEMAWIZ.ERROR_CREATING_MESSAGE";

  public static final String SCHEMAWIZ_ERROR_LOADING_TITLE = "SCHEMAWIZ.ERROR_LOADING_TITLE";

  /**
   * IGNORE_ERROR and EDIT_FILE both carry an ampersand, placed before different letters in each
   * text.
   */
  public static final String SCHEMAWIZ_IGNORE_ERROR = "SCHEMAWIZ.IGNORE_ERROR";

  public static final String SCHEMAWIZ_EDIT_FILE = "SCHEMAWIZ.EDIT_FILE";

  /**
   * To add a text, add a row to contents under a new key. If callers should reach it by name, also
   * add a constant here whose value is the same key string, since nothing checks that the two stay
   * in step.
   */
  public static final String SCHEMAWIZ_XML_FILE_TITLE = "SCHEMAWIZ.XML_FILE_TITLE";
}
