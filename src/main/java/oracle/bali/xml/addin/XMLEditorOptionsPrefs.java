package oracle.bali.xml.addin;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * Provides access to the XML editor option properties.
 */
public final class XMLEditorOptionsPrefs extends HashStructureAdapter {

    /**
     * Private; instances come only from getInstance, which wraps the hash stored under DATA_KEY.
     */
    private XMLEditorOptionsPrefs(final HashStructure hash) {
        super(hash);
    }
    
    /**
     * Create a new or retrieve the extant {@code HashStructure}  
     * that contains all of the initialized 
     * {@code XMLEditorOptionsPrefs} values. 
     */
    public static XMLEditorOptionsPrefs getInstance(PropertyStorage prefs) {
        // A new adapter is made on every call, but all state lives in the hash. Two instances for
        // the same storage therefore read and write the same values.
        return new XMLEditorOptionsPrefs(findOrCreate(prefs, DATA_KEY));
    }

    /**
     * Whether or not end tag completion is on
     */
    public Boolean getEndTagCompletion() {
        // The default is returned until a value has been stored. Getters return Boolean while
        // setters take boolean.
        return getHashStructure().getBoolean(END_TAG_COMPLETION, 
                                             DEFAULT_END_TAG_COMPLETION);
    }

    /**
     * Turns end tag completion on or off
     */
    public void setEndTagCompletion(boolean endTagCompletion) {
        getHashStructure().putBoolean(END_TAG_COMPLETION, 
                                      endTagCompletion);
    }

    /**
     * Whether or not required attributes are inserted by default
     */
    public Boolean getRequiredAttributeInsertion() {
        return getHashStructure().getBoolean(REQUIRED_ATTRIBUTE_INSERTION, 
                                             DEFAULT_REQUIRED_ATTRIBUTE_INSERTION);
    }

    /**
     * Turns required attribute insertion on or off
     */
    public void setRequiredAttributeInsertion(boolean requiredAttributeInsertion) {
        getHashStructure().putBoolean(REQUIRED_ATTRIBUTE_INSERTION,
                                      requiredAttributeInsertion);
    }

    /**
     * Whether or not smart indent is on
     */
    public Boolean getSmartIndent() {
        return getHashStructure().getBoolean(SMART_INDENT, 
                                             DEFAULT_SMART_INDENT);
    }

    /**
     * Turns smart indent on or off
     */
    public void setSmartIndent(boolean smartIndent) {
        getHashStructure().putBoolean(SMART_INDENT,
                                      smartIndent);
    }

    /**
     * Whether or not to show errors
     */
    public Boolean getShowErrors() {
        return getHashStructure().getBoolean(SHOW_ERRORS,
                                             DEFAULT_SHOW_ERRORS);
    }

    /**
     * Sets whether or not to show errors
     */
    public void setShowErrors(boolean showErrors) {
        getHashStructure().putBoolean(SHOW_ERRORS, showErrors);
    }

    /**
     * Key used to retrieve these prefs
     */
    private static final String DATA_KEY = 
        "oracle.bali.xml.addin.XMLEditorOptionsPrefs";

    
    /**
     * These key names are what is persisted. Renaming one makes existing saved values unreadable,
     * and the default applies again.
     */
    private static final String END_TAG_COMPLETION = "endTagCompletion";
    /**
     * Until something is stored, end tag completion and smart indent are off, while required
     * attribute insertion and error display are on.
     */
    private static final boolean DEFAULT_END_TAG_COMPLETION = false;

    private static final String REQUIRED_ATTRIBUTE_INSERTION = "requiredAttributeInsertion";
    private static final boolean DEFAULT_REQUIRED_ATTRIBUTE_INSERTION = true;
    
    private static final String SMART_INDENT = "smartIndent";
    private static final boolean DEFAULT_SMART_INDENT = false;
    
    private static final String SHOW_ERRORS = "showErrors";
    private static final boolean DEFAULT_SHOW_ERRORS = true;
}
