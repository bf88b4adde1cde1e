/*
 * Supplies the Spanish text for an XML reference audit. It covers labels, tips and descriptions
 * for the audit's category and dependency check, for broken references at three severities, for
 * remote locations that are not loaded or not found, for unused declarations, and for the
 * transforms offered against them. ResourceBundle.getBundle picks this class by its _es suffix for
 * a Spanish locale, and lookups then read the pairs that getContents returns. The String constants
 * below name the table's keys, so callers can fetch text without spelling out keys by hand.
 */
package oracle.bali.xml.gui.jdev.audit;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state; ListResourceBundle builds its key lookup from getContents on first use.
 * A key not found here is sought in the parent bundle of the same base name, and getString throws
 * MissingResourceException if no bundle has it.
 */
public class XmlefAuditBundle_es extends ListResourceBundle
{
  /**
   * Returns the static table itself, so every call yields the same array object.
   */
  public Object[][] getContents ()
  {
    return contents;
  }

  /**
   * Each row is a key followed by its Spanish text, with accented letters written as Unicode
   * escapes. The .message and .tip rows hold the literal text {message}; the bundle returns it
   * unchanged, and any replacement happens in the code that reads it. The displayToUser rows
   * follow java.text.MessageFormat style: formatted with the argument foo, ''{0}'' gives
   * Declaración 'foo' no utilizada, because a doubled quote stands for one apostrophe.
   * ListResourceBundle throws NullPointerException while loading if any row has a null key or
   * value.
   */
  static final Object[][] contents =
  {
    {"category.dafref.label", "Referencias XML"},
    {"category.dafref.tip", "Consejo de referencia"},
    {"category.dafref.description", "Descripci\u00f3n de referencia"},
    {"xdf.label", "Comprobaci\u00f3n de Dependencias XML"},
    {"xdf.tip", "Comprueba las referencias no utilizadas en archivos XML."},
    {"xdf.description", "Comprueba las referencias no utilizadas en un archivo XML"},
    {"brokenref-error.label", "Error de Referencia No Encontrada"},
    {"brokenref-error.message", "{message}"},
    {"brokenref-error.tip", "{message}"},
    {"brokenref-error.description", "No se ha encontrado el objeto de referencia."},
    {"brokenref-warning.label", "Advertencia de Referencia No Encontrada"},
    {"brokenref-warning.message", "{message}"},
    {"brokenref-warning.tip", "{message}"},
    {"brokenref-warning.description", "No se ha encontrado el objeto de referencia."},
    {"brokenref-advisory.label", "Asesor de Referencia No Encontrada"},
    {"brokenref-advisory.message", "{message}"},
    {"brokenref-advisory.tip", "{message}"},
    {"brokenref-advisory.description", "No se ha encontrado el objeto de referencia."},
    {"remoteref-warning.label", "Advertencia: Ubicaci\u00f3n Remota No Cargada"},
    {"remoteref-warning.message", "{message}"},
    {"remoteref-warning.tip", "{message}"},
    {"remoteref-warning.description", "No se ha cargado la ubicaci\u00f3n remota"},
    {"load-remoteref-transform.tip", "Cargar ubicaci\u00f3n remota"},
    {"load-remoteref-transform.label", "Cargar ubicaci\u00f3n remota"},
    {"remoteref-reload-warning.label", "Advertencia: Ubicaci\u00f3n Remota No Encontrada"},
    {"remoteref-reload-warning.message", "{message}"},
    {"remoteref-reload-warning.tip", "{message}"},
    {"remoteref-reload-warning.description", "Ubicaci\u00f3n remota no encontrada"},
    {"reload-remoteref-transform.tip", "Volver a cargar ubicaci\u00f3n remota"},
    {"reload-remoteref-transform.label", "Volver a cargar ubicaci\u00f3n remota"},
    {"rule.unuseddecl-error.label", "Declaraci\u00f3n No Usada"},
    {"rule.unuseddecl-error.message", "Declaraci\u00f3n no utilizada"},
    {"rule.unuseddecl-error.tip", "Declaraci\u00f3n no utilizada"},
    {"rule.unuseddecl-error.description", "Declaraci\u00f3n no utilizada"},
    {"rule.unuseddecl-error.displayToUser", "Declaraci\u00f3n ''{0}'' no utilizada"},
    {"rule.unuseddecl-warning.label", "Declaraci\u00f3n No Usada"},
    {"rule.unuseddecl-warning.message", "Declaraci\u00f3n no utilizada"},
    {"rule.unuseddecl-warning.tip", "Declaraci\u00f3n no utilizada"},
    {"rule.unuseddecl-warning.description", "Declaraci\u00f3n no utilizada"},
    {"rule.unuseddecl-warning.displayToUser", "Declaraci\u00f3n ''{0}'' no utilizada"},
    {"rule.unuseddecl-advisory.label", "Declaraci\u00f3n No Usada"},
    {"rule.unuseddecl-advisory.message", "Declaraci\u00f3n no utilizada"},
    {"rule.unuseddecl-advisory.tip", "Declaraci\u00f3n no utilizada"},
    {"rule.unuseddecl-advisory.description", "Declaraci\u00f3n no utilizada"},
    {"rule.unuseddecl-advisory.displayToUser", "Declaraci\u00f3n ''{0}'' no utilizada"},
    // Transforms
    {"transform.remove-unused-decl.label","Eliminar Declaraci\u00f3n No Usada"},
    // for DAFDependency
    {"daf-dependency-description","referencia cruzada para {0}"},

    {"REMOTE_LOCATION_NOT_FOUND", "No se ha encontrado la ubicaci\u00f3n remota"},
    {"REMOTE_LOCATION_NOT_LOADED", "No se ha cargado la ubicaci\u00f3n remota"},
    {"LOCAL_LOCATION_NOT_FOUND", "No se ha encontrado la ubicaci\u00f3n"},
    
  };

  /**
   * The constants match the keys of contents one for one, and each value is the key string itself.
   * They are compile-time String constants, so code that refers to them takes in the value when it
   * is built. Respelling a key therefore means changing its row in contents and rebuilding that
   * code.
   */
  public static final String CATEGORY_DAFREF_LABEL               = "category.dafref.label";
  public static final String CATEGORY_DAFREF_TIP                 = "category.dafref.tip";
  public static final String CATEGORY_DAFREF_DESCRIPTION         = "category.dafref.description";
  public static final String XDF_LABEL                           = "xdf.label";
  public static final String XDF_TIP                             = "xdf.tip";
  public static final String XDF_DESCRIPTION                     = "xdf.description";
  /**
   * Broken-reference keys come in error, warning and advisory forms that share one description
   * text, so only the label shows the severity.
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
   * This warning is for a remote location that has not been loaded; the load transform keys just
   * below give its action text, with identical tip and label.
   */
  public static final String REMOTEREF_WARNING_LABEL             = "remoteref-warning.label";
  public static final String REMOTEREF_WARNING_MESSAGE           = "remoteref-warning.message";
  public static final String REMOTEREF_WARNING_TIP               = "remoteref-warning.tip";
  public static final String REMOTEREF_WARNING_DESCRIPTION       = "remoteref-warning.description";
  public static final String LOAD_REMOTEREF_TRANSFORM_TIP       = "load-remoteref-transform.tip";
  public static final String LOAD_REMOTEREF_TRANSFORM_LABEL      = "load-remoteref-transform.label";
  /**
   * This warning is for a remote location that could not be found, paired with the reload
   * transform keys that follow.
   */
  public static final String REMOTEREF_RELOAD_WARNING_LABEL      = "remoteref-reload-warning.label";
  public static final String REMOTEREF_RELOAD_WARNING_MESSAGE    = "remoteref-reload-warning.message";
  public static final String REMOTEREF_RELOAD_WARNING_TIP        = "remoteref-reload-warning.tip";
  public static final String REMOTEREF_RELOAD_WARNING_DESCRIPTION= "remoteref-reload-warning.description";
  public static final String RELOAD_REMOTEREF_TRANSFORM_TIP      = "reload-remoteref-transform.tip";
  public static final String RELOAD_REMOTEREF_TRANSFORM_LABEL    = "reload-remoteref-transform.label";
  /**
   * Unused-declaration keys repeat for three severities. In each group of five, only DISPLAYTOUSER
   * takes an argument, the declaration's name as {0}.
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
  public static final String TRANSFORM_REMOVE_UNUSED_DECL_LABEL  = "transform.remove-unused-decl.label";
  /**
   * Its text takes one argument, {0}, placed after "referencia cruzada para".
   */
  public static final String DAF_DEPENDENCY_DESCRIPTION          = "daf-dependency-description";

  /**
   * These three keys are upper-case words rather than dotted names, and they are spelled the same
   * as their constants.
   */
  public static final String REMOTE_LOCATION_NOT_FOUND           = "REMOTE_LOCATION_NOT_FOUND";
  /**
   * Declares the key for a remote location that is not loaded and, on the same line,
   * LOCAL_LOCATION_NOT_FOUND for a location that is not found.
   */
  public static final String REMOTE_LOCATION_NOT_LOADED          = "REMOTE_LOCATION_NOT_LOADED";  public static final String LOCAL_LOCATION_NOT_FOUND           = "LOCAL_LOCATION_NOT_FOUND";


}
