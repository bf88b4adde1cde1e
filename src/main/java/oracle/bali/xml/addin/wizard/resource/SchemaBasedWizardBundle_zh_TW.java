/*
 * Supplies Traditional Chinese (Taiwan) display text for keys that all start with SCHEMAWIZ, as a
 * java.util.ListResourceBundle. The contents table pairs each key with a string written as Unicode
 * escapes. getContents hands that table to the ResourceBundle machinery, which answers lookups
 * from it. The public String constants repeat the same keys, so callers can name an entry without
 * typing the literal. ResourceBundle.getBundle chooses this class for the zh_TW locale by its name
 * suffix, so the class name and package must stay matched to the base bundle name.
 */
package oracle.bali.xml.addin.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Lookup logic comes entirely from ListResourceBundle. A key missing here falls through to
 * whatever parent bundle getBundle has chained. If no bundle in the chain has the key, getString
 * throws MissingResourceException.
 */
public class SchemaBasedWizardBundle_zh_TW 
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily on the first lookup and builds its internal map from the
   * rows returned. Each row must be a two-element array with a String key at index 0 and a
   * non-null value at index 1, or loading throws. If a key appeared twice, the later row would
   * win, because rows are put into the map in order.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every call sees the same rows.
    return contents;
  }

  /**
   * Each row is a key/value pair. The values stay as Unicode escapes, so the source compiles to
   * the same strings whatever encoding the file is read with. Row order has no effect on lookup.
   * ASCII parts such as "(&X):", "..." and "(*.xsd)" are part of the returned value exactly as
   * written.
   */
  static final Object[][] contents =
  {
    {"SCHEMAWIZ.TITLE", "\u5F9E XML \u7DB1\u8981\u5EFA\u7ACB XML \u6587\u4EF6"},
    {"SCHEMAWIZ.FINISH_TEXT", "\u7576\u60A8\u6309\u4E00\u4E0B\u300C\u5B8C\u6210\u300D\u6642, \u5C31\u6703\u5C07\u65B0\u7684 XML \u6587\u4EF6\u65B0\u589E\u5230\u60A8\u7684\u5C08\u6848."},
    {"SCHEMAWIZ.FINISH", "\u5B8C\u6210"},
    {"SCHEMAWIZ.FINISH_TITLE", "\u60A8\u5DF2\u5B8C\u6210\u63CF\u8FF0\u60A8\u7684 XML \u6587\u4EF6."},
    {"SCHEMAWIZ.WIZARD_DESC", 
      "\u6B64\u7CBE\u9748\u5C07\u6703\u5354\u52A9\u6839\u64DA\u300CXML \u7DB1\u8981\u300D\u5EFA\u7ACB\u65B0\u7684\u300CXML \u6587\u4EF6\u300D.\n\n\u6309\u4E00\u4E0B\u300C\u4E0B\u4E00\u6B65\u300D\u7E7C\u7E8C." },
    {"SCHEMAWIZ.WELCOME_TEXT", "\u6B61\u8FCE\u4F7F\u7528\u5F9E XML \u7DB1\u8981\u5EFA\u7ACB XML \u6587\u4EF6\u7CBE\u9748"},
    {"SCHEMAWIZ.SHORT_LABEL", "XML \u7DB1\u8981\u4E2D\u7684 XML \u6587\u4EF6"},
    {"SCHEMAWIZ.WELCOME", "\u6B61\u8FCE"},
    {"SCHEMAWIZ.LONG_LABEL",
      "\u958B\u555F\u300C\u5F9E XML \u7DB1\u8981\u5EFA\u7ACB XML \u6587\u4EF6\u300D\u7CBE\u9748, \u60A8\u53EF\u4EE5\u4F7F\u7528\u6B64\u7CBE\u9748\u9078\u64C7\u8981\u7528\u4F86\u7522\u751F XML \u6A94\u6848\u7684 XML \u7DB1\u8981.\n\n\u82E5\u8981\u555F\u7528\u6B64\u9078\u9805, \u60A8\u5FC5\u9808\u5728\u61C9\u7528\u7A0B\u5F0F\u5C0E\u89BD\u5668\u4E2D\u9078\u53D6\u4E00\u500B\u5C08\u6848\u6216\u5C08\u6848\u4E2D\u7684\u6A94\u6848."},
    {"SCHEMAWIZ.FILE_TITLE", "\u6A94\u6848\u4F4D\u7F6E"},
    {"SCHEMAWIZ.FILE_CREATION_DESC", "\u9078\u64C7\u8981\u5EFA\u7ACB\u7684\u6A94\u6848."},
    {"SCHEMAWIZ.XML_FILE", "XML \u6A94\u6848(&X):"},
    {"SCHEMAWIZ.XML_DIRECTORY", "\u76EE\u9304(&D):"},
    {"SCHEMAWIZ.BROWSE", "\u700F\u89BD(&R)..."},
    {"SCHEMAWIZ.BROWSE_2", "\u700F\u89BD(&W)..."},
    {"SCHEMAWIZ.SELECT_SCHEMA_DESC", "\u60A8\u53EF\u4EE5\u9078\u64C7\u8981\u4F7F\u7528\u7684\u7DB1\u8981, \u6216\u900F\u904E JDeveloper \u7684\u504F\u597D\u8A2D\u5B9A\u9078\u53D6\u4E00\u500B\u5DF2\u7D93\u8A3B\u518A\u7684\u7DB1\u8981."},
    {"SCHEMAWIZ.SCHEMA_LOCATION", "\u7DB1\u8981\u4F4D\u7F6E(&C):"},
    {"SCHEMAWIZ.USE_PREREG", "\u4F7F\u7528\u5DF2\u8A3B\u518A\u7684\u7DB1\u8981(&G)"},
    {"SCHEMAWIZ.USE_FS", "\u4F7F\u7528\u6A94\u6848\u7CFB\u7D71\u7DB1\u8981(&F)"},
    {"SCHEMAWIZ.CUSTOMIZER_TITLE", "\u9078\u9805"},
    {"SCHEMAWIZ.CUSTOMIZER_INSTR", "\u9078\u53D6\u5EFA\u7F6E\u57F7\u884C\u8655\u7406\u6587\u4EF6\u6642\u8981\u4F7F\u7528\u7684\u6700\u4E0A\u5C64\u547D\u540D\u7A7A\u9593, \u4EE5\u53CA\u4E00\u500B\u8D77\u59CB\u6839\u5143\u7D20. \u60A8\u53EF\u4EE5\u4FEE\u6539\u5176\u4ED6\u9078\u9805, \u8B8A\u66F4\u5EFA\u7ACB\u57F7\u884C\u8655\u7406\u6587\u4EF6\u7684\u65B9\u5F0F."},
    {"SCHEMAWIZ.TARGET_NAMESPACE", "\u76EE\u6A19\u547D\u540D\u7A7A\u9593(&T):"},
    {"SCHEMAWIZ.ROOT_ELEMENT", "\u6839\u5143\u7D20(&R):"},
    {"SCHEMAWIZ.DEPTH", "\u6DF1\u5EA6(&D):"},
    {"SCHEMAWIZ.GENERATE_REQUIRED", "\u50C5\u7522\u751F\u5FC5\u8981\u7684\u5143\u7D20(&G)"},
    {"SCHEMAWIZ.ERROR_FILENAME", "\u6A94\u6848\u540D\u7A31\u932F\u8AA4"},
    {"SCHEMAWIZ.ERROR_FILENAME_DESC", "\u6A94\u6848\u540D\u7A31\u6216\u76EE\u9304\u7121\u6548."},
    {"SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS", "\u6A94\u6848\u540D\u7A31\u5DF2\u7D93\u5B58\u5728"},
    {"SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION", "\u767C\u751F\u5B89\u5168\u7570\u5E38\u72C0\u6CC1, \u56E0\u6B64\u7121\u6CD5\u8986\u5BEB"},
    {"SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED", "\u7121\u6CD5\u8986\u5BEB, \u56E0\u70BA\u7121\u6CD5\u522A\u9664\u6A94\u6848"},
    {"SCHEMAWIZ.ERROR_SCHEMA", "\u8F09\u5165\u7DB1\u8981\u6642\u767C\u751F\u932F\u8AA4"},
    {"SCHEMAWIZ.ERROR_SCHEMA_LOC", "\u7DB1\u8981\u4F4D\u7F6E\u932F\u8AA4"},
    {"SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST", "\u7DB1\u8981\u6A94\u6848\u4E0D\u5B58\u5728. "},
    {"SCHEMAWIZ.ERROR_SCHEMA_INVALID", "\u7DB1\u8981\u7121\u6548."},
    {"SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID", "\u6A94\u6848\u540D\u7A31\u7121\u6548\u6216\u4E0D\u5B58\u5728."},
    {"SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID", "\u7121\u6CD5\u8F09\u5165\u5167\u5EFA\u6587\u6CD5."},
    {"SCHEMAWIZ.FILE_EXTENSION", "\u7DB1\u8981\u6A94\u6848 (*.xsd)"},
    {"SCHEMAWIZ.ENCODING", "\u7DE8\u78BC:"},
    {"SCHEMAWIZ.DEFAULT_ENCODING", "JDeveloper \u9810\u8A2D\u7DE8\u78BC ({0})(&J)"},
    {"SCHEMAWIZ.ERROR_CREATING_TITLE", "\u5F9E XML \u7DB1\u8981\u5EFA\u7ACB XML \u6587\u4EF6\u5DF2\u4E2D\u6B62"},
    {"SCHEMAWIZ.ERROR_CREATING_MESSAGE", "\u7121\u6CD5\u9806\u5229\u5B8C\u6210\u300C\u5F9E XML \u7DB1\u8981\u5EFA\u7ACB XML \u6587\u4EF6\u300D.  \u8ACB\u78BA\u5B9A\u4F86\u6E90\u7DB1\u8981\u6709\u6548, \u4E14\u60A8\u5177\u6709\u8F38\u51FA\u76EE\u9304\u7684\u5BEB\u5165\u6B0A\u9650."},
    {"SCHEMAWIZ.ERROR_LOADING_TITLE", "\u5F9E XML \u7DB1\u8981\u5EFA\u7ACB\u6587\u4EF6\u932F\u8AA4"},
    {"SCHEMAWIZ.IGNORE_ERROR", "\u5FFD\u7565\u932F\u8AA4\u4E26\u7E7C\u7E8C\u5F9E XML \u7DB1\u8981\u5EFA\u7ACB\u6587\u4EF6(&I)"},
    {"SCHEMAWIZ.EDIT_FILE", "\u8DF3\u904E\u5EFA\u7ACB\u6587\u4EF6\u4E26\u4F7F\u7528 JDeveloper \u958B\u555F\u7DB1\u8981(&S)"},
    {"SCHEMAWIZ.XML_FILE_TITLE", "XML \u6A94\u6848"}
  };

  /**
   * Each constant holds the key of one row in contents, with the dot in the key replaced by an
   * underscore in the name; for example SCHEMAWIZ_TITLE holds "SCHEMAWIZ.TITLE". Renaming a key
   * means changing both its row and its constant. A constant whose row is missing makes lookup
   * throw MissingResourceException unless a parent bundle has that key.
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
  public static final String SCHEMAWIZ_XML_FILE = "SCHEMAWIZ.XML_FILE";
  public static final String SCHEMAWIZ_XML_DIRECTORY = "SCHEMAWIZ.XML_DIRECTORY";
  /**
   * BROWSE and BROWSE_2 are separate keys with separate rows. Their values differ only in the
   * letter inside the parentheses, R versus W.
   */
  public static final String SCHEMAWIZ_BROWSE = "SCHEMAWIZ.BROWSE";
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
  public static final String SCHEMAWIZ_ERROR_FILENAME_DESC = "SCHEMAWIZ.ERROR_FILENAME_DESC";
  /**
   * ALREADY_EXISTS and the two CANT_REPLACE keys each map to their own row, so each can be looked
   * up and shown on its own.
   */
  public static final String SCHEMAWIZ_ERROR_FILENAME_ALREADY_EXISTS = "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_SECURITY_EXCEPTION = "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_DELETE_FAILED = "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED";
  public static final String SCHEMAWIZ_ERROR_SCHEMA = "SCHEMAWIZ.ERROR_SCHEMA";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_LOC = "SCHEMAWIZ.ERROR_SCHEMA_LOC";
  /**
   * The value for this key ends with a space after its final period, and that space is part of the
   * string getString returns.
   */
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILE_NO_EXIST = "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILENAME_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_BUILT_IN_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID";
  public static final String SCHEMAWIZ_FILE_EXTENSION = "SCHEMAWIZ.FILE_EXTENSION";
  public static final String SCHEMAWIZ_ENCODING = "SCHEMAWIZ.ENCODING";
  /**
   * This value contains a {0} placeholder. getString returns it unformatted, and {0} is only
   * replaced when a caller passes the value through java.text.MessageFormat. For example,
   * formatting with the single argument "UTF-8" puts UTF-8 inside the parentheses. The value
   * contains no single quotes, which MessageFormat would otherwise treat as quoting.
   */
  public static final String SCHEMAWIZ_DEFAULT_ENCODING = "SCHEMAWIZ.DEFAULT_ENCODING";
  public static final String SCHEMAWIZ_ERROR_CREATING_TITLE = "SCHEMAWIZ.ERROR_CREATING_TITLE";
  /**
   * The value for this key holds two sentences separated by two spaces, and the spacing is kept as
   * written.
   */
  public static final String SCHEMAWIZ_ERROR_CREATING_MESSAGE = "SCHEMAWIZ.ERROR_CREATING_MESSAGE";
  public static final String SCHEMAWIZ_ERROR_LOADING_TITLE = "SCHEMAWIZ.ERROR_LOADING_TITLE";
  public static final String SCHEMAWIZ_IGNORE_ERROR = "SCHEMAWIZ.IGNORE_ERROR";
  public static final String SCHEMAWIZ_EDIT_FILE = "SCHEMAWIZ.EDIT_FILE";
  /**
   * Adding a key means adding a row to contents and, for callers that use constants, a matching
   * constant beside this one. ListResourceBundle reads only the array and never reads these
   * constants.
   */
  public static final String SCHEMAWIZ_XML_FILE_TITLE = "SCHEMAWIZ.XML_FILE_TITLE";
}
