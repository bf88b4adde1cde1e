/*
 * Holds a fixed table of localized UI strings keyed by dotted identifiers, as a ListResourceBundle
 * that ResourceBundle.getBundle selects for the zh_CN locale under its base name. The contents
 * array pairs each key with its text. getContents hands that array to the bundle machinery, which
 * reads it on the first lookup. The public String constants repeat each key so callers need not
 * type the literal, and their values must stay equal to the keys in the array. Keys absent here
 * are looked up in any parent bundle that getBundle attached.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the implicit one, because
 * getBundle instantiates it reflectively by class name; renaming the class or moving its package
 * breaks that lookup for this locale.
 */
public class SchemaBundle_zh_CN extends ListResourceBundle {

  /**
   * Returns the shared static array itself on each call, and ListResourceBundle builds its lookup
   * map from it once. A null key or value in any row makes that build throw NullPointerException.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
    
  /**
   * Each row is a two-element pair of key then value. Values are plain strings, so getString
   * returns them as written, with placeholders such as {0} and {1} left unfilled until a caller
   * formats them, for example with java.text.MessageFormat. The ampersand markers inside labels
   * are stored as part of the text.
   */
  static final Object[][] contents = 
  {
        {"SCHEMAADDIN.INVALID_URL", 
            "\u8BF7\u8F93\u5165\u6709\u6548\u7684 URL \u6216\u6587\u4EF6\u540D"},
        // SCHEMAADDIN Settings
        {"SCHEMAADDIN.SETTING_NAME", "XML \u65B9\u6848"},
        {"SCHEMAADDIN.EXT_DESCRIPTION", "{0} \u4E2A\u6587\u4EF6"},
        
        // Optionspage
        {"SCHEMAADDIN.OPTIONS_JDEV_LABEL", 
            "\u7CFB\u7EDF XML \u7F16\u8F91\u65B9\u6848(&Y):"}, 
        {"SCHEMAADDIN.OPTIONS_USER_LABEL", 
            "\u7528\u6237 XML \u7F16\u8F91\u65B9\u6848(&U):"},
        {"SCHEMAADDIN.ADD_LABEL", "\u6DFB\u52A0(&A)..."},
        {"SCHEMAADDIN.REMOVE_LABEL", "\u5220\u9664(&R)"},
        {"SCHEMAADDIN.EXTENSION_HEADER", "\u6269\u5C55"},
        {"SCHEMAADDIN.LOCATION_HEADER", "\u4F4D\u7F6E"},

        // AddXXXSchemaAction
        {"SCHEMAADDIN.ADD_SCHEMA_TITLE", 
            "\u9488\u5BF9\u6587\u4EF6\u7C7B\u578B\u6CE8\u518C\u65B9\u6848"},
        {"SCHEMAADDIN.ADD_SCHEMA_LABEL", 
            "\u4ECE\u6587\u4EF6\u7CFB\u7EDF\u6216 URL \u6DFB\u52A0\u65B9\u6848(&A): "},
        {"SCHEMAADDIN.ADD_SCHEMA_BROWSE", 
            "\u6D4F\u89C8(&B)..."},
        {"SCHEMAADDIN.ADD_SCHEMA_EXTLABEL", 
            "\u6587\u4EF6\u7C7B\u578B\u7684\u6269\u5C55(&E):"},
        {"SCHEMAADDIN.ERROR_LOADING_MSG", 
            "\u9A8C\u8BC1\u60A8\u7684\u65B9\u6848\u65F6\u51FA\u73B0\u4EE5\u4E0B\u9519\u8BEF(&E):"},
        {"SCHEMAADDIN.ERROR_LOADING_TITLE", 
            "\u6DFB\u52A0\u65B9\u6848\u9519\u8BEF"},
        {"SCHEMAADDIN.UNLOAD_LABEL", 
            "\u6E05\u9664\u672C\u5730\u65B9\u6848\u9AD8\u901F\u7F13\u5B58(&C)"},
        {"SCHEMAADDIN.ERROR_NO_NAMESPACE", 
            "\u5FC5\u987B\u5728\u65B9\u6848\u5143\u7D20\u4E0A\u6307\u5B9A targetNamespace \u5C5E\u6027\u3002\n{0}\u5C06\u4E3A\u60A8\u6253\u5F00 XML \u65B9\u6848\u4EE5\u66F4\u6B63\u6B64\u95EE\u9898\u3002"},
        {"SCHEMAADDIN.IGNORE_ERROR", 
            "\u5FFD\u7565\u9519\u8BEF\u5E76\u7EE7\u7EED\u6CE8\u518C(&I)"},
        {"SCHEMAADDIN.EDIT_FILE", 
            "\u8DF3\u8FC7\u6CE8\u518C\u5E76\u4F7F\u7528{0}\u6253\u5F00(&S)"},

        // EditXXXSchema Action
        {"SCHEMAADDIN.EDIT_LABEL", "\u7F16\u8F91(&E)..."},
        {"SCHEMAADDIN.EDIT_SCHEMA_TITLE", 
            "\u9488\u5BF9\u6587\u4EF6\u7C7B\u578B\u7F16\u8F91\u65B9\u6848"},
        {"SCHEMAADDIN.EDIT_SCHEMA_LABEL", 
            "\u7F16\u8F91\u4EE5\u524D\u4ECE\u6587\u4EF6\u7CFB\u7EDF\u6216 URL \u6CE8\u518C\u7684\u65B9\u6848(&D):"},
        {"SCHEMAADDIN.ERROR_EDITING_TITLE", 
            "\u7F16\u8F91\u65B9\u6848\u9519\u8BEF"},        
        
        // EditXXXSchema Warning Bar
        {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL",
            "\u59CB\u7EC8\u52A0\u8F7D\u8FDC\u7A0B\u65B9\u6848(&R)"},
        {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL",
            "\u4EC5\u5F53\u60A8\u7684\u73AF\u5883\u4E0D\u5B58\u5728\u52A0\u8F7D\u6027\u80FD\u95EE\u9898\u65F6, \u624D\u63A8\u8350\u4F7F\u7528\u6B64\u9009\u9879\u3002"},
        {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP", 
            "\u7531\u4E8E\u542F\u52A8\u65F6\u7528\u6237\u4F7F\u7528\u547D\u4EE4\u884C\u9009\u9879\u6307\u5B9A\u4E86\u6B64\u7CFB\u7EDF\u5C5E\u6027, \u5DF2\u7981\u7528\u6B64\u9009\u9879\u3002"},

        // Tooltips
        {"SCHEMAADDIN.ADD_SCHEMA_TIP", 
            "\u9488\u5BF9\u6587\u4EF6\u7C7B\u578B\u6CE8\u518C\u65B9\u6848"},
        {"SCHEMAADDIN.EDIT_SCHEMA_TIP", 
            "\u9488\u5BF9\u6587\u4EF6\u7C7B\u578B\u7F16\u8F91\u65B9\u6848"},
        {"SCHEMAADDIN.REMOVE_SCHEMA_TIP", 
            "\u5220\u9664\u6587\u4EF6\u7C7B\u578B\u7684\u65B9\u6848"},

        // action Messages
        {"SCHEMAADDIN.IOERROR",
            "{0}\u65E0\u6CD5\u8BBF\u95EE \"{1}\"\u3002\u8BF7\u8F93\u5165\u5176\u4ED6 URL\u3002"},
        {"SCHEMAADDIN.EDITERROR",
            "{0}\u65E0\u6CD5\u6253\u5F00 \"{1}\" \u4EE5\u8FDB\u884C\u7F16\u8F91\u3002"},

        // XML Schemawizard
        {"SCHEMAWIZ.SHORT_LABEL", "\u57FA\u4E8E XML \u65B9\u6848\u7684 XML \u6587\u6863"},
        {"SCHEMAWIZ.LONG_LABEL", 
         "\u6253\u5F00\u201C\u4ECE XML \u65B9\u6848\u521B\u5EFA XML \u6587\u6863\u201D\u5411\u5BFC, \u60A8\u53EF\u4EE5\u5728\u5176\u4E2D\u9009\u62E9\u7528\u4E8E\u751F\u6210 XML \u6587\u4EF6\u7684 XML \u65B9\u6848\u3002\n\n\u8981\u542F\u7528\u6B64\u9009\u9879, \u5FC5\u987B\u5728\u5E94\u7528\u7A0B\u5E8F\u5BFC\u822A\u5668\u4E2D\u9009\u62E9\u4E00\u4E2A\u9879\u76EE\u6216\u9879\u76EE\u4E2D\u7684\u6587\u4EF6\u3002"},
        
        // XMLV2Addin
        {"XMLADDIN.OPTIONS_NAME", "XML"},
        {"XMLADDIN.XML_DOCUMENT", "XML \u6587\u6863"},
        {"METADATA_EDITOR_DOCUMENTINFO", "XML \u7F16\u8F91\u5668\u6846\u67B6\u5143\u6570\u636E"},
        {"XML_TECH", "XML"},
        {"XML_TECH_DESC", 
         "\u53EF\u6269\u5C55\u6807\u8BB0\u8BED\u8A00 (XML) \u63D0\u4F9B\u7528\u4E8E\u63CF\u8FF0\u548C\u7EC4\u7EC7\u4E0E\u5E94\u7528\u7A0B\u5E8F\u903B\u8F91\u65E0\u5173\u7684\u6570\u636E\u7684\u8BED\u6CD5, \u8BE5\u8BED\u8A00\u5728\u57FA\u4E8E Web \u7684\u6280\u672F\u4E2D\u5E7F\u6CDB\u4F7F\u7528\u3002"},       

        // menu items
        {"CONTEXTMENU.GENERATE", "\u751F\u6210(&G)"},
        {"CONTEXTMENU.GENERATE_XMLDOC", "XML \u6587\u6863..."},

    };

  
    /**
     * Each constant's name is its key with the dot replaced by an underscore, for example
     * "SCHEMAADDIN.INVALID_URL" becomes SCHEMAADDIN_INVALID_URL. If a constant's value differs
     * from the key in contents, getString throws MissingResourceException unless a parent bundle
     * holds that key.
     */
    public static final String SCHEMAADDIN_INVALID_URL = "SCHEMAADDIN.INVALID_URL";
        // SCHEMAADDIN Settings
    public static final String SCHEMAADDIN_SETTING_NAME = "SCHEMAADDIN.SETTING_NAME";
    /**
     * Its text begins with the {0} placeholder, so it needs one argument when formatted; read
     * unformatted, the braces appear literally.
     */
    public static final String SCHEMAADDIN_EXT_DESCRIPTION = "SCHEMAADDIN.EXT_DESCRIPTION";
    
    // Optionspage
    public static final String SCHEMAADDIN_OPTIONS_JDEV_LABEL = "SCHEMAADDIN.OPTIONS_JDEV_LABEL";
    public static final String SCHEMAADDIN_OPTIONS_USER_LABEL = "SCHEMAADDIN.OPTIONS_USER_LABEL";
    public static final String SCHEMAADDIN_ADD_LABEL = "SCHEMAADDIN.ADD_LABEL";
    public static final String SCHEMAADDIN_REMOVE_LABEL = "SCHEMAADDIN.REMOVE_LABEL";
    public static final String SCHEMAADDIN_EXTENSION_HEADER = "SCHEMAADDIN.EXTENSION_HEADER";
    public static final String SCHEMAADDIN_LOCATION_HEADER = "SCHEMAADDIN.LOCATION_HEADER";

    // AddXXXSchemaAction
    public static final String SCHEMAADDIN_ADD_SCHEMA_TITLE = "SCHEMAADDIN.ADD_SCHEMA_TITLE";
    public static final String SCHEMAADDIN_ADD_SCHEMA_LABEL = "SCHEMAADDIN.ADD_SCHEMA_LABEL";
    public static final String SCHEMAADDIN_ADD_SCHEMA_BROWSE = "SCHEMAADDIN.ADD_SCHEMA_BROWSE";
    public static final String SCHEMAADDIN_ADD_SCHEMA_EXTLABEL = "SCHEMAADDIN.ADD_SCHEMA_EXTLABEL";
    public static final String SCHEMAADDIN_ERROR_LOADING_MSG = "SCHEMAADDIN.ERROR_LOADING_MSG";
    public static final String SCHEMAADDIN_ERROR_LOADING_TITLE = "SCHEMAADDIN.ERROR_LOADING_TITLE";
    public static final String SCHEMAADDIN_UNLOAD_LABEL = "SCHEMAADDIN.UNLOAD_LABEL";
    /**
     * Needs one argument for its {0} placeholder and carries an embedded \n line break inside the
     * value.
     */
    public static final String SCHEMAADDIN_ERROR_NO_NAMESPACE = "SCHEMAADDIN.ERROR_NO_NAMESPACE";
    public static final String SCHEMAADDIN_IGNORE_ERROR = "SCHEMAADDIN.IGNORE_ERROR";
    /**
     * Needs one argument for its {0} placeholder, like SCHEMAADDIN_ERROR_NO_NAMESPACE above.
     */
    public static final String SCHEMAADDIN_EDIT_FILE = "SCHEMAADDIN.EDIT_FILE";

    // EditXXXSchema Action
    public static final String SCHEMAADDIN_EDIT_LABEL = "SCHEMAADDIN.EDIT_LABEL";
    public static final String SCHEMAADDIN_EDIT_SCHEMA_TITLE = "SCHEMAADDIN.EDIT_SCHEMA_TITLE";
    public static final String SCHEMAADDIN_EDIT_SCHEMA_LABEL = "SCHEMAADDIN.EDIT_SCHEMA_LABEL";
    public static final String SCHEMAADDIN_ERROR_EDITING_TITLE = "SCHEMAADDIN.ERROR_EDITING_TITLE";
    
    // EditXXXSchema Warning Bar
    public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_LABEL = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL";
    /**
     * Together with the label above and the tooltip below, these keys form one group in contents.
     * Renaming any of them means changing both the array row and its constant.
     */
    public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL";
    public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_TOOLTIP = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP";

    // Tooltips
    public static final String SCHEMAADDIN_ADD_SCHEMA_TIP = "SCHEMAADDIN.ADD_SCHEMA_TIP";
    /**
     * The add and edit tip entries store the same escaped text as SCHEMAADDIN_ADD_SCHEMA_TITLE and
     * SCHEMAADDIN_EDIT_SCHEMA_TITLE, but under separate keys, so editing one value leaves its twin
     * unchanged.
     */
    public static final String SCHEMAADDIN_EDIT_SCHEMA_TIP = "SCHEMAADDIN.EDIT_SCHEMA_TIP";
    public static final String SCHEMAADDIN_REMOVE_SCHEMA_TIP = "SCHEMAADDIN.REMOVE_SCHEMA_TIP";

    // Action messages
    public static final String SCHEMAADDIN_IOERROR = "SCHEMAADDIN.IOERROR";
    /**
     * This message and SCHEMAADDIN_IOERROR above each take two arguments, {0} then {1}, with {1}
     * wrapped in double quotes inside the text. Double quotes are not special to MessageFormat, so
     * they print as written; a single quote there would instead start quoted literal text and hide
     * the placeholder.
     */
    public static final String SCHEMAADDIN_EDITERROR = "SCHEMAADDIN.EDITERROR";

    // XML Schemawizard
    public static final String SCHEMAWIZ_SHORT_LABEL = "SCHEMAWIZ.SHORT_LABEL";
    /**
     * Its value spans several lines through embedded \n characters, with a blank line between its
     * two parts.
     */
    public static final String SCHEMAWIZ_LONG_LABEL = "SCHEMAWIZ.LONG_LABEL";
    
    // XMLV2 Addin
    public static final String XMLADDIN_OPTIONS_NAME = "XMLADDIN.OPTIONS_NAME";
    public static final String XMLADDIN_XML_DOCUMENT = "XMLADDIN.XML_DOCUMENT";    
    /**
     * This key and the two below it have no dotted prefix, so their constants repeat the key text
     * unchanged.
     */
    public static final String METADATA_EDITOR_DOCUMENTINFO = "METADATA_EDITOR_DOCUMENTINFO";    
    public static final String XML_TECH = "XML_TECH";    
    public static final String XML_TECH_DESC = "XML_TECH_DESC";    
    
    // Context Menu
    public static final String CONTEXTMENU_GENERATE = "CONTEXTMENU.GENERATE";    
    /**
     * Last constant. Adding an entry means adding a pair to contents and, to follow the pattern, a
     * constant here whose value equals the new key.
     */
    public static final String CONTEXTMENU_GENERATE_XMLDOC = "CONTEXTMENU.GENERATE_XMLDOC";
}
