/*
 * Supplies German text for the same audit keys as the base XmlefAuditBundle.
 * ResourceBundle.getBundle, called with the base name from XmlefAuditBundle.getBundle, picks this
 * class when the default locale is German at the first lookup. Its parent chain leads to the base
 * table, so a key absent here resolves to the English text instead of failing. The class only
 * holds data: getContents hands ListResourceBundle the table, while lookup, caching and argument
 * formatting stay in the base class. Keys here must be spelled exactly as in the base table; a
 * misspelled key is never reached through the base constants, and the English text appears in its
 * place.
 */
package oracle.bali.xml.gui.jdev.audit;

import java.util.ListResourceBundle;

/**
 * Localized German language resources for oracle.bali.xml.gui.jdev.audit.
 */
public class XmlefAuditBundle_de extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle instantiates this class by reflection, so the public no-argument
   * constructor has to remain.
   */
  public XmlefAuditBundle_de()
  {
    super();
  }

  /**
   * Returns the static table itself as the German key/text pairs for ListResourceBundle; every
   * instance shares the same array.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows keep the base table's keys and order, so the two tables can be compared row by row.
   * Non-ASCII letters are written as Unicode escapes, so the text does not depend on the source
   * file encoding. Quoted words in the labels use escaped double quotes, which MessageFormat
   * leaves alone, while the displayToUser rows keep doubled single quotes, so format with "foo"
   * gives Deklaration 'foo' nicht verwendet.
   */
  static final Object[][] contents =
  {
      { "category.dafref.label",                  "XML-Referenzen" },
      { "category.dafref.tip",                    "Referenztipp" },
      { "category.dafref.description",            "Referenzbeschreibung" },
      { "xdf.label",                              "Pr\u00fcfung auf XML-Abh\u00e4ngigkeit" },
      { "xdf.tip",                                "Pr\u00fcft auf nicht verwendete Referenzen in XML-Dateien." },
      { "xdf.description",                        "Pr\u00fcft auf nicht verwendete Referenzen in XML-Datei." },
      { "brokenref-error.label",                  "Fehler \"Keine Referenz gefunden\"" },
      { "brokenref-error.message",                "{message}" },
      { "brokenref-error.tip",                    "{message}" },
      { "brokenref-error.description",            "Das referenzierte Objekt wurde nicht gefunden." },
      { "brokenref-warning.label",                "Warnung \"Keine Referenz gefunden\"" },
      { "brokenref-warning.message",              "{message}" },
      { "brokenref-warning.tip",                  "{message}" },
      { "brokenref-warning.description",          "Das referenzierte Objekt wurde nicht gefunden." },
      { "brokenref-advisory.label",               "Advisory \"Keine Referenz gefunden\"" },
      { "brokenref-advisory.message",             "{message}" },
      { "brokenref-advisory.tip",                 "{message}" },
      { "brokenref-advisory.description",         "Das referenzierte Objekt wurde nicht gefunden." },
      { "remoteref-warning.label",                "Warnung: Remote-Speicherort nicht geladen" },
      { "remoteref-warning.message",              "{message}" },
      { "remoteref-warning.tip",                  "{message}" },
      { "remoteref-warning.description",          "Der Remote-Speicherort wurde nicht geladen" },
      { "load-remoteref-transform.tip",           "Remote-Speicherort laden" },
      { "load-remoteref-transform.label",         "Remote-Speicherort laden" },
      { "remoteref-reload-warning.label",         "Warnung: Remote-Speicherort nicht gefunden" },
      { "remoteref-reload-warning.message",       "{message}" },
      { "remoteref-reload-warning.tip",           "{message}" },
      { "remoteref-reload-warning.description",   "Remote-Speicherort nicht gefunden" },
      { "reload-remoteref-transform.tip",         "Remote-Speicherort erneut laden" },
      { "reload-remoteref-transform.label",       "Remote-Speicherort erneut laden" },
      { "rule.unuseddecl-error.label",            "Deklaration nicht verwendet" },
      { "rule.unuseddecl-error.message",          "Deklaration nicht verwendet" },
      { "rule.unuseddecl-error.tip",              "Deklaration nicht verwendet" },
      { "rule.unuseddecl-error.description",      "Deklaration nicht verwendet" },
      { "rule.unuseddecl-error.displayToUser",    "Deklaration ''{0}'' nicht verwendet" },
      { "rule.unuseddecl-warning.label",          "Deklaration nicht verwendet" },
      { "rule.unuseddecl-warning.message",        "Deklaration nicht verwendet" },
      { "rule.unuseddecl-warning.tip",            "Deklaration nicht verwendet" },
      { "rule.unuseddecl-warning.description",    "Deklaration nicht verwendet" },
      { "rule.unuseddecl-warning.displayToUser",  "Deklaration ''{0}'' nicht verwendet" },
      { "rule.unuseddecl-advisory.label",         "Deklaration nicht verwendet" },
      { "rule.unuseddecl-advisory.message",       "Deklaration nicht verwendet" },
      { "rule.unuseddecl-advisory.tip",           "Deklaration nicht verwendet" },
      { "rule.unuseddecl-advisory.description",   "Deklaration nicht verwendet" },
      { "rule.unuseddecl-advisory.displayToUser", "Deklaration ''{0}'' nicht verwendet" },
      { "transform.remove-unused-decl.label",     "Nicht verwendete Deklaration entfernen" },
      { "daf-dependency-description",             "Querverweis f\u00fcr {0}" },
      { "REMOTE_LOCATION_NOT_FOUND",              "Remote-Speicherort nicht gefunden" },
      { "REMOTE_LOCATION_NOT_LOADED",             "Remote-Speicherort wurde nicht geladen" },
      { "LOCAL_LOCATION_NOT_FOUND",               "Speicherort wurde nicht gefunden" }
  };
  
  /**
   * These constants repeat XmlefAuditBundle's key names and values one for one, so either class's
   * constant reaches the same row; only the string value matters to the bundle lookup.
   */
  public static final String CATEGORY_DAFREF_LABEL                    = "category.dafref.label";
  public static final String CATEGORY_DAFREF_TIP                      = "category.dafref.tip";
  public static final String CATEGORY_DAFREF_DESCRIPTION              = "category.dafref.description";
  public static final String XDF_LABEL                                = "xdf.label";
  public static final String XDF_TIP                                  = "xdf.tip";
  public static final String XDF_DESCRIPTION                          = "xdf.description";
  /**
   * The German error, warning and advisory labels differ only in their leading word, while their
   * description rows are identical, and the message and tip rows keep {message} exactly as in
   * English.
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
  /**
   * The remote-location warning keys and the load and reload transform keys have German rows of
   * their own here, so they do not fall back to the English text while this bundle is selected.
   */
  public static final String REMOTEREF_WARNING_LABEL                  = "remoteref-warning.label";
  public static final String REMOTEREF_WARNING_MESSAGE                = "remoteref-warning.message";
  public static final String REMOTEREF_WARNING_TIP                    = "remoteref-warning.tip";
  public static final String REMOTEREF_WARNING_DESCRIPTION            = "remoteref-warning.description";
  public static final String LOAD_REMOTEREF_TRANSFORM_TIP             = "load-remoteref-transform.tip";
  public static final String LOAD_REMOTEREF_TRANSFORM_LABEL           = "load-remoteref-transform.label";
  public static final String REMOTEREF_RELOAD_WARNING_LABEL           = "remoteref-reload-warning.label";
  public static final String REMOTEREF_RELOAD_WARNING_MESSAGE         = "remoteref-reload-warning.message";
  public static final String REMOTEREF_RELOAD_WARNING_TIP             = "remoteref-reload-warning.tip";
  public static final String REMOTEREF_RELOAD_WARNING_DESCRIPTION     = "remoteref-reload-warning.description";
  public static final String RELOAD_REMOTEREF_TRANSFORM_TIP           = "reload-remoteref-transform.tip";
  public static final String RELOAD_REMOTEREF_TRANSFORM_LABEL         = "reload-remoteref-transform.label";
  /**
   * The unused-declaration rule keys come in three severities whose German texts are all the same,
   * including the displayToUser pattern with its single {0} argument.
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
   * Takes one argument: format(DAF_DEPENDENCY_DESCRIPTION, "x") under this bundle yields
   * Querverweis für x.
   */
  public static final String DAF_DEPENDENCY_DESCRIPTION               = "daf-dependency-description";
  /**
   * These upper-case keys have values equal to their constant names, unlike the dotted keys above,
   * and their German rows replace the English location messages.
   */
  public static final String REMOTE_LOCATION_NOT_FOUND                = "REMOTE_LOCATION_NOT_FOUND";
  public static final String REMOTE_LOCATION_NOT_LOADED               = "REMOTE_LOCATION_NOT_LOADED";
  public static final String LOCAL_LOCATION_NOT_FOUND                 = "LOCAL_LOCATION_NOT_FOUND";
}
