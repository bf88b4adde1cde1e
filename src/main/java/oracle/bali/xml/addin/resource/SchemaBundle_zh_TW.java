/*
 * Maps fixed string keys to message text for the zh_TW locale through the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class by its locale suffix.
 * The inherited lookup then calls getContents to build its key table, and getString or getObject
 * answers from that table, passing keys missing here to any parent bundle. The public String
 * constants repeat every key in the contents array, one constant per key, so callers can name an
 * entry without retyping the key text; each constant's value must stay equal to its key.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * Needs a public no-argument constructor, here the implicit one, because ResourceBundle.getBundle
 * creates class-based bundles reflectively.
 */
public class SchemaBundle_zh_TW extends ListResourceBundle {
  /**
   * <p>Get the resource bundle's contents.</p>
   * 
   * @return resource bundle contents
   */
  @Override
  public Object[][] getContents() {
    // The inherited lookup reads each row as key at index 0 and value at index 1. A null key or
    // value makes it throw NullPointerException while the table is built, and a repeated key keeps
    // only the last row's value.
    return contents;
  }

  /**
   * <p>Resource contents.</p>
   * <ul>
   * <li>0: key</li>
   * <li>1: message</li>
   * </ul>
   */
  static final Object[][] contents = {
    {"SCHEMAADDIN.INVALID_URL",
     "\u8ACB\u8F38\u5165\u6709\u6548\u7684 URL \u6216\u6A94\u6848\u540D\u7A31"},
    {"SCHEMAADDIN.SETTING_NAME", "XML \u7DB1\u8981"},
    {"SCHEMAADDIN.EXT_DESCRIPTION", "{0} \u500B\u6A94\u6848"},
    {"SCHEMAADDIN.OPTIONS_JDEV_LABEL",
     "\u7CFB\u7D71 XML \u7DE8\u8F2F\u7DB1\u8981(&Y):"},
    {"SCHEMAADDIN.OPTIONS_USER_LABEL",
     "\u4F7F\u7528\u8005 XML \u7DE8\u8F2F\u7DB1\u8981(&U):"},
    {"SCHEMAADDIN.ADD_LABEL", "\u65B0\u589E(&A)..."},
    {"SCHEMAADDIN.REMOVE_LABEL", "\u79FB\u9664(&R)"},
    {"SCHEMAADDIN.EXTENSION_HEADER", "\u64F4\u5145\u5957\u4EF6"},
    {"SCHEMAADDIN.LOCATION_HEADER", "\u4F4D\u7F6E"},
    {"SCHEMAADDIN.ADD_SCHEMA_TITLE", "\u8A3B\u518A\u6A94\u6848\u985E\u578B\u7DB1\u8981"},
    {"SCHEMAADDIN.ADD_SCHEMA_LABEL",
     "\u5F9E\u6A94\u6848\u7CFB\u7D71\u6216 URL \u65B0\u589E\u7DB1\u8981(&A):"},
    {"SCHEMAADDIN.ADD_SCHEMA_BROWSE", "\u700F\u89BD(&B)..."},
    {"SCHEMAADDIN.ADD_SCHEMA_EXTLABEL",
     "\u6A94\u6848\u985E\u578B\u64F4\u5145\u5957\u4EF6(&E):"},
    {"SCHEMAADDIN.ERROR_LOADING_MSG",
     "\u9A57\u8B49\u60A8\u7684\u7DB1\u8981\u6642\u767C\u751F\u4E0B\u5217\u932F\u8AA4(&E):"},
    {"SCHEMAADDIN.ERROR_LOADING_TITLE",
     "\u65B0\u589E\u7DB1\u8981\u932F\u8AA4"},
    {"SCHEMAADDIN.UNLOAD_LABEL",
     "\u6E05\u9664\u672C\u6A5F\u7DB1\u8981\u5FEB\u53D6(&C)"},
    {"SCHEMAADDIN.ERROR_NO_NAMESPACE",
     "\u60A8\u5FC5\u9808\u5728\u7DB1\u8981\u5143\u7D20\u6307\u5B9A\u4E00\u500B targetNamespace \u5C6C\u6027.\n{0} \u5C07\u6703\u958B\u555F\u300CXML \u7DB1\u8981\u300D\u4F9B\u60A8\u66F4\u6B63."},
    {"SCHEMAADDIN.IGNORE_ERROR",
     "\u5FFD\u7565\u932F\u8AA4\u4E26\u7E7C\u7E8C\u8A3B\u518A(&I) "},
    {"SCHEMAADDIN.EDIT_FILE",
     "\u7565\u904E\u8A3B\u518A\u4E26\u4F7F\u7528 {0} \u958B\u555F(&S)"},
    {"SCHEMAADDIN.EDIT_LABEL", "\u7DE8\u8F2F(&E)..."},
    {"SCHEMAADDIN.EDIT_SCHEMA_TITLE", "\u7DE8\u8F2F\u6A94\u6848\u985E\u578B\u7684\u7DB1\u8981"},
    {"SCHEMAADDIN.EDIT_SCHEMA_LABEL",
     "\u7DE8\u8F2F\u5148\u524D\u5F9E\u6A94\u6848\u7CFB\u7D71\u6216 URL \u8A3B\u518A\u7684\u7DB1\u8981(&D):"},
    {"SCHEMAADDIN.ERROR_EDITING_TITLE", "\u7DE8\u8F2F\u7DB1\u8981\u932F\u8AA4"},
    {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL", "\u4E00\u5F8B\u8F09\u5165\u9060\u7AEF\u7DB1\u8981(&R)"},
    {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL", "\u552F\u6709\u7576\u60A8\u7684\u74B0\u5883\u4E0D\u8981\u6C42\u8F09\u5165\u6548\u80FD\u6642\u624D\u5EFA\u8B70. "},
    {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP", "\u5DF2\u505C\u7528, \u56E0\u70BA\u4F7F\u7528\u8005\u4F7F\u7528\u547D\u4EE4\u884C\u9078\u9805\u91DD\u5C0D\u555F\u52D5\u6307\u5B9A\u6B64\u7CFB\u7D71\u7279\u6027."},
    {"SCHEMAADDIN.ADD_SCHEMA_TIP", "\u8A3B\u518A\u6A94\u6848\u985E\u578B\u7DB1\u8981"},
    {"SCHEMAADDIN.EDIT_SCHEMA_TIP", "\u7DE8\u8F2F\u6A94\u6848\u985E\u578B\u7684\u7DB1\u8981"},
    {"SCHEMAADDIN.REMOVE_SCHEMA_TIP", "\u79FB\u9664\u6A94\u6848\u985E\u578B\u7DB1\u8981"},
    {"SCHEMAADDIN.IOERROR",
     "{0} \u7121\u6CD5\u5B58\u53D6 \"{1}\". \u8ACB\u8F38\u5165\u5176\u4ED6 URL."},
    {"SCHEMAADDIN.EDITERROR",
     "{0} \u7121\u6CD5\u958B\u555F \"{1}\" \u9032\u884C\u7DE8\u8F2F."},
    {"SCHEMAWIZ.SHORT_LABEL", "XML \u7DB1\u8981\u4E2D\u7684 XML \u6587\u4EF6"},
    {"SCHEMAWIZ.LONG_LABEL",
     "\u958B\u555F\u300C\u5F9E XML \u7DB1\u8981\u5EFA\u7ACB XML \u6587\u4EF6\u300D\u7CBE\u9748, \u60A8\u53EF\u4EE5\u4F7F\u7528\u6B64\u7CBE\u9748\u9078\u64C7\u8981\u7528\u4F86\u7522\u751F XML \u6A94\u6848\u7684 XML \u7DB1\u8981.\n\n\u82E5\u8981\u555F\u7528\u6B64\u9078\u9805, \u60A8\u5FC5\u9808\u5728\u61C9\u7528\u7A0B\u5F0F\u5C0E\u89BD\u5668\u4E2D\u9078\u53D6\u4E00\u500B\u5C08\u6848\u6216\u5C08\u6848\u4E2D\u7684\u6A94\u6848."},
    {"XMLADDIN.OPTIONS_NAME", "XML"},
    {"XMLADDIN.XML_DOCUMENT", "XML \u6587\u4EF6"},
    {"METADATA_EDITOR_DOCUMENTINFO", "XML \u7DE8\u8F2F\u5668\u67B6\u69CB\u63CF\u8FF0\u8CC7\u6599"},
    {"XML_TECH", "XML"},
    {"XML_TECH_DESC",
     "\u53EF\u5EF6\u4F38\u6A19\u8A18\u8A9E\u8A00 (XML) \u63D0\u4F9B\u53EF\u63CF\u8FF0\u53CA\u5EFA\u69CB\u7368\u7ACB\u65BC" +
     "\u61C9\u7528\u7A0B\u5F0F\u908F\u8F2F\u4E4B\u8CC7\u6599\u7684\u8A9E\u6CD5, \u4E26\u4E14\u5EE3\u6CDB\u61C9\u7528\u65BC Web \u6280\u8853\u4E2D."},
    {"CONTEXTMENU.GENERATE", "\u7522\u751F(&G)"},
    {"CONTEXTMENU.GENERATE_XMLDOC", "XML \u6587\u4EF6..."},
  };

  /**
   * Field names follow one rule: the dot in the key becomes an underscore, so
   * "SCHEMAADDIN.INVALID_URL" becomes SCHEMAADDIN_INVALID_URL. Renaming a key in contents without
   * changing its constant the same way makes getString through the constant throw
   * MissingResourceException, unless a parent bundle still has that key.
   */
  public static final String SCHEMAADDIN_INVALID_URL = "SCHEMAADDIN.INVALID_URL";
  public static final String SCHEMAADDIN_SETTING_NAME = "SCHEMAADDIN.SETTING_NAME";
  /**
   * The message for this key contains a {0} placeholder, so its text stays a pattern until a
   * caller substitutes an argument, for example with MessageFormat.
   */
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
  /**
   * This message holds both a {0} placeholder and an embedded \n, so it spans two lines once
   * displayed and formatted.
   */
  public static final String SCHEMAADDIN_ERROR_NO_NAMESPACE = "SCHEMAADDIN.ERROR_NO_NAMESPACE";
  /**
   * The value for this key ends with a trailing space; the bundle returns whitespace verbatim, so
   * any trimming is left to the caller.
   */
  public static final String SCHEMAADDIN_IGNORE_ERROR = "SCHEMAADDIN.IGNORE_ERROR";
  /**
   * Like the namespace error, this message takes one {0} argument inside its text.
   */
  public static final String SCHEMAADDIN_EDIT_FILE = "SCHEMAADDIN.EDIT_FILE";
  public static final String SCHEMAADDIN_EDIT_LABEL = "SCHEMAADDIN.EDIT_LABEL";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_TITLE = "SCHEMAADDIN.EDIT_SCHEMA_TITLE";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_LABEL = "SCHEMAADDIN.EDIT_SCHEMA_LABEL";
  public static final String SCHEMAADDIN_ERROR_EDITING_TITLE = "SCHEMAADDIN.ERROR_EDITING_TITLE";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_LABEL = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL";
  /**
   * This value also ends with a space after its final period, kept exactly as written.
   */
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_TOOLTIP = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP";
  public static final String SCHEMAADDIN_ADD_SCHEMA_TIP = "SCHEMAADDIN.ADD_SCHEMA_TIP";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_TIP = "SCHEMAADDIN.EDIT_SCHEMA_TIP";
  public static final String SCHEMAADDIN_REMOVE_SCHEMA_TIP = "SCHEMAADDIN.REMOVE_SCHEMA_TIP";
  /**
   * This message takes two arguments, {0} and {1}, with {1} wrapped in escaped double quotes
   * inside the Java literal. A caller passing only one argument leaves {1} unreplaced when the
   * text goes through MessageFormat.
   */
  public static final String SCHEMAADDIN_IOERROR = "SCHEMAADDIN.IOERROR";
  /**
   * Same two-argument pattern as the I/O error above: {0} first, then a quoted {1}.
   */
  public static final String SCHEMAADDIN_EDITERROR = "SCHEMAADDIN.EDITERROR";
  public static final String SCHEMAWIZ_SHORT_LABEL = "SCHEMAWIZ.SHORT_LABEL";
  /**
   * The message for this key contains \n\n, which yields a blank line between its two parts
   * wherever line breaks are honored.
   */
  public static final String SCHEMAWIZ_LONG_LABEL = "SCHEMAWIZ.LONG_LABEL";
  public static final String XMLADDIN_OPTIONS_NAME = "XMLADDIN.OPTIONS_NAME";
  public static final String XMLADDIN_XML_DOCUMENT = "XMLADDIN.XML_DOCUMENT";
  /**
   * This key and the next two have no dotted prefix, so each field name equals its key exactly.
   */
  public static final String METADATA_EDITOR_DOCUMENTINFO = "METADATA_EDITOR_DOCUMENTINFO";
  public static final String XML_TECH = "XML_TECH";
  /**
   * The value for this key is written as two literals joined with +. Java folds them into one
   * compile-time constant string, so the split has no effect on the text returned.
   */
  public static final String XML_TECH_DESC = "XML_TECH_DESC";
  public static final String CONTEXTMENU_GENERATE = "CONTEXTMENU.GENERATE";
  /**
   * The array is static and built once per class load; adding an entry means adding its row to
   * contents and, if callers should use it by name, a matching constant here.
   */
  public static final String CONTEXTMENU_GENERATE_XMLDOC = "CONTEXTMENU.GENERATE_XMLDOC";
}
