/*
 * Maps string keys to the texts for the Korean locale, as a java.util.ListResourceBundle that
 * ResourceBundle.getBundle matches to a Korean locale by the _ko suffix of its name. The contents
 * table holds the data; ListResourceBundle calls getContents, loads the pairs into its lookup
 * table and then answers getString and getObject by key, falling back to a parent bundle when a
 * key is absent. The public constants repeat every key, so callers can name a key at compile time
 * instead of retyping the literal. Values holding {n} placeholders are MessageFormat patterns that
 * must be formatted with arguments before display.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates the class reflectively, so it needs a public no-argument
 * constructor; the implicit default constructor of this public class supplies one.
 */
public class XMLAddinBundle_ko
  extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "XMLEDITOR.NAME", "\uc18c\uc2a4(&S)" },
    { "XMLADDIN.PROJECT", "\ud504\ub85c\uc81d\ud2b8: {0}" },
    { "XMLADDIN.CHECKING", "{0} \ud655\uc778 \uc911\n" },
    { "XMLADDIN.XML_STRUCTURE", "\uc18c\uc2a4" },
    { "XMLADDIN.ERROR_OCCURED", "\uc624\ub958({0,number,integer},{1,number,integer}): {2}" },
    { "XMLADDIN.WARNING_OCCURED", "\uacbd\uace0({0,number,integer},{1,number,integer}): {2}" },
    { "XMLADDIN.CHECK_SYNTAX_MESSAGE", "XML \uad6c\ubb38 \uac80\uc0ac \uc911...\n" },
    { "XMLADDIN.CHECK_SYNTAX_PAGE", "XML \uad6c\ubb38 \uc624\ub958" },
    { "XMLADDIN.CHECK_SYNTAX_ERRORS", "XML \uad6c\ubb38 \uac80\uc0ac: {0,number,integer}\uac1c \uc624\ub958, {1,number,integer}\uac1c \uacbd\uace0.\n" },
    { "XMLADDIN.CHECK_SYNTAX_NO_ERRORS", "XML \uad6c\ubb38 \uac80\uc0ac: 0\uac1c \uc624\ub958, 0\uac1c \uacbd\uace0.\n" },
    { "XMLADDIN.CHECK_SYNTAX", "XML \uad6c\ubb38 \uac80\uc0ac(&C)" },

    { "XMLADDIN.OPTIONS_END_TAG", "\uc885\ub8cc \ud0dc\uadf8 \uc644\uc131(&E)" },
    { "XMLADDIN.OPTIONS_REQUIRED", "\ud544\uc218 \uc18d\uc131 \uc0bd\uc785(&R)" },
    { "XMLADDIN.OPTIONS_SMART_INDENT", "\uc2a4\ub9c8\ud2b8 \ub4e4\uc5ec\uc4f0\uae30(&I)" },
    { "XMLADDIN.OPTIONS_NAME", "XML" },
    { "XMLADDIN.OPTIONS_NAME_J2EE", "XML \ubc0f JSP/HTML" },

    { "XMLADDIN.EXPLORER_ERROR", "\uc624\ub958" },

    { "XMLADDIN.XSDWIZARD.TITLE", "XML \uc2a4\ud0a4\ub9c8 \ud30c\uc77c" },
    { "XMLADDIN.XSDWIZARD.TYPE", "xsd \ud30c\uc77c" },
    { "XMLADDIN.XSDWIZARD.BASE_NAME", "\uc81c\ubaa9 \uc5c6\uc74c" },
    { "XMLADDIN.XSDWIZARD.EXAMPLE", "exampleElement" },
    { "XMLADDIN.XSDWIZARD.EXAMPLE_DOC", "\uc0d8\ud50c \uc694\uc18c" },

    { "XMLADDIN.XML_FILTER", "XML \ud30c\uc77c" },

    { "XMLADDIN.PRETTY_PRINT_MENU", "\uc7ac\ud615\uc2dd\ud654(&R)" },
    { "XMLADDIN.PRETTY_PRINT_UNDO", "\uc7ac\ud615\uc2dd\ud654" },

    { "XMLADDIN.VALIDATE_XML", "XML \uac80\uc99d(&V)" },
    { "XMLADDIN.VALIDATE_XML_PAGE", "XML \uac80\uc99d \uc624\ub958" },
    { "XMLADDIN.VALIDATE_XML_MESSAGE", "XML \uac80\uc99d \uc911...\n" },
    { "XMLADDIN.VALIDATING", "{0} \uac80\uc99d \uc911\n" },
    { "XMLADDIN.VALIDATE_NO_ERRORS", "XML \uac80\uc99d: 0\uac1c \uc624\ub958, 0\uac1c \uacbd\uace0.\n" },
    { "XMLADDIN.VALIDATE_ERRORS", "XML \uac80\uc99d: {0,number,integer}\uac1c \uc624\ub958, {1,number,integer}\uac1c \uacbd\uace0.\n" },

    { "XMLADDIN.LOCATE_IN_STRUCTURE", "\uad6c\uc870\uc5d0\uc11c \ucc3e\uae30(&S)" },

    { "XMLADDIN.INSPECTOR_OPTIONAL", "\uc120\ud0dd\uc0ac\ud56d" },
    { "XMLADDIN.INSPECTOR_REQUIRED", "\ud544\uc218 \uc0ac\ud56d" },

    { "XMLADDIN.XML_DOCUMENT", "XML \ubb38\uc11c" },

    { "XMLADDIN.SHOW_ERRORS", "XML \ud398\uc774\uc9c0\uc5d0 \uc624\ub958 \ud45c\uc2dc(&S)" },

    { "XMLADDIN.CONFIG_ERROR", "\uc791\uc5c5 \uc218\ud589 \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}" },

    { "XMLEXPLORER.ACCESSIBLE_NAME", "{0} - XML \uad6c\uc870" },

    { "XML_GROUP_NAME", "XML \uac1c\ubc1c" },
    { "XML_GROUP_DESCRIPTION", "XML \ud3b8\uc9d1\uae30\ub97c \uc0ac\uc6a9\ud558\uc5ec XML \ud30c\uc77c\uc744 \uac1c\ubc1c \ubc0f \ubc30\uce58\ud569\ub2c8\ub2e4." },

    { "XMLADDIN.INSPECTOR_TAG_NONE", "<\uc5c6\uc74c>" },

    { "XMLADDIN.CHANGE_ENCODING", "\uc778\ucf54\ub529\uc744 {0}(\uc73c)\ub85c \ubcc0\uacbd" },

    { "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE", "{0} \ub124\uc784\uc2a4\ud398\uc774\uc2a4\uc5d0 \ub300\ud55c \uad6c\uc131 \uc791\uc5c5" },

    { "XMLADDIN.CHECK_SYNTAX_ON_MAKE", "\ub9cc\ub4e4 \ub54c XML \uad6c\ubb38 \uac80\uc0ac(&C)" },

    { "XMLADDIN.PASTE_SPECIAL", "\uc120\ud0dd\ud558\uc5ec \ubd99\uc5ec\ub123\uae30..." },

    { "XML_TECH", "XML" },
    { "XML_TECH_DESC", "XML(Extensible Markup Language)\uc740 \uc560\ud50c\ub9ac\ucf00\uc774\uc158 \ub17c\ub9ac\uc5d0 \ub3c5\ub9bd\uc801\uc73c\ub85c \ub370\uc774\ud130\ub97c \uc124\uba85\ud558\uace0 \uad6c\uc131\ud558\uae30 \uc704\ud55c \uad6c\ubb38\uc744 \uc81c\uacf5\ud558\uba70 \uc6f9 \uae30\ubc18 \uae30\uc220\uc5d0 \uad11\ubc94\uc704\ud558\uac8c \uc0ac\uc6a9\ub429\ub2c8\ub2e4." },
  };

  /**
   * Gets the contents of this resource bundle.
   *
   * @return  an array of object-array pairs.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself on every call, not a copy, so changing an element
    // would alter the table for every other reader of it.
    return contents;
  }

  public static final String XMLEDITOR_NAME                   = "XMLEDITOR.NAME";
  public static final String XMLADDIN_PROJECT                 = "XMLADDIN.PROJECT";
  public static final String XMLADDIN_CHECKING                = "XMLADDIN.CHECKING";
  public static final String XMLADDIN_XML_STRUCTURE           = "XMLADDIN.XML_STRUCTURE";
  /**
   * The matching value is a pattern with two integer slots and one text slot: arguments 12, 5 and
   * "bad tag" yield the prefix text, then "(12,5): bad tag". The integer style formats through the
   * locale's integer NumberFormat, so 1234 gains a grouping separator and 2.5 rounds half-even to
   * 2.
   */
  public static final String XMLADDIN_ERROR_OCCURED           = "XMLADDIN.ERROR_OCCURED";
  public static final String XMLADDIN_WARNING_OCCURED         = "XMLADDIN.WARNING_OCCURED";
  public static final String XMLADDIN_CHECK_SYNTAX_MESSAGE    = "XMLADDIN.CHECK_SYNTAX_MESSAGE";
  public static final String XMLADDIN_CHECK_SYNTAX_PAGE       = "XMLADDIN.CHECK_SYNTAX_PAGE";
  /**
   * The matching value takes the error count as {0} and the warning count as {1}; the NO_ERRORS
   * value has its zeros written in and no placeholders, so it can be shown without formatting.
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
  /**
   * The matching value is the same camel-case word here and in the Brazilian Portuguese bundle,
   * left untranslated.
   */
  public static final String XMLADDIN_XSDWIZARD_EXAMPLE       = "XMLADDIN.XSDWIZARD.EXAMPLE";
  public static final String XMLADDIN_XSDWIZARD_EXAMPLE_DOC   = "XMLADDIN.XSDWIZARD.EXAMPLE_DOC";
  public static final String XMLADDIN_XML_FILTER              = "XMLADDIN.XML_FILTER";
  public static final String XMLADDIN_PRETTY_PRINT_MENU       = "XMLADDIN.PRETTY_PRINT_MENU";
  public static final String XMLADDIN_PRETTY_PRINT_UNDO       = "XMLADDIN.PRETTY_PRINT_UNDO";
  public static final String XMLADDIN_VALIDATE_XML            = "XMLADDIN.VALIDATE_XML";
  public static final String XMLADDIN_VALIDATE_XML_PAGE       = "XMLADDIN.VALIDATE_XML_PAGE";
  public static final String XMLADDIN_VALIDATE_XML_MESSAGE    = "XMLADDIN.VALIDATE_XML_MESSAGE";
  /**
   * The matching value ends with a newline, as do the CHECKING value and both progress-message
   * values, so text appended right after it begins on a new line.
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
  /**
   * The matching value puts the {0} argument first and the fixed text after it, so where the
   * argument lands is set by each translation rather than by calling code.
   */
  public static final String XMLEXPLORER_ACCESSIBLE_NAME      = "XMLEXPLORER.ACCESSIBLE_NAME";
  public static final String XML_GROUP_NAME                   = "XML_GROUP_NAME";
  public static final String XML_GROUP_DESCRIPTION            = "XML_GROUP_DESCRIPTION";
  public static final String XML_TECH                         = "XML_TECH";
  public static final String XML_TECH_DESC                    = "XML_TECH_DESC";
  public static final String XMLADDIN_INSPECTOR_TAG_NONE      = "XMLADDIN.INSPECTOR_TAG_NONE";
  public static final String XMLADDIN_CHANGE_ENCODING         = "XMLADDIN.CHANGE_ENCODING";
  /**
   * Split over two lines only for width; this key keeps its JDEVUTILS prefix rather than XMLADDIN,
   * and its value is a pattern taking one argument.
   */
  public static final String JDEVUTILS_CONFIG_TASK_FOR_NAMESPACE =
    "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE";
  public static final String XMLADDIN_CHECK_SYNTAX_ON_MAKE    = "XMLADDIN.CHECK_SYNTAX_ON_MAKE";

  /**
   * A new key needs both a row in contents and a constant here, since nothing ties the two
   * together except matching text.
   */
  public static final String XMLADDIN_PASTE_SPECIAL    = "XMLADDIN.PASTE_SPECIAL";
}
