/*
 * Provides the French strings for the XML reference audit. They cover its category and dependency
 * check, missing references at error, warning and advisory level, remote locations that are not
 * loaded or not found, unused declarations, and the transforms that act on them. A French locale
 * leads ResourceBundle.getBundle to this class through its _fr suffix, and lookups then read the
 * pairs that getContents returns. The public constants repeat the keys so that calling code can
 * name them without literal strings.
 */
package oracle.bali.xml.gui.jdev.audit;

import java.util.ListResourceBundle;

/**
 * Stores nothing per instance; ListResourceBundle builds its key-to-text map from getContents on
 * first lookup. A key missing here falls back to the parent bundle of the same base name, and
 * getString throws MissingResourceException when none has it.
 */
public class XmlefAuditBundle_fr extends ListResourceBundle
{
  /**
   * Hands back the static contents array itself rather than a new copy on each call.
   */
  public Object[][] getContents ()
  {
    return contents;
  }

  /**
   * There is one row per key, with the French text second and accented letters given as Unicode
   * escapes. The keys and their order match the Spanish table row for row, so a new key belongs in
   * both. The {message} rows come back as that literal text for the reading code to replace. In
   * the displayToUser rows, MessageFormat reads each doubled quote as one apostrophe, so the
   * argument foo yields Déclaration 'foo' non utilisée.
   */
  static final Object[][] contents =
  {
    {"category.dafref.label", "R\u00e9f\u00e9rences XML"},
    {"category.dafref.tip", "Conseil sur la r\u00e9f\u00e9rence"},
    {"category.dafref.description", "Description de r\u00e9f\u00e9rence"},
    {"xdf.label", "V\u00e9rification des d\u00e9pendances XML"},
    {"xdf.tip", "Recherche des r\u00e9f\u00e9rences inutilis\u00e9es dans les fichiers XML."},
    {"xdf.description", "Recherche des r\u00e9f\u00e9rences inutilis\u00e9es dans le fichier XML"},
    {"brokenref-error.label", "R\u00e9f\u00e9rence introuvable - Erreur"},
    {"brokenref-error.message", "{message}"},
    {"brokenref-error.tip", "{message}"},
    {"brokenref-error.description", "L'objet r\u00e9f\u00e9renc\u00e9 est introuvable."},
    {"brokenref-warning.label", "R\u00e9f\u00e9rence introuvable - Avertissement"},
    {"brokenref-warning.message", "{message}"},
    {"brokenref-warning.tip", "{message}"},
    {"brokenref-warning.description", "L'objet r\u00e9f\u00e9renc\u00e9 est introuvable."},
    {"brokenref-advisory.label", "R\u00e9f\u00e9rence introuvable - Conseil"},
    {"brokenref-advisory.message", "{message}"},
    {"brokenref-advisory.tip", "{message}"},
    {"brokenref-advisory.description", "L'objet r\u00e9f\u00e9renc\u00e9 est introuvable."},
    {"remoteref-warning.label", "Avertissement : emplacement distant non charg\u00e9"},
    {"remoteref-warning.message", "{message}"},
    {"remoteref-warning.tip", "{message}"},
    {"remoteref-warning.description", "L'emplacement distant n'a pas \u00e9t\u00e9 charg\u00e9"},
    {"load-remoteref-transform.tip", "Charger l'emplacement distant"},
    {"load-remoteref-transform.label", "Charger l'emplacement distant"},
    {"remoteref-reload-warning.label", "Avertissement : emplacement distant introuvable"},
    {"remoteref-reload-warning.message", "{message}"},
    {"remoteref-reload-warning.tip", "{message}"},
    {"remoteref-reload-warning.description", "Emplacement distant introuvable"},
    {"reload-remoteref-transform.tip", "Recharger l'emplacement distant"},
    {"reload-remoteref-transform.label", "Recharger l'emplacement distant"},
    {"rule.unuseddecl-error.label", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-error.message", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-error.tip", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-error.description", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-error.displayToUser", "D\u00e9claration ''{0}'' non utilis\u00e9e"},
    {"rule.unuseddecl-warning.label", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-warning.message", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-warning.tip", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-warning.description", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-warning.displayToUser", "D\u00e9claration ''{0}'' non utilis\u00e9e"},
    {"rule.unuseddecl-advisory.label", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-advisory.message", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-advisory.tip", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-advisory.description", "D\u00e9claration non utilis\u00e9e"},
    {"rule.unuseddecl-advisory.displayToUser", "D\u00e9claration ''{0}'' non utilis\u00e9e"},
    // Transforms
    {"transform.remove-unused-decl.label","Enlever la d\u00e9claration non utilis\u00e9e"},
    // for DAFDependency
    {"daf-dependency-description","r\u00e9f\u00e9rence crois\u00e9e pour {0}"},

    {"REMOTE_LOCATION_NOT_FOUND", "Emplacement distant introuvable"},
    {"REMOTE_LOCATION_NOT_LOADED", "Emplacement distant non charg\u00e9"},
    {"LOCAL_LOCATION_NOT_FOUND", "L'emplacement est introuvable"},
    
  };

  /**
   * Each constant's value is the key string it names, one for each row of contents. As
   * compile-time constants, they are built into the code that uses them. A renamed key therefore
   * needs its contents row changed as well, and its users rebuilt.
   */
  public static final String CATEGORY_DAFREF_LABEL               = "category.dafref.label";
  public static final String CATEGORY_DAFREF_TIP                 = "category.dafref.tip";
  public static final String CATEGORY_DAFREF_DESCRIPTION         = "category.dafref.description";
  public static final String XDF_LABEL                           = "xdf.label";
  public static final String XDF_TIP                             = "xdf.tip";
  public static final String XDF_DESCRIPTION                     = "xdf.description";
  /**
   * The three broken-reference severities have their own labels, with Erreur, Avertissement or
   * Conseil after a dash, but they share the same description text.
   */
  public static final String BROKENREF_ERROR_LABEL               = "brokenref-error.label";
  public static final String BROKENREF_ERROR_MESSAGE             = "brokenref-error.message";
  public static final String BROKENREF_ERROR_TIP                 = "brokenref-error.tip";
  public static final String BROKENREF_ERROR_DESCRIPTION         = "brokenref-error.description";
  public static final String BROKENREF_WARNING_LABEL             = "brokenref-warning.label";
  public static final String BROKENREF_WARNING_MESSAGE           = "brokenref-warning.message";
  public static final String BROKENREF_WARNING_TIP               = "brokenref-warning.tip";
  public static final String BROKENREF_WARNING_DESCRIPTION       = "brokenref-warning.description";
  public static final String BROKENREF_ADVISORY_LABEL            = "brokenref-advisory.label";
  public static final String BROKENREF_ADVISORY_MESSAGE          = "brokenref-advisory.message";
  public static final String BROKENREF_ADVISORY_TIP              = "brokenref-advisory.tip";
  public static final String BROKENREF_ADVISORY_DESCRIPTION      = "brokenref-advisory.description";
  /**
   * These keys are for a remote location that has not been loaded. They are followed by the load
   * transform keys, whose tip and label read the same.
   */
  public static final String REMOTEREF_WARNING_LABEL             = "remoteref-warning.label";
  public static final String REMOTEREF_WARNING_MESSAGE           = "remoteref-warning.message";
  public static final String REMOTEREF_WARNING_TIP               = "remoteref-warning.tip";
  public static final String REMOTEREF_WARNING_DESCRIPTION       = "remoteref-warning.description";
  public static final String LOAD_REMOTEREF_TRANSFORM_TIP       = "load-remoteref-transform.tip";
  public static final String LOAD_REMOTEREF_TRANSFORM_LABEL      = "load-remoteref-transform.label";
  /**
   * These keys are for a remote location that was not found. They are followed by the reload
   * transform keys, which have matching tip and label.
   */
  public static final String REMOTEREF_RELOAD_WARNING_LABEL      = "remoteref-reload-warning.label";
  public static final String REMOTEREF_RELOAD_WARNING_MESSAGE    = "remoteref-reload-warning.message";
  public static final String REMOTEREF_RELOAD_WARNING_TIP        = "remoteref-reload-warning.tip";
  public static final String REMOTEREF_RELOAD_WARNING_DESCRIPTION= "remoteref-reload-warning.description";
  public static final String RELOAD_REMOTEREF_TRANSFORM_TIP      = "reload-remoteref-transform.tip";
  public static final String RELOAD_REMOTEREF_TRANSFORM_LABEL    = "reload-remoteref-transform.label";
  /**
   * There are five keys per severity for unused declarations. Only DISPLAYTOUSER carries a
   * placeholder, {0}, for the declaration's name, while the other four share one fixed text.
   */
  public static final String RULE_UNUSEDDECL_ERROR_LABEL         = "rule.unuseddecl-error.label";
  public static final String RULE_UNUSEDDECL_ERROR_MESSAGE       = "rule.unuseddecl-error.message";
  public static final String RULE_UNUSEDDECL_ERROR_TIP           = "rule.unuseddecl-error.tip";
  public static final String RULE_UNUSEDDECL_ERROR_DESCRIPTION   = "rule.unuseddecl-error.description";
  public static final String RULE_UNUSEDDECL_ERROR_DISPLAYTOUSER = "rule.unuseddecl-error.displayToUser";
  public static final String RULE_UNUSEDDECL_WARNING_LABEL       = "rule.unuseddecl-warning.label";
  public static final String RULE_UNUSEDDECL_WARNING_MESSAGE     = "rule.unuseddecl-warning.message";
  public static final String RULE_UNUSEDDECL_WARNING_TIP         = "rule.unuseddecl-warning.tip";
  public static final String RULE_UNUSEDDECL_WARNING_DESCRIPTION = "rule.unuseddecl-warning.description";
  public static final String RULE_UNUSEDDECL_WARNING_DISPLAYTOUSER = "rule.unuseddecl-warning.displayToUser";
  public static final String RULE_UNUSEDDECL_ADVISORY_LABEL      = "rule.unuseddecl-advisory.label";
  public static final String RULE_UNUSEDDECL_ADVISORY_MESSAGE    = "rule.unuseddecl-advisory.message";
  public static final String RULE_UNUSEDDECL_ADVISORY_TIP        = "rule.unuseddecl-advisory.tip";
  public static final String RULE_UNUSEDDECL_ADVISORY_DESCRIPTION= "rule.unuseddecl-advisory.description";
  public static final String RULE_UNUSEDDECL_ADVISORY_DISPLAYTOUSER="rule.unuseddecl-advisory.displayToUser";
  /**
   * Label for the transform that removes an unused declaration.
   */
  public static final String TRANSFORM_REMOVE_UNUSED_DECL_LABEL  = "transform.remove-unused-decl.label";
  /**
   * Its text takes one argument, {0}, placed after "référence croisée pour".
   */
  public static final String DAF_DEPENDENCY_DESCRIPTION          = "daf-dependency-description";

  /**
   * Unlike the dotted keys above, these three use upper-case names identical to their constant
   * names.
   */
  public static final String REMOTE_LOCATION_NOT_FOUND           = "REMOTE_LOCATION_NOT_FOUND";
  /**
   * Declares the key for a remote location that is not loaded and, on the same line,
   * LOCAL_LOCATION_NOT_FOUND for a location that cannot be found.
   */
  public static final String REMOTE_LOCATION_NOT_LOADED          = "REMOTE_LOCATION_NOT_LOADED";  public static final String LOCAL_LOCATION_NOT_FOUND           = "LOCAL_LOCATION_NOT_FOUND";


}
