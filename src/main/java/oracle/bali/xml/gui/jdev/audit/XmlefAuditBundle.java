/*
 * Supplies the English text for the XML reference audit rules and lets callers look up and format
 * that text by key. The static getBundle resolves a ResourceBundle by this class's base name and
 * caches it, so a locale-specific subclass such as the German one is chosen through the standard
 * ResourceBundle lookup. get, res and format all read through that one cached bundle. The contents
 * table pairs each key with its text, and the String constants repeat those keys so callers need
 * not type literals. A key must be spelled the same in the table, the constants and every
 * localized table, or lookups in that language fall back to this table or fail.
 */
package oracle.bali.xml.gui.jdev.audit;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Localizable resources for oracle.bali.xml.gui.jdev.audit.
 */
public class XmlefAuditBundle extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates this class by reflection, so it needs this public no-argument
   * constructor.
   */
  public XmlefAuditBundle()
  {
    super();
  }

  /**
   * Returns the shared bundle, loading it on the first call for whatever the JVM default locale is
   * at that moment; from then on the cached instance is returned, so a later change of default
   * locale does not switch the language.
   */
  public static final ResourceBundle getBundle()
  {
    // A null instance means no lookup has succeeded yet; if getBundle throws
    // MissingResourceException, instance stays null and the next call tries again.
    if (instance == null)
    {
      // The base name must equal this class's fully qualified name; with a German default locale
      // it resolves to XmlefAuditBundle_de, with English to XmlefAuditBundle_en, and a locale with
      // no matching class ends at this base class.
      instance = ResourceBundle.getBundle("oracle.bali.xml.gui.jdev.audit.XmlefAuditBundle");
    }

    return instance;
  }
  
  /**
   * Reads the text for a key from the cached bundle; an unknown key raises
   * MissingResourceException rather than returning null, and a key absent only from a localized
   * table is served from this table through the parent chain.
   */
  public static String get(String key)
  {
    return getBundle().getString(key);
  }
  
  /**
   * Alias for get, giving the same text for the same key.
   */
  public static String res(String key)
  {
    return get(key);
  }
  
  /**
   * Fetches the pattern for a key and fills its numbered placeholders through MessageFormat. For
   * example, format(RULE_UNUSEDDECL_WARNING_DISPLAYTOUSER, "foo") takes the pattern Declaration
   * ''{0}'' unused, in which each doubled quote stands for one literal quote, and yields
   * Declaration 'foo' unused.
   */
  public static String format(String key, Object... arguments)
  {
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * ListResourceBundle calls this for its key/text pairs; it returns the static table itself,
   * which every instance shares.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Cached bundle, set by the first successful getBundle call and never cleared afterwards.
   */
  private static ResourceBundle instance = null;

  /**
   * Each row is a key followed by its English text. The error, warning and advisory variants of
   * the unused-declaration rule share the same wording, so changing one row leaves the other
   * severities unchanged. Rows whose text is {message} carry no fixed wording of their own.
   */
  static final Object[][] contents =
  {
      { "category.dafref.label",                  "XML References" },
      { "category.dafref.tip",                    "Reference tip" },
      { "category.dafref.description",            "Reference description" },
      { "xdf.label",                              "XML Dependency Checking" },
      { "xdf.tip",                                "Checks for unused references in XML files." },
      { "xdf.description",                        "Checks for unused references in XML file" },
      { "brokenref-error.label",                  "Reference Not Found Error" },
      { "brokenref-error.message",                "{message}" },
      { "brokenref-error.tip",                    "{message}" },
      { "brokenref-error.description",            "The referenced object has not been found." },
      { "brokenref-warning.label",                "Reference Not Found Warning" },
      { "brokenref-warning.message",              "{message}" },
      { "brokenref-warning.tip",                  "{message}" },
      { "brokenref-warning.description",          "The referenced object has not been found." },
      { "brokenref-advisory.label",               "Reference Not Found Advisory" },
      { "brokenref-advisory.message",             "{message}" },
      { "brokenref-advisory.tip",                 "{message}" },
      { "brokenref-advisory.description",         "The referenced object has not been found." },
      { "remoteref-warning.label",                "Remote Location Not Loaded Warning" },
      { "remoteref-warning.message",              "{message}" },
      { "remoteref-warning.tip",                  "{message}" },
      { "remoteref-warning.description",          "The remote location has not been loaded" },
      { "load-remoteref-transform.tip",           "Load remote location" },
      { "load-remoteref-transform.label",         "Load remote location" },
      { "remoteref-reload-warning.label",         "Remote Location Not Found Warning" },
      { "remoteref-reload-warning.message",       "{message}" },
      { "remoteref-reload-warning.tip",           "{message}" },
      { "remoteref-reload-warning.description",   "Remote location not found" },
      { "reload-remoteref-transform.tip",         "Reload remote location" },
      { "reload-remoteref-transform.label",       "Reload remote location" },
      { "rule.unuseddecl-error.label",            "Declaration Unused" },
      { "rule.unuseddecl-error.message",          "Declaration unused" },
      { "rule.unuseddecl-error.tip",              "Declaration unused" },
      { "rule.unuseddecl-error.description",      "Declaration unused" },
      { "rule.unuseddecl-error.displayToUser",    "Declaration ''{0}'' unused" },
      { "rule.unuseddecl-warning.label",          "Declaration Unused" },
      { "rule.unuseddecl-warning.message",        "Declaration unused" },
      { "rule.unuseddecl-warning.tip",            "Declaration unused" },
      { "rule.unuseddecl-warning.description",    "Declaration unused" },
      { "rule.unuseddecl-warning.displayToUser",  "Declaration ''{0}'' unused" },
      { "rule.unuseddecl-advisory.label",         "Declaration Unused" },
      { "rule.unuseddecl-advisory.message",       "Declaration unused" },
      { "rule.unuseddecl-advisory.tip",           "Declaration unused" },
      { "rule.unuseddecl-advisory.description",   "Declaration unused" },
      { "rule.unuseddecl-advisory.displayToUser", "Declaration ''{0}'' unused" },
      { "transform.remove-unused-decl.label",     "Remove Unused Declaration" },
      { "daf-dependency-description",             "cross reference for {0}" },
      { "REMOTE_LOCATION_NOT_FOUND",              "Remote location could not be found" },
      { "REMOTE_LOCATION_NOT_LOADED",             "Remote location was not loaded" },
      { "LOCAL_LOCATION_NOT_FOUND",               "Location was not found" }
  };

  /**
   * These constants match the table rows one for one and in the same order, so a new row needs a
   * matching constant here and a matching row in each localized table.
   */
  public static final String CATEGORY_DAFREF_LABEL                    = "category.dafref.label";
  public static final String CATEGORY_DAFREF_TIP                      = "category.dafref.tip";
  public static final String CATEGORY_DAFREF_DESCRIPTION              = "category.dafref.description";
  public static final String XDF_LABEL                                = "xdf.label";
  public static final String XDF_TIP                                  = "xdf.tip";
  public static final String XDF_DESCRIPTION                          = "xdf.description";
  /**
   * Keys for the three severities differ only in the -error, -warning or -advisory part before the
   * field name.
   */
  public static final String BROKENREF_ERROR_LABEL                    = "brokenref-error.label";
  public static final String BROKENREF_ERROR_MESSAGE                  = "brokenref-error.message";
  public static final String BROKENREF_ERROR_TIP                      = "brokenref-error.tip";
  public static final String BROKENREF_ERROR_DESCRIPTION              = "brokenref-error.description";
  public static final String BROKENREF_WARNING_LABEL                  = "brokenref-warning.label";
  public static final String BROKENREF_WARNING_MESSAGE                = "brokenref-warning.message";
  public static final String BROKENREF_WARNING_TIP                    = "brokenref-warning.tip";
  public static final String BROKENREF_WARNING_DESCRIPTION            = "brokenref-warning.description";
  public static final String BROKENREF_ADVISORY_LABEL                 = "brokenref-advisory.label";
  public static final String BROKENREF_ADVISORY_MESSAGE               = "brokenref-advisory.message";
  public static final String BROKENREF_ADVISORY_TIP                   = "brokenref-advisory.tip";
  public static final String BROKENREF_ADVISORY_DESCRIPTION           = "brokenref-advisory.description";
  public static final String REMOTEREF_WARNING_LABEL                  = "remoteref-warning.label";
  public static final String REMOTEREF_WARNING_MESSAGE                = "remoteref-warning.message";
  public static final String REMOTEREF_WARNING_TIP                    = "remoteref-warning.tip";
  public static final String REMOTEREF_WARNING_DESCRIPTION            = "remoteref-warning.description";
  /**
   * The load and reload transform keys have only a tip and a label, with no message or description
   * rows.
   */
  public static final String LOAD_REMOTEREF_TRANSFORM_TIP             = "load-remoteref-transform.tip";
  public static final String LOAD_REMOTEREF_TRANSFORM_LABEL           = "load-remoteref-transform.label";
  public static final String REMOTEREF_RELOAD_WARNING_LABEL           = "remoteref-reload-warning.label";
  public static final String REMOTEREF_RELOAD_WARNING_MESSAGE         = "remoteref-reload-warning.message";
  public static final String REMOTEREF_RELOAD_WARNING_TIP             = "remoteref-reload-warning.tip";
  public static final String REMOTEREF_RELOAD_WARNING_DESCRIPTION     = "remoteref-reload-warning.description";
  public static final String RELOAD_REMOTEREF_TRANSFORM_TIP           = "reload-remoteref-transform.tip";
  public static final String RELOAD_REMOTEREF_TRANSFORM_LABEL         = "reload-remoteref-transform.label";
  /**
   * Apart from daf-dependency-description, the displayToUser keys are the only ones whose text
   * takes a {0} argument, so read them through format to fill the placeholder.
   */
  public static final String RULE_UNUSEDDECL_ERROR_LABEL              = "rule.unuseddecl-error.label";
  public static final String RULE_UNUSEDDECL_ERROR_MESSAGE            = "rule.unuseddecl-error.message";
  public static final String RULE_UNUSEDDECL_ERROR_TIP                = "rule.unuseddecl-error.tip";
  public static final String RULE_UNUSEDDECL_ERROR_DESCRIPTION        = "rule.unuseddecl-error.description";
  public static final String RULE_UNUSEDDECL_ERROR_DISPLAYTOUSER      = "rule.unuseddecl-error.displayToUser";
  public static final String RULE_UNUSEDDECL_WARNING_LABEL            = "rule.unuseddecl-warning.label";
  public static final String RULE_UNUSEDDECL_WARNING_MESSAGE          = "rule.unuseddecl-warning.message";
  public static final String RULE_UNUSEDDECL_WARNING_TIP              = "rule.unuseddecl-warning.tip";
  public static final String RULE_UNUSEDDECL_WARNING_DESCRIPTION      = "rule.unuseddecl-warning.description";
  public static final String RULE_UNUSEDDECL_WARNING_DISPLAYTOUSER    = "rule.unuseddecl-warning.displayToUser";
  public static final String RULE_UNUSEDDECL_ADVISORY_LABEL           = "rule.unuseddecl-advisory.label";
  public static final String RULE_UNUSEDDECL_ADVISORY_MESSAGE         = "rule.unuseddecl-advisory.message";
  public static final String RULE_UNUSEDDECL_ADVISORY_TIP             = "rule.unuseddecl-advisory.tip";
  public static final String RULE_UNUSEDDECL_ADVISORY_DESCRIPTION     = "rule.unuseddecl-advisory.description";
  public static final String RULE_UNUSEDDECL_ADVISORY_DISPLAYTOUSER   = "rule.unuseddecl-advisory.displayToUser";
  public static final String TRANSFORM_REMOVE_UNUSED_DECL_LABEL       = "transform.remove-unused-decl.label";
  /**
   * Takes one argument: format(DAF_DEPENDENCY_DESCRIPTION, "x") yields cross reference for x.
   */
  public static final String DAF_DEPENDENCY_DESCRIPTION               = "daf-dependency-description";
  /**
   * These three keys use upper case and underscores instead of dotted names, and each value equals
   * its constant's name.
   */
  public static final String REMOTE_LOCATION_NOT_FOUND                = "REMOTE_LOCATION_NOT_FOUND";
  public static final String REMOTE_LOCATION_NOT_LOADED               = "REMOTE_LOCATION_NOT_LOADED";
  public static final String LOCAL_LOCATION_NOT_FOUND                 = "LOCAL_LOCATION_NOT_FOUND";
}
