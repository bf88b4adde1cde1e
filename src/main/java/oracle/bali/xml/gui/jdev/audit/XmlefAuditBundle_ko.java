/*
 * Supplies the Korean text for the XML reference audit. It covers the dafref category, the xdf
 * check, the broken-reference and unused-declaration rules in error, warning and advisory
 * variants, the remote-location rules and their transforms. ResourceBundle.getBundle creates the
 * class through its public constructor, reads the rows from getContents once, and then answers
 * lookups by key. The public String constants at the end repeat every key as a literal, so each
 * key is spelled twice in this class and the two spellings must stay equal.
 */
package oracle.bali.xml.gui.jdev.audit;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for the XML audit rules
 *
 */
public class XmlefAuditBundle_ko extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates bundle classes by reflection, so this constructor has to
     * stay public and take no arguments; it adds nothing to the parent's setup.
     */
    public XmlefAuditBundle_ko()
    {
        super();
    }


    /**
     * ListResourceBundle calls this lazily on the first lookup and copies the rows into its own
     * table. Each row must be a String key followed by a non-null value. A key that is missing
     * here is looked up in whatever parent bundles getBundle chains behind this one.
     */
    @Override
    public Object[][] getContents() {
        // Several rows hold the literal {message}, which has a word rather than a number inside
        // the braces, so passing such a value to java.text.MessageFormat would throw
        // IllegalArgumentException. The displayToUser rows instead use ''{0}'', where
        // MessageFormat turns each doubled quote into one, so the argument foo gives 'foo' 선언이
        // 사용되지 않음.
        return contents;
    }

    // keys are written out because the key constants are declared further down
    static final Object[][] contents = 
    {        
        { "category.dafref.label", "XML 참조" }, 
        { "category.dafref.tip", "참조 팁" }, 
        { "category.dafref.description", "참조 설명" },
        
        { "xdf.label", "XML 종속성 검사" }, 
        { "xdf.tip", "XML 파일에서 사용되지 않은 참조를 검사합니다." }, 
        { "xdf.description", "XML 파일에서 사용되지 않은 참조를 검사합니다." },
               
         // begin BROKENREF-ERROR rule 
        { "brokenref-error.label", "참조를 찾을 수 없음 오류" }, 
        { "brokenref-error.message", "{message}" }, 
        { "brokenref-error.tip", "{message}" }, 
        { "brokenref-error.description", "참조된 객체를 찾을 수 없습니다." }, 
        // end BROKENREF-ERROR rule
               
        // begin BROKENREF-WARNING rule                             
        { "brokenref-warning.label", "참조를 찾을 수 없음 경고" }, 
        { "brokenref-warning.message", "{message}" }, 
        { "brokenref-warning.tip", "{message}" }, 
        { "brokenref-warning.description", "참조된 객체를 찾을 수 없습니다." }, 
        // end BROKENREF-WARNING rule
                      
        // begin BROKENREF-ADVISORY rule                             
        { "brokenref-advisory.label", "참조를 찾을 수 없음 권고" }, 
        { "brokenref-advisory.message", "{message}" }, 
        { "brokenref-advisory.tip", "{message}" }, 
        { "brokenref-advisory.description", "참조된 객체를 찾을 수 없습니다." }, 
        // end BROKENREF-ADVISORY rule
        
        
        // begin REMOTEREF-WARNING rule                             
        { "remoteref-warning.label", "경고가 로드되지 않은 원격 위치" }, 
        { "remoteref-warning.message", "{message}" }, 
        { "remoteref-warning.tip", "{message}" }, 
        { "remoteref-warning.description", "원격 위치가 로드되지 않았습니다." }, 
        // end REMOTEREF-WARNING rule
        
         // begin LOAD-REMOTEREF rule
        { "load-remoteref-transform.tip", "원격 위치 로드" }, 
        { "load-remoteref-transform.label", "원격 위치 로드" },        
        // end LOAD-REMOTEREF rule
        
        // begin REMOTEREF-RELOAD-WARNING rule                             
        { "remoteref-reload-warning.label", "원격 위치에서 경고를 찾을 수 없습니다." }, 
        { "remoteref-reload-warning.message", "{message}" }, 
        { "remoteref-reload-warning.tip", "{message}" }, 
        { "remoteref-reload-warning.description", "원격 위치를 찾을 수 없습니다." }, 
        // end REMOTEREF-RELOAD-WARNING rule
        
        // begin RELOAD-REMOTEREF rule              
        { "reload-remoteref-transform.tip", "원격 위치 재로드" }, 
        { "reload-remoteref-transform.label", "원격 위치 재로드" },        
        // end RELOAD-REMOTEREF rule        
              
         // begin UNUSEDDECL-ERROR rule 
        { "rule.unuseddecl-error.label", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-error.message", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-error.tip", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-error.description", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-error.displayToUser", "''{0}'' 선언이 사용되지 않음" },           
        // end UNUSEDDECL-ERROR rule
               
        // begin UNUSEDDECL-WARNING rule                             
        { "rule.unuseddecl-warning.label", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-warning.message", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-warning.tip", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-warning.description", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-warning.displayToUser", "''{0}'' 선언이 사용되지 않음" },             
        // end UNUSEDDECL-WARNING rule
                      
        // begin UNUSEDDECL-ADVISORY rule                             
        { "rule.unuseddecl-advisory.label", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-advisory.message", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-advisory.tip", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-advisory.description", "선언이 사용되지 않음" }, 
        { "rule.unuseddecl-advisory.displayToUser", "''{0}'' 선언이 사용되지 않음" },             
        // end UNUSEDDECL-ADVISORY rule
        
             
        // begin remove unused declarations transform                             
        { "transform.remove-unused-decl.label", "사용되지 않은 선언 제거" }, 
        // end remove unused declarations transform
        
        { "daf-dependency-description", "{0}에 대한 상호 참조" },
        { "REMOTE_LOCATION_NOT_FOUND", "원격 위치를 찾을 수 없습니다." },
        { "REMOTE_LOCATION_NOT_LOADED", "원격 위치가 로드되지 않았습니다." },
        { "LOCAL_LOCATION_NOT_FOUND", "위치를 찾을 수 없습니다." },
    };


    /**
     * Key constants for the dafref category. Like every constant below, each is a compile-time
     * constant that javac copies into the classes using it, so changing a key means editing the
     * matching row in contents and rebuilding those callers.
     */
    public static final String CATEGORY_DAFREF_LABEL = "category.dafref.label";
    public static final String CATEGORY_DAFREF_TIP = "category.dafref.tip";
    public static final String CATEGORY_DAFREF_DESCRIPTION = "category.dafref.description";
    
    /**
     * Keys for the xdf check; in this bundle the tip and the description map to the same Korean
     * sentence.
     */
    public static final String XDF_LABEL = "xdf.label";
    public static final String XDF_TIP = "xdf.tip";
    public static final String XDF_DESCRIPTION = "xdf.description";

    /**
     * The broken-reference keys follow the pattern brokenref-<severity>.<part> for the three
     * severities in turn. Here message and tip are the {message} token, and the description is the
     * same sentence for all three severities.
     */
    public static final String BROKENREF_ERROR_LABEL = "brokenref-error.label"; 
    public static final String BROKENREF_ERROR_MESSAGE = "brokenref-error.message"; 
    public static final String BROKENREF_ERROR_TIP = "brokenref-error.tip"; 
    public static final String BROKENREF_ERROR_DESCRIPTION = "brokenref-error.description"; 

    public static final String BROKENREF_WARNING_LABEL = "brokenref-warning.label"; 
    public static final String BROKENREF_WARNING_MESSAGE = "brokenref-warning.message"; 
    public static final String BROKENREF_WARNING_TIP = "brokenref-warning.tip"; 
    public static final String BROKENREF_WARNING_DESCRIPTION = "brokenref-warning.description";

    public static final String BROKENREF_ADVISORY_LABEL = "brokenref-advisory.label"; 
    public static final String BROKENREF_ADVISORY_MESSAGE = "brokenref-advisory.message"; 
    public static final String BROKENREF_ADVISORY_TIP = "brokenref-advisory.tip"; 
    public static final String BROKENREF_ADVISORY_DESCRIPTION = "brokenref-advisory.description"; 
        
    /**
     * Remote-location warning keys; the load transform that follows has only a tip and a label,
     * both mapped to the same phrase.
     */
    public static final String REMOTEREF_WARNING_LABEL = "remoteref-warning.label"; 
    public static final String REMOTEREF_WARNING_MESSAGE = "remoteref-warning.message"; 
    public static final String REMOTEREF_WARNING_TIP = "remoteref-warning.tip"; 
    public static final String REMOTEREF_WARNING_DESCRIPTION = "remoteref-warning.description";
                
    public static final String LOAD_REMOTEREF_TRANSFORM_TIP = "load-remoteref-transform.tip"; 
    public static final String LOAD_REMOTEREF_TRANSFORM_LABEL = "load-remoteref-transform.label";      
    
    /**
     * Keys for the warning about a remote location that cannot be found, paired with the reload
     * transform keys just after them.
     */
    public static final String REMOTEREF_RELOAD_WARNING_LABEL = "remoteref-reload-warning.label";
    public static final String REMOTEREF_RELOAD_WARNING_MESSAGE = "remoteref-reload-warning.message";     
    public static final String REMOTEREF_RELOAD_WARNING_TIP = "remoteref-reload-warning.tip";
    public static final String REMOTEREF_RELOAD_WARNING_DESCRIPTION = "remoteref-reload-warning.description";
                
    public static final String RELOAD_REMOTEREF_TRANSFORM_TIP = "reload-remoteref-transform.tip"; 
    public static final String RELOAD_REMOTEREF_TRANSFORM_LABEL = "reload-remoteref-transform.label";        

    /**
     * Unused-declaration keys start with rule., which the other rule keys lack, and add a
     * displayToUser entry per severity that takes argument {0}. The twelve label, message, tip and
     * description keys all map to one identical Korean phrase.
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
     * Only a label exists for this transform; no tip or description key is defined for it.
     */
    public static final String TRANSFORM_REMOVE_UNUSED_DECL_LABEL = "transform.remove-unused-decl.label";     
    
    /**
     * The value takes one argument, so formatting it with a.xml gives a.xml에 대한 상호 참조.
     */
    public static final String DAF_DEPENDENCY_DESCRIPTION = "daf-dependency-description";   

    /**
     * These keys are identical to their constant names, upper case with underscores, unlike the
     * dotted lower-case keys above; since ResourceBundle keys are case sensitive, a lookup must
     * match that case exactly.
     */
    public static final String REMOTE_LOCATION_NOT_FOUND = "REMOTE_LOCATION_NOT_FOUND";
    public static final String REMOTE_LOCATION_NOT_LOADED = "REMOTE_LOCATION_NOT_LOADED";
    public static final String LOCAL_LOCATION_NOT_FOUND = "LOCAL_LOCATION_NOT_FOUND";
}
