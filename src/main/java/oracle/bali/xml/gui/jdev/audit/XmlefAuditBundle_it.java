/*
 * Supplies Italian display strings for XML reference audit categories, rules and fix actions
 * through ListResourceBundle. ResourceBundle.getBundle selects this class for an Italian locale by
 * its _it suffix and calls getContents once to build a key lookup from the contents table. The
 * public String constants spell the same keys, so callers can fetch entries without retyping
 * literals. The constants and the first element of each pair must match character for character,
 * or the lookup misses this bundle and falls to a parent bundle, or fails with
 * MissingResourceException when no parent has the key.
 */
package oracle.bali.xml.gui.jdev.audit;

import java.util.ListResourceBundle;

/**
 * Italian resource bundle.
 */
public class XmlefAuditBundle_it extends ListResourceBundle
{
    /**
     * Returns contents of the bundle.
     */
    public Object[][] getContents()
    { 
        // Hands back the same static table on every call; ListResourceBundle reads it on the first
        // lookup and caches the resulting map, so entries are fixed once loaded.
        return contents;
    } 

    /**
     * Each row is a {key, value} pair. A null key or value makes the first lookup throw
     * NullPointerException. If a key appeared twice, the later row would replace the earlier one
     * in the base class's map. The source holds non-ASCII letters such as è, so it must be
     * compiled with its real encoding or the texts come out garbled.
     */
    static final Object[][] contents =
    {
    {"category.dafref.label", "Riferimenti XML"},
    {"category.dafref.tip", "Suggerimento riferimento"},
    {"category.dafref.description", "Descrizione riferimento"},

    {"xdf.label", "Controllo della dipendenza XML"},
    {"xdf.tip", "Controlla i riferimenti non utilizzati nei file XML."},
    {"xdf.description", "Controlla i riferimenti non utilizzati nel file XML."},

    {"brokenref-error.label", "Errore di riferimento non trovato"},
    {"brokenref-error.message", "{message}"},
    {"brokenref-error.tip", "{message}"},
    {"brokenref-error.description", "L'oggetto di riferimento non " +
     "è stato trovato."},

    {"brokenref-warning.label", "Avvertenza di riferimento non trovato"},
    {"brokenref-warning.message", "{message}"},
    {"brokenref-warning.tip", "{message}"},
    {"brokenref-warning.description", "L'oggetto di riferimento non " +
     "è stato trovato."},

    {"brokenref-advisory.label", "Suggerimento di riferimento non trovato"},
    {"brokenref-advisory.message", "{message}"},
    {"brokenref-advisory.tip", "{message}"},
    {"brokenref-advisory.description", "L'oggetto di riferimento non " +
     "è stato trovato."},

    {"remoteref-warning.label", "Avvertenza per posizione remota non caricata"},
    {"remoteref-warning.message", "{message}"},
    {"remoteref-warning.tip", "{message}"},
    {"remoteref-warning.description", "La posizione remota non " +
     "è stata caricata."},

    {"load-remoteref-transform.tip", "Carica posizione remota"},
    {"load-remoteref-transform.label", "Carica posizione remota"},

    {"remoteref-reload-warning.label", "Avvertenza per posizione remota non trovata"},
    {"remoteref-reload-warning.message", "{message}"},
    {"remoteref-reload-warning.tip", "{message}"},
    {"remoteref-reload-warning.description", "Posizione remota non trovata"},

    {"reload-remoteref-transform.tip", "Ricarica posizione remota"},
    {"reload-remoteref-transform.label", "Ricarica posizione remota"},

    {"rule.unuseddecl-error.label", "Dichiarazione non utilizzata"},
    {"rule.unuseddecl-error.message", "Dichiarazione non utilizzata"},
    {"rule.unuseddecl-error.tip",  "Dichiarazione non utilizzata"},
    {"rule.unuseddecl-error.description","Dichiarazione non utilizzata"},
    {"rule.unuseddecl-error.displayToUser","Dichiarazione ''{0}'' non utilizzata"},

    {"rule.unuseddecl-warning.label", "Dichiarazione non utilizzata"},
    {"rule.unuseddecl-warning.message", "Dichiarazione non utilizzata"},
    {"rule.unuseddecl-warning.tip",  "Dichiarazione non utilizzata"},
    {"rule.unuseddecl-warning.description","Dichiarazione non utilizzata"},
    {"rule.unuseddecl-warning.displayToUser","Dichiarazione ''{0}'' non utilizzata"},

    {"rule.unuseddecl-advisory.label", "Dichiarazione non utilizzata"},
    {"rule.unuseddecl-advisory.message", "Dichiarazione non utilizzata"},
    {"rule.unuseddecl-advisory.tip",  "Dichiarazione non utilizzata"},
    {"rule.unuseddecl-advisory.description","Dichiarazione non utilizzata"},
    {"rule.unuseddecl-advisory.displayToUser","Dichiarazione ''{0}'' non utilizzata"},

    {"transform.remove-unused-decl.label",  "Rimuovi dichiarazione non utilizzata"},

    {"daf-dependency-description", "Riferimento incrociato per {0}"},

    {"REMOTE_LOCATION_NOT_FOUND", "Impossibile trovare la posizione remota"},
    {"REMOTE_LOCATION_NOT_LOADED", "La posizione remota non è stata caricata"},
    {"LOCAL_LOCATION_NOT_FOUND", "Posizione non trovata"}
    };

    /**
     * These are compile-time constants, so javac copies their values into every class that uses
     * them; changing a value here takes effect in callers only after they are recompiled too.
     */
    public static final String CATEGORY_DAFREF_LABEL = "category.dafref.label";
    public static final String CATEGORY_DAFREF_TIP = "category.dafref.tip";
    public static final String CATEGORY_DAFREF_DESCRIPTION = "category.dafref.description";

    public static final String XDF_LABEL = "xdf.label";
    public static final String XDF_TIP = "xdf.tip";
    public static final String XDF_DESCRIPTION = "xdf.description";

    public static final String BROKENREF_ERROR_LABEL = "brokenref-error.label";
    /**
     * The value is the literal text {message}, with a name rather than a number inside the braces.
     * MessageFormat accepts only numeric argument indexes and would throw IllegalArgumentException
     * on this pattern, so whatever fills it in must work on the raw string.
     */
    public static final String BROKENREF_ERROR_MESSAGE = "brokenref-error.message";
    public static final String BROKENREF_ERROR_TIP = "brokenref-error.tip";
    /**
     * The matching text contains a single apostrophe (L'oggetto), unlike the doubled quotes in the
     * displayToUser entries. It reads correctly only when used as fetched; run through
     * MessageFormat, the apostrophe would open a quoted section and disappear.
     */
    public static final String BROKENREF_ERROR_DESCRIPTION = "brokenref-error.description";

    public static final String BROKENREF_WARNING_LABEL = "brokenref-warning.label";
    public static final String BROKENREF_WARNING_MESSAGE = "brokenref-warning.message";
    public static final String BROKENREF_WARNING_TIP = "brokenref-warning.tip";
    public static final String BROKENREF_WARNING_DESCRIPTION = "brokenref-warning.description";

    public static final String BROKENREF_ADVISORY_LABEL = "brokenref-advisory.label";
    public static final String BROKENREF_ADVISORY_MESSAGE = "brokenref-advisory.message";
    public static final String BROKENREF_ADVISORY_TIP = "brokenref-advisory.tip";
    public static final String BROKENREF_ADVISORY_DESCRIPTION = "brokenref-advisory.description";

    public static final String REMOTEREF_WARNING_LABEL = "remoteref-warning.label";
    public static final String REMOTEREF_WARNING_MESSAGE = "remoteref-warning.message";
    public static final String REMOTEREF_WARNING_TIP = "remoteref-warning.tip";
    public static final String REMOTEREF_WARNING_DESCRIPTION = "remoteref-warning.description";

    public static final String LOAD_REMOTEREF_TRANSFORM_TIP = "load-remoteref-transform.tip";
    public static final String LOAD_REMOTEREF_TRANSFORM_LABEL = "load-remoteref-transform.label";

    public static final String REMOTEREF_RELOAD_WARNING_LABEL = "remoteref-reload-warning.label";
    public static final String REMOTEREF_RELOAD_WARNING_MESSAGE = "remoteref-reload-warning.message";
    public static final String REMOTEREF_RELOAD_WARNING_TIP = "remoteref-reload-warning.tip";
    public static final String REMOTEREF_RELOAD_WARNING_DESCRIPTION = "remoteref-reload-warning.description";

    public static final String RELOAD_REMOTEREF_TRANSFORM_TIP = "reload-remoteref-transform.tip";
    public static final String RELOAD_REMOTEREF_TRANSFORM_LABEL = "reload-remoteref-transform.label";

    public static final String RULE_UNUSEDDECL_ERROR_LABEL = "rule.unuseddecl-error.label";
    public static final String RULE_UNUSEDDECL_ERROR_MESSAGE = "rule.unuseddecl-error.message";
    public static final String RULE_UNUSEDDECL_ERROR_TIP = "rule.unuseddecl-error.tip";
    public static final String RULE_UNUSEDDECL_ERROR_DESCRIPTION = "rule.unuseddecl-error.description";
    /**
     * The value doubles each single quote because MessageFormat turns '' into one literal quote
     * while still replacing {0}. Formatting with the argument foo gives Dichiarazione 'foo' non
     * utilizzata.
     */
    public static final String RULE_UNUSEDDECL_ERROR_DISPLAYTOUSER = "rule.unuseddecl-error.displayToUser";

    public static final String RULE_UNUSEDDECL_WARNING_LABEL = "rule.unuseddecl-warning.label";
    public static final String RULE_UNUSEDDECL_WARNING_MESSAGE = "rule.unuseddecl-warning.message";
    public static final String RULE_UNUSEDDECL_WARNING_TIP = "rule.unuseddecl-warning.tip";
    public static final String RULE_UNUSEDDECL_WARNING_DESCRIPTION = "rule.unuseddecl-warning.description";
    /**
     * Same text and argument handling as the error variant; only the key differs, so each severity
     * can be worded separately.
     */
    public static final String RULE_UNUSEDDECL_WARNING_DISPLAYTOUSER = "rule.unuseddecl-warning.displayToUser";

    public static final String RULE_UNUSEDDECL_ADVISORY_LABEL = "rule.unuseddecl-advisory.label";
    public static final String RULE_UNUSEDDECL_ADVISORY_MESSAGE = "rule.unuseddecl-advisory.message";
    public static final String RULE_UNUSEDDECL_ADVISORY_TIP = "rule.unuseddecl-advisory.tip";
    public static final String RULE_UNUSEDDECL_ADVISORY_DESCRIPTION = "rule.unuseddecl-advisory.description";
    public static final String RULE_UNUSEDDECL_ADVISORY_DISPLAYTOUSER = "rule.unuseddecl-advisory.displayToUser";

    public static final String TRANSFORM_REMOVE_UNUSED_DECL_LABEL = "transform.remove-unused-decl.label";

    /**
     * The text takes one argument at {0}; formatting it with MessageFormat and the argument a.xml
     * gives Riferimento incrociato per a.xml.
     */
    public static final String DAF_DEPENDENCY_DESCRIPTION = "daf-dependency-description";
    /**
     * Unlike the dotted keys above, these three keys are upper case and equal to their own
     * constant names.
     */
    public static final String REMOTE_LOCATION_NOT_FOUND = "REMOTE_LOCATION_NOT_FOUND";
    public static final String REMOTE_LOCATION_NOT_LOADED = "REMOTE_LOCATION_NOT_LOADED";
    public static final String LOCAL_LOCATION_NOT_FOUND = "LOCAL_LOCATION_NOT_FOUND";

}
