/*
 * Maps the same keys as the Korean bundle to texts for the Brazilian Portuguese locale, matched by
 * ResourceBundle.getBundle through the _pt_BR suffix, which names both language and country.
 * ListResourceBundle reads the contents table through getContents and serves lookups by key; a key
 * missing here falls back along the candidate chain, first to a bundle for the pt language alone,
 * then to the base bundle. The constants repeat every key for compile-time lookup, and values with
 * placeholders are MessageFormat patterns.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, which ResourceBundle.getBundle needs to
 * create the class reflectively.
 */
public class XMLAddinBundle_pt_BR
  extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "XMLEDITOR.NAME", "Orige&m" },
    { "XMLADDIN.PROJECT", "Projeto: {0}" },
    { "XMLADDIN.CHECKING", "Verificando {0}\n" },
    { "XMLADDIN.XML_STRUCTURE", "Origem" },
    { "XMLADDIN.ERROR_OCCURED", "Erro({0,number,integer},{1,number,integer}): {2}" },
    { "XMLADDIN.WARNING_OCCURED", "Advert\u00eancia({0,number,integer},{1,number,integer}): {2}" },
    { "XMLADDIN.CHECK_SYNTAX_MESSAGE", "Verificando Sintaxe XML...\n" },
    { "XMLADDIN.CHECK_SYNTAX_PAGE", "Erros de Sintaxe XML" },
    { "XMLADDIN.CHECK_SYNTAX_ERRORS", "Verificar Sintaxe XML: {0,number,integer} erros, {1,number,integer} advert\u00eancias.\n" },
    { "XMLADDIN.CHECK_SYNTAX_NO_ERRORS", "Verificar Sintaxe XML: 0 erros, 0 advert\u00eancias.\n" },
    { "XMLADDIN.CHECK_SYNTAX", "&Verificar Sintaxe XML" },

    { "XMLADDIN.OPTIONS_END_TAG", "Conclus\u00e3o do Tag &Final" },
    { "XMLADDIN.OPTIONS_REQUIRED", "Inser\u00e7\u00e3o do Atributo &Requerido" },
    { "XMLADDIN.OPTIONS_SMART_INDENT", "Recuo &Inteligente" },
    { "XMLADDIN.OPTIONS_NAME", "XML" },
    { "XMLADDIN.OPTIONS_NAME_J2EE", "XML e JSP/HTML" },

    { "XMLADDIN.EXPLORER_ERROR", "Erro(s)" },

    { "XMLADDIN.XSDWIZARD.TITLE", "Arquivo do Esquema XML" },
    { "XMLADDIN.XSDWIZARD.TYPE", "arquivo xsd" },
    { "XMLADDIN.XSDWIZARD.BASE_NAME", "sem t\u00edtulo" },
    { "XMLADDIN.XSDWIZARD.EXAMPLE", "exampleElement" },
    { "XMLADDIN.XSDWIZARD.EXAMPLE_DOC", "Um elemento de amostra" },

    { "XMLADDIN.XML_FILTER", "arquivos XML" },

    { "XMLADDIN.PRETTY_PRINT_MENU", "&Reformatar" },
    { "XMLADDIN.PRETTY_PRINT_UNDO", "Reformatar" },

    { "XMLADDIN.VALIDATE_XML", "&Validar XML" },
    { "XMLADDIN.VALIDATE_XML_PAGE", "Erros de Valida\u00e7\u00e3o XML" },
    { "XMLADDIN.VALIDATE_XML_MESSAGE", "Validando XML...\n" },
    { "XMLADDIN.VALIDATING", "Validando {0}\n" },
    { "XMLADDIN.VALIDATE_NO_ERRORS", "Validar XML: 0 erros, 0 advert\u00eancias.\n" },
    { "XMLADDIN.VALIDATE_ERRORS", "Validar XML: {0,number,integer} erros, {1,number,integer} advert\u00eancias.\n" },

    { "XMLADDIN.LOCATE_IN_STRUCTURE", "Localizar na E&strutura" },

    { "XMLADDIN.INSPECTOR_OPTIONAL", "Opcional" },
    { "XMLADDIN.INSPECTOR_REQUIRED", "Obrigat\u00f3rio" },

    { "XMLADDIN.XML_DOCUMENT", "Documento XML" },
 
    { "XMLADDIN.SHOW_ERRORS", "&Mostrar Erros em P\u00e1ginas XML" },
 
    { "XMLADDIN.CONFIG_ERROR", "Erros encontrados ao executar a tarefa: {0}" },
 
    { "XMLEXPLORER.ACCESSIBLE_NAME", "{0} - Estrutura XML" },
 
    { "XML_GROUP_NAME", "Desenvolvimento XML" },
    { "XML_GROUP_DESCRIPTION", "Desenvolver e implantar arquivos XML usando o Editor XML." },

    { "XMLADDIN.INSPECTOR_TAG_NONE", "<nenhum>" },

    { "XMLADDIN.CHANGE_ENCODING", "Alterar codifica\u00e7\u00e3o para {0}" },

    { "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE", "Tarefas de configura\u00e7\u00e3o para namespace {0}" },

    { "XMLADDIN.CHECK_SYNTAX_ON_MAKE", "Verifi&car Sintaxe XML na Cria\u00e7\u00e3o" },

    { "XMLADDIN.PASTE_SPECIAL", "Colar Especial..." },

    { "XML_TECH", "XML" },
    { "XML_TECH_DESC", "O XML (Extensible Markup Language) fornece" +
      " uma sintaxe para descrever e estruturar dados independentemente da l\u00f3gica" +
      " do aplicativo, sendo muito usado em tecnologias baseadas na web." },
  };

  /**
   * Gets the contents of this resource bundle.
   *
   * @return  an array of object-array pairs.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so changing an element would change
    // the table for every reader.
    return contents;
  }

  public static final String XMLEDITOR_NAME                   = "XMLEDITOR.NAME";
  public static final String XMLADDIN_PROJECT                 = "XMLADDIN.PROJECT";
  public static final String XMLADDIN_CHECKING                = "XMLADDIN.CHECKING";
  public static final String XMLADDIN_XML_STRUCTURE           = "XMLADDIN.XML_STRUCTURE";
  /**
   * With arguments 12, 5 and "tag" the matching pattern gives "Erro(12,5): tag"; under this
   * locale's integer format 1234 prints as 1.234, since pt_BR groups digits with a period, and 2.5
   * rounds half-even to 2.
   */
  public static final String XMLADDIN_ERROR_OCCURED           = "XMLADDIN.ERROR_OCCURED";
  public static final String XMLADDIN_WARNING_OCCURED         = "XMLADDIN.WARNING_OCCURED";
  public static final String XMLADDIN_CHECK_SYNTAX_MESSAGE    = "XMLADDIN.CHECK_SYNTAX_MESSAGE";
  public static final String XMLADDIN_CHECK_SYNTAX_PAGE       = "XMLADDIN.CHECK_SYNTAX_PAGE";
  /**
   * Arguments 3 and 1 fill in as "3 erros, 1" ahead of the warnings noun. Arguments 0 and 0
   * produce the same text as the NO_ERRORS value, which needs no formatting at all.
   */
  public static final String XMLADDIN_CHECK_SYNTAX_ERRORS     = "XMLADDIN.CHECK_SYNTAX_ERRORS";
  public static final String XMLADDIN_CHECK_SYNTAX_NO_ERRORS  = "XMLADDIN.CHECK_SYNTAX_NO_ERRORS";
  public static final String XMLADDIN_CHECK_SYNTAX            = "XMLADDIN.CHECK_SYNTAX";
  public static final String XMLADDIN_OPTIONS_END_TAG         = "XMLADDIN.OPTIONS_END_TAG";
  public static final String XMLADDIN_OPTIONS_REQUIRED        = "XMLADDIN.OPTIONS_REQUIRED";
  public static final String XMLADDIN_OPTIONS_SMART_INDENT    = "XMLADDIN.OPTIONS_SMART_INDENT";
  public static final String XMLADDIN_OPTIONS_NAME            = "XMLADDIN.OPTIONS_NAME";
  public static final String XMLADDIN_OPTIONS_NAME_J2EE       = "XMLADDIN.OPTIONS_NAME_J2EE";
  public static final String XMLADDIN_EXPLORER_ERROR          = "XMLADDIN.EXPLORER_ERROR";
  public static final String XMLADDIN_XSDWIZARD_TITLE         = "XMLADDIN.XSDWIZARD.TITLE";
  public static final String XMLADDIN_XSDWIZARD_TYPE          = "XMLADDIN.XSDWIZARD.TYPE";
  public static final String XMLADDIN_XSDWIZARD_BASE_NAME     = "XMLADDIN.XSDWIZARD.BASE_NAME";
  public static final String XMLADDIN_XSDWIZARD_EXAMPLE       = "XMLADDIN.XSDWIZARD.EXAMPLE";
  public static final String XMLADDIN_XSDWIZARD_EXAMPLE_DOC   = "XMLADDIN.XSDWIZARD.EXAMPLE_DOC";
  public static final String XMLADDIN_XML_FILTER              = "XMLADDIN.XML_FILTER";
  public static final String XMLADDIN_PRETTY_PRINT_MENU       = "XMLADDIN.PRETTY_PRINT_MENU";
  public static final String XMLADDIN_PRETTY_PRINT_UNDO       = "XMLADDIN.PRETTY_PRINT_UNDO";
  public static final String XMLADDIN_VALIDATE_XML            = "XMLADDIN.VALIDATE_XML";
  public static final String XMLADDIN_VALIDATE_XML_PAGE       = "XMLADDIN.VALIDATE_XML_PAGE";
  public static final String XMLADDIN_VALIDATE_XML_MESSAGE    = "XMLADDIN.VALIDATE_XML_MESSAGE";
  /**
   * The matching value ends with a newline, so text appended right after it starts on a new line.
   */
  public static final String XMLADDIN_VALIDATING              = "XMLADDIN.VALIDATING";
  public static final String XMLADDIN_VALIDATE_NO_ERRORS      = "XMLADDIN.VALIDATE_NO_ERRORS";
  public static final String XMLADDIN_VALIDATE_ERRORS         = "XMLADDIN.VALIDATE_ERRORS";
  public static final String XMLADDIN_LOCATE_IN_STRUCTURE     = "XMLADDIN.LOCATE_IN_STRUCTURE";
  public static final String XMLADDIN_INSPECTOR_OPTIONAL      = "XMLADDIN.INSPECTOR_OPTIONAL";
  public static final String XMLADDIN_INSPECTOR_REQUIRED      = "XMLADDIN.INSPECTOR_REQUIRED";
  public static final String XMLADDIN_XML_DOCUMENT            = "XMLADDIN.XML_DOCUMENT";
  public static final String XMLADDIN_SHOW_ERRORS             = "XMLADDIN.SHOW_ERRORS";
  public static final String XMLADDIN_CONFIG_ERROR            = "XMLADDIN.CONFIG_ERROR";
  public static final String XMLEXPLORER_ACCESSIBLE_NAME      = "XMLEXPLORER.ACCESSIBLE_NAME";
  public static final String XML_GROUP_NAME                   = "XML_GROUP_NAME";
  public static final String XML_GROUP_DESCRIPTION            = "XML_GROUP_DESCRIPTION";
  public static final String XML_TECH                         = "XML_TECH";
  /**
   * The matching value is written as three literals joined with +; because all parts are
   * constants, the compiler folds them into one string, and the leading space on the second and
   * third parts is what keeps words apart at the joins.
   */
  public static final String XML_TECH_DESC                    = "XML_TECH_DESC";
  public static final String XMLADDIN_INSPECTOR_TAG_NONE      = "XMLADDIN.INSPECTOR_TAG_NONE";
  public static final String XMLADDIN_CHANGE_ENCODING         = "XMLADDIN.CHANGE_ENCODING";
  /**
   * Split over two lines only for width; the value is a pattern whose one argument follows the
   * fixed text.
   */
  public static final String JDEVUTILS_CONFIG_TASK_FOR_NAMESPACE =
    "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE";
  public static final String XMLADDIN_CHECK_SYNTAX_ON_MAKE    = "XMLADDIN.CHECK_SYNTAX_ON_MAKE";

  /**
   * Adding a key means adding both a row in contents and a constant here, since only matching text
   * links the two.
   */
  public static final String XMLADDIN_PASTE_SPECIAL    = "XMLADDIN.PASTE_SPECIAL";
}
