/*
 * Supplies the Simplified Chinese (China) text for a schema-based XML document wizard as a
 * ListResourceBundle. ResourceBundle.getBundle chooses this class by its _zh_CN suffix, creates an
 * instance, and on first lookup reads the key/value pairs that getContents returns. The String
 * constants below repeat each key, so callers can name a key without typing its literal. Each
 * constant and its array row must match exactly, or the lookup fails.
 */
package oracle.bali.xml.addin.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Class wrapper for Schema-based Wizard Bundle
 */
public class SchemaBasedWizardBundle_zh_CN extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes reflectively, so this public no-argument
   * constructor must stay. It needs no setup because all text lives in the static array.
   */
  public SchemaBasedWizardBundle_zh_CN()
  {
  }

  /**
   * ListResourceBundle calls this the first time the bundle is queried and loads the pairs into
   * its own lookup map. Later lookups use that map, not the array.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this bundle reads
    // the same rows.
    return contents;
  }

  /**
   * Each row is a two-element key/value pair. A null key or value makes ListResourceBundle throw
   * NullPointerException when it loads the table. If a key appears twice, the later row replaces
   * the earlier one. Keys missing here fall back to a parent bundle for a less specific locale, if
   * one exists.
   */
  static final Object contents[][] =
  {
    { "SCHEMAWIZ.TITLE", "从 XML 方案创建 XML 文档" },
    { "SCHEMAWIZ.FINISH_TEXT", "当单击“完成”时, 新的 XML 文档将添加到您的项目中。" },
    { "SCHEMAWIZ.FINISH", "完成" },
    { "SCHEMAWIZ.FINISH_TITLE", "您已经完成了对 XML 文档的描述。" },
    { "SCHEMAWIZ.WIZARD_DESC", "此向导将在创建基于 XML 方案的新 XML 文档时提供帮助。\n\n单击“下一步”以继续。" },
    { "SCHEMAWIZ.WELCOME_TEXT", "欢迎使用“从 XML 方案创建 XML 文档”向导" },
    { "SCHEMAWIZ.SHORT_LABEL", "基于 XML 方案的 XML 文档" },
    { "SCHEMAWIZ.WELCOME", "欢迎使用" },
    { "SCHEMAWIZ.LONG_LABEL", "打开“从 XML 方案创建 XML 文档”向导, 您可以在其中选择用于生成 XML 文件的 XML 方案。\n\n要启用此选项, 必须在应用程序导航器中选择一个项目或项目中的文件。" },
    { "SCHEMAWIZ.FILE_TITLE", "文件位置" },
    { "SCHEMAWIZ.FILE_CREATION_DESC", "选择要创建的文件。" },
    { "SCHEMAWIZ.XML_FILE", "XML 文件(&X):" },
    { "SCHEMAWIZ.XML_DIRECTORY", "目录(&D):" },
    { "SCHEMAWIZ.BROWSE", "浏览(&R)..." },
    { "SCHEMAWIZ.BROWSE_2", "浏览(&W)..." },
    { "SCHEMAWIZ.SELECT_SCHEMA_DESC", "可以选择要使用的方案, 或者从已通过 JDeveloper 首选项注册的方案中选择一个。" },
    { "SCHEMAWIZ.SCHEMA_LOCATION", "方案位置(&C):" },
    { "SCHEMAWIZ.USE_PREREG", "使用已注册的方案(&G)" },
    { "SCHEMAWIZ.USE_FS", "使用文件系统方案(&F)" },
    { "SCHEMAWIZ.CUSTOMIZER_TITLE", "选项" },
    { "SCHEMAWIZ.CUSTOMIZER_INSTR", "选择要在构建实例文档时使用的顶级名称空间以及起始根元素。可以修改其他选项以更改实例文档的创建方式。" },
    { "SCHEMAWIZ.TARGET_NAMESPACE", "目标名称空间(&T):" },
    { "SCHEMAWIZ.ROOT_ELEMENT", "根元素(&R):" },
    { "SCHEMAWIZ.DEPTH", "深度(&D):" },
    { "SCHEMAWIZ.GENERATE_REQUIRED", "只生成必需的元素(&G)" },

    { "SCHEMAWIZ.ERROR_FILENAME", "文件名中出错" },
    { "SCHEMAWIZ.ERROR_FILENAME_DESC", "文件名或目录无效。" },
    { "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS", "文件名已存在" },
    { "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION", "由于发生安全异常错误, 因此无法覆盖" },
    { "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED", "由于文件无法删除, 因此无法覆盖" },
    { "SCHEMAWIZ.ERROR_SCHEMA", "加载方案时出错" },
    { "SCHEMAWIZ.ERROR_SCHEMA_LOC", "方案位置中出错" },
    { "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST", "方案文件不存在。" },
    { "SCHEMAWIZ.ERROR_SCHEMA_INVALID", "方案无效。" },
    { "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID", "文件名无效或不存在。" },
    { "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID", "无法加载内置语法。" },

    { "SCHEMAWIZ.FILE_EXTENSION", "方案文件 (*.xsd)" },
    { "SCHEMAWIZ.ENCODING", "编码:" },
    { "SCHEMAWIZ.DEFAULT_ENCODING", "JDeveloper 默认编码 ({0})(&J)" },


    // Errors
    { "SCHEMAWIZ.ERROR_CREATING_TITLE", "已中止从 XML 方案创建 XML 文档" },
    { "SCHEMAWIZ.ERROR_CREATING_MESSAGE", "无法成功完成从 XML 方案创建 XML 文档。请确保源方案有效, 并且您对输出目录具有写入权限。" },
    { "SCHEMAWIZ.ERROR_LOADING_TITLE", "从 XML 方案创建文档时出错" },
    { "SCHEMAWIZ.IGNORE_ERROR", "忽略错误并继续从 XML 方案创建文档(&I)" },
    { "SCHEMAWIZ.EDIT_FILE", "跳过创建文档并使用 JDeveloper 打开方案(&S)" },
    {"SCHEMAWIZ.XML_FILE_TITLE", "XML 文件"}
    // END OF MATERIAL TO LOCALIZE
  };

  /**
   * Each constant's value equals a key in the contents array. Renaming one side without the other
   * makes getString throw MissingResourceException, unless a parent bundle holds that key.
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

  /**
   * These keys map to error text about invalid file names, files that cannot be overwritten, and
   * schemas that cannot be loaded. They follow the same one-to-one rule with the array as the
   * constants above.
   */
  public static final String SCHEMAWIZ_ERROR_FILENAME = "SCHEMAWIZ.ERROR_FILENAME";
  public static final String SCHEMAWIZ_ERROR_FILENAME_DESC = "SCHEMAWIZ.ERROR_FILENAME_DESC";
  public static final String SCHEMAWIZ_ERROR_FILENAME_ALREADY_EXISTS = "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_SECURITY_EXCEPTION = "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_DELETE_FAILED = "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED";
  public static final String SCHEMAWIZ_ERROR_SCHEMA = "SCHEMAWIZ.ERROR_SCHEMA";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_LOC = "SCHEMAWIZ.ERROR_SCHEMA_LOC";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILE_NO_EXIST = "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILENAME_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_BUILT_IN_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID";

  public static final String SCHEMAWIZ_FILE_EXTENSION = "SCHEMAWIZ.FILE_EXTENSION";
  public static final String SCHEMAWIZ_ENCODING = "SCHEMAWIZ.ENCODING";
  /**
   * The matching value holds a {0} placeholder, and the bundle returns it unformatted. The caller
   * must fill it in, for example with MessageFormat.format(text, name), which turns "…({0})…" into
   * "…(UTF-8)…" when name is "UTF-8".
   */
  public static final String SCHEMAWIZ_DEFAULT_ENCODING = "SCHEMAWIZ.DEFAULT_ENCODING";

  // Errors
  public static final String SCHEMAWIZ_ERROR_CREATING_TITLE = "SCHEMAWIZ.ERROR_CREATING_TITLE";
  /**
   * Its value is two full sentences rather than a short label. Reword only the value and leave the
   * key unchanged, because the key is the only link between callers and this text.
   */
  public static final String SCHEMAWIZ_ERROR_CREATING_MESSAGE = "SCHEMAWIZ.ERROR_CREATING_MESSAGE";
  public static final String SCHEMAWIZ_ERROR_LOADING_TITLE = "SCHEMAWIZ.ERROR_LOADING_TITLE";
  public static final String SCHEMAWIZ_IGNORE_ERROR = "SCHEMAWIZ.IGNORE_ERROR";
  public static final String SCHEMAWIZ_EDIT_FILE = "SCHEMAWIZ.EDIT_FILE";

  /**
   * This key's array row comes last, after the error rows. Order in the array and among these
   * constants does not matter, because lookup goes by key alone.
   */
  public static final String SCHEMAWIZ_XML_FILE_TITLE = "SCHEMAWIZ.XML_FILE_TITLE";


}
