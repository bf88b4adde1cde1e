/*
 * Holds the Brazilian Portuguese text for the XML audit keys, as key/value rows returned by
 * getContents. ResourceBundle.getBundle finds this class by its _pt_BR suffix. A locale of pt with
 * country BR loads it, while a locale of plain pt or pt with PT does not, because neither lists
 * pt_BR among its candidate bundle names. The String constants at the end repeat the literal keys
 * used in the rows. A key renamed in one place but not the other makes getString throw
 * MissingResourceException, unless a parent bundle happens to hold the old key.
 */
package oracle.bali.xml.gui.jdev.audit;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese resource bundle for the XML audit rules
 *
 */
public class XmlefAuditBundle_pt_BR extends ListResourceBundle
{
    /**
     * Kept public and argument-free because ResourceBundle.getBundle instantiates bundle classes
     * reflectively; the super() call only runs the ListResourceBundle constructor.
     */
    public XmlefAuditBundle_pt_BR()
    {
        super();
    }


    /**
     * ListResourceBundle reads these rows once, when the first key is requested, and stores them
     * by key in its own map. Row order therefore has no effect on lookup, but a repeated key would
     * keep only one of its values without any error.
     */
    @Override
    public Object[][] getContents() {
        // The static array itself is returned. Its displayToUser rows put {0} between doubled
        // quotes, which MessageFormat prints as single quotes, so the argument foo yields
        // Declaração 'foo' não utilizada. Rows that hold {message} are not valid MessageFormat
        // patterns.
        return contents;
    }

    // keys are written out because the key constants are declared further down
    static final Object[][] contents = 
    {        
        { "category.dafref.label", "Referências XML" }, 
        { "category.dafref.tip", "Dica de referência" }, 
        { "category.dafref.description", "Descrição da referência" },
        
        { "xdf.label", "Verificação de Dependência XML" }, 
        { "xdf.tip", "Verifica referências não utilizadas em arquivos XML." }, 
        { "xdf.description", "Verifica referências não utilizadas em um arquivo XML" },
               
         // begin BROKENREF-ERROR rule 
        { "brokenref-error.label", "Erro de Referência Não Encontrada" }, 
        { "brokenref-error.message", "{message}" }, 
        { "brokenref-error.tip", "{message}" }, 
        { "brokenref-error.description", "O objeto referenciado não foi encontrado." }, 
        // end BROKENREF-ERROR rule
               
        // begin BROKENREF-WARNING rule                             
        { "brokenref-warning.label", "Advertência de Referência Não Encontrada" }, 
        { "brokenref-warning.message", "{message}" }, 
        { "brokenref-warning.tip", "{message}" }, 
        { "brokenref-warning.description", "O objeto referenciado não foi encontrado." }, 
        // end BROKENREF-WARNING rule
                      
        // begin BROKENREF-ADVISORY rule                             
        { "brokenref-advisory.label", "Supervisão de Referência Não Encontrada" }, 
        { "brokenref-advisory.message", "{message}" }, 
        { "brokenref-advisory.tip", "{message}" }, 
        { "brokenref-advisory.description", "O objeto referenciado não foi encontrado." }, 
        // end BROKENREF-ADVISORY rule
        
        
        // begin REMOTEREF-WARNING rule                             
        { "remoteref-warning.label", "Advertência de Local Remoto Não Carregado" }, 
        { "remoteref-warning.message", "{message}" }, 
        { "remoteref-warning.tip", "{message}" }, 
        { "remoteref-warning.description", "A localização remota não foi carregada" }, 
        // end REMOTEREF-WARNING rule
        
         // begin LOAD-REMOTEREF rule
        { "load-remoteref-transform.tip", "Carregar local remoto" }, 
        { "load-remoteref-transform.label", "Carregar local remoto" },        
        // end LOAD-REMOTEREF rule
        
        // begin REMOTEREF-RELOAD-WARNING rule                             
        { "remoteref-reload-warning.label", "Advertência de Local Remoto Não Encontrado" }, 
        { "remoteref-reload-warning.message", "{message}" }, 
        { "remoteref-reload-warning.tip", "{message}" }, 
        { "remoteref-reload-warning.description", "Localização remota não encontrada" }, 
        // end REMOTEREF-RELOAD-WARNING rule
        
        // begin RELOAD-REMOTEREF rule              
        { "reload-remoteref-transform.tip", "Recarregar local remoto" }, 
        { "reload-remoteref-transform.label", "Recarregar local remoto" },        
        // end RELOAD-REMOTEREF rule        
              
         // begin UNUSEDDECL-ERROR rule 
        { "rule.unuseddecl-error.label", "Declaração Não Utilizada" }, 
        { "rule.unuseddecl-error.message", "Declaração não utilizada" }, 
        { "rule.unuseddecl-error.tip", "Declaração não utilizada" }, 
        { "rule.unuseddecl-error.description", "Declaração não utilizada" }, 
        { "rule.unuseddecl-error.displayToUser", "Declaração ''{0}'' não utilizada" },           
        // end UNUSEDDECL-ERROR rule
               
        // begin UNUSEDDECL-WARNING rule                             
        { "rule.unuseddecl-warning.label", "Declaração Não Utilizada" }, 
        { "rule.unuseddecl-warning.message", "Declaração não utilizada" }, 
        { "rule.unuseddecl-warning.tip", "Declaração não utilizada" }, 
        { "rule.unuseddecl-warning.description", "Declaração não utilizada" }, 
        { "rule.unuseddecl-warning.displayToUser", "Declaração ''{0}'' não utilizada" },             
        // end UNUSEDDECL-WARNING rule
                      
        // begin UNUSEDDECL-ADVISORY rule                             
        { "rule.unuseddecl-advisory.label", "Declaração Não Utilizada" }, 
        { "rule.unuseddecl-advisory.message", "Declaração não utilizada" }, 
        { "rule.unuseddecl-advisory.tip", "Declaração não utilizada" }, 
        { "rule.unuseddecl-advisory.description", "Declaração não utilizada" }, 
        { "rule.unuseddecl-advisory.displayToUser", "Declaração ''{0}'' não utilizada" },             
        // end UNUSEDDECL-ADVISORY rule
               
        // begin remove unused declarations transform                             
        { "transform.remove-unused-decl.label", "Remover Declaração Não Utilizada" }, 
        // end remove unused declarations transform
        
        { "daf-dependency-description", "referência cruzada para {0}" },
        { "REMOTE_LOCATION_NOT_FOUND", "Não foi possível encontrar o local remoto" },
        { "REMOTE_LOCATION_NOT_LOADED", "O local remoto não foi carregado" },
        { "LOCAL_LOCATION_NOT_FOUND", "O local não foi encontrado" },
    };


    /**
     * Category keys; each constant value is inlined at compile time into the classes that use it,
     * so those classes must be recompiled whenever a value here changes.
     */
    public static final String CATEGORY_DAFREF_LABEL = "category.dafref.label";
    public static final String CATEGORY_DAFREF_TIP = "category.dafref.tip";
    public static final String CATEGORY_DAFREF_DESCRIPTION = "category.dafref.description";
    
    /**
     * Keys for the xdf check; each maps to its own row, and the tip and description texts here are
     * worded independently.
     */
    public static final String XDF_LABEL = "xdf.label";
    public static final String XDF_TIP = "xdf.tip";
    public static final String XDF_DESCRIPTION = "xdf.description";

    /**
     * Broken-reference keys take the form brokenref-<severity>.<part>: severity is error, warning
     * or advisory, and part is label, message, tip or description, giving twelve keys in total.
     */
    public static final String BROKENREF_ERROR_LABEL = "brokenref-error.label"; 
    public static final String BROKENREF_ERROR_MESSAGE = "brokenref-error.message"; 
    public static final String BROKENREF_ERROR_TIP = "brokenref-error.tip"; 
    public static final String BROKENREF_ERROR_DESCRIPTION = "brokenref-error.description"; 

    public static final String BROKENREF_WARNING_LABEL = "brokenref-warning.label"; 
    public static final String BROKENREF_WARNING_MESSAGE = "brokenref-warning.message"; 
    public static final String BROKENREF_WARNING_TIP = "brokenref-warning.tip"; 
    public static final String BROKENREF_WARNING_DESCRIPTION = "brokenref-warning.description";

    /**
     * Advisory variant; its label uses Supervisão, where the error and warning labels use Erro and
     * Advertência.
     */
    public static final String BROKENREF_ADVISORY_LABEL = "brokenref-advisory.label"; 
    public static final String BROKENREF_ADVISORY_MESSAGE = "brokenref-advisory.message"; 
    public static final String BROKENREF_ADVISORY_TIP = "brokenref-advisory.tip"; 
    public static final String BROKENREF_ADVISORY_DESCRIPTION = "brokenref-advisory.description"; 
        
    /**
     * Remote-location warning keys; the message and tip rows are the untranslated {message} token,
     * so only the label and description carry Portuguese text.
     */
    public static final String REMOTEREF_WARNING_LABEL = "remoteref-warning.label"; 
    public static final String REMOTEREF_WARNING_MESSAGE = "remoteref-warning.message"; 
    public static final String REMOTEREF_WARNING_TIP = "remoteref-warning.tip"; 
    public static final String REMOTEREF_WARNING_DESCRIPTION = "remoteref-warning.description";
                
    /**
     * The load transform defines only a tip and a label, and both map to Carregar local remoto.
     */
    public static final String LOAD_REMOTEREF_TRANSFORM_TIP = "load-remoteref-transform.tip"; 
    public static final String LOAD_REMOTEREF_TRANSFORM_LABEL = "load-remoteref-transform.label";      
    
    /**
     * Warning for a remote location that cannot be found, followed by the keys of the reload
     * transform.
     */
    public static final String REMOTEREF_RELOAD_WARNING_LABEL = "remoteref-reload-warning.label";
    public static final String REMOTEREF_RELOAD_WARNING_MESSAGE = "remoteref-reload-warning.message";     
    public static final String REMOTEREF_RELOAD_WARNING_TIP = "remoteref-reload-warning.tip";
    public static final String REMOTEREF_RELOAD_WARNING_DESCRIPTION = "remoteref-reload-warning.description";
                
    public static final String RELOAD_REMOTEREF_TRANSFORM_TIP = "reload-remoteref-transform.tip"; 
    public static final String RELOAD_REMOTEREF_TRANSFORM_LABEL = "reload-remoteref-transform.label";        

    /**
     * Unused-declaration keys carry the rule. prefix and add a displayToUser entry per severity
     * that takes argument {0}. In this bundle the label is capitalised, Declaração Não Utilizada,
     * while message, tip and description use lower case.
     */
    public static final String RULE_UNUSEDDECL_ERROR_LABEL = "rule.unuseddecl-error.label";
    public static final String RULE_UNUSEDDECL_ERROR_MESSAGE = "rule.unuseddecl-error.message";
    public static final String RULE_UNUSEDDECL_ERROR_TIP = "rule.unuseddecl-error.tip";
    public static final String RULE_UNUSEDDECL_ERROR_DESCRIPTION = "rule.unuseddecl-error.description";  
    public static final String RULE_UNUSEDDECL_ERROR_DISPLAYTOUSER = "rule.unuseddecl-error.displayToUser";
    public static final String RULE_UNUSEDDECL_WARNING_LABEL = "rule.unuseddecl-warning.label";
    public static final String RULE_UNUSEDDECL_WARNING_MESSAGE = "rule.unuseddecl-warning.message";
    public static final String RULE_UNUSEDDECL_WARNING_TIP = "rule.unuseddecl-warning.tip";
    public static final String RULE_UNUSEDDECL_WARNING_DESCRIPTION = "rule.unuseddecl-warning.description";  
    public static final String RULE_UNUSEDDECL_WARNING_DISPLAYTOUSER = "rule.unuseddecl-warning.displayToUser"; 
    public static final String RULE_UNUSEDDECL_ADVISORY_LABEL = "rule.unuseddecl-advisory.label";
    public static final String RULE_UNUSEDDECL_ADVISORY_MESSAGE = "rule.unuseddecl-advisory.message";
    public static final String RULE_UNUSEDDECL_ADVISORY_TIP = "rule.unuseddecl-advisory.tip";
    public static final String RULE_UNUSEDDECL_ADVISORY_DESCRIPTION = "rule.unuseddecl-advisory.description";     
    public static final String RULE_UNUSEDDECL_ADVISORY_DISPLAYTOUSER = "rule.unuseddecl-advisory.displayToUser";       
      
    /**
     * A label is the only key defined for this transform; no tip or description row exists for it.
     */
    public static final String TRANSFORM_REMOVE_UNUSED_DECL_LABEL = "transform.remove-unused-decl.label";     
    
    /**
     * The value takes one argument, so formatting it with a.xml gives referência cruzada para
     * a.xml.
     */
    public static final String DAF_DEPENDENCY_DESCRIPTION = "daf-dependency-description";   

    /**
     * These keys are the same upper-case, underscored text as their constant names; ResourceBundle
     * keys are case sensitive, so a lookup must use exactly this form.
     */
    public static final String REMOTE_LOCATION_NOT_FOUND = "REMOTE_LOCATION_NOT_FOUND";
    public static final String REMOTE_LOCATION_NOT_LOADED = "REMOTE_LOCATION_NOT_LOADED";
    public static final String LOCAL_LOCATION_NOT_FOUND = "LOCAL_LOCATION_NOT_FOUND";
}
