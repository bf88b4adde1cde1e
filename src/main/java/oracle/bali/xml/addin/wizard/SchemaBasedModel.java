/*
 * Holds the choices made across the schema-based XML creation wizard: target directory and file
 * name, schema source, grammar, root element, depth, required-only flag and encoding. Only three
 * setters notify registered SchemaBasedModelListener objects through a ListenerManager: file name,
 * predefined-schemas flag and grammar provider. They notify only when the value actually changes,
 * and they store the new value before firing, so a listener that reads the model back sees it. The
 * other setters just store values without notifying, so code that depends on them must read them
 * when it needs them.
 */
package oracle.bali.xml.addin.wizard;

import java.net.URL;
import java.util.Enumeration;

import oracle.bali.share.event.ListenerManager;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;

public final class SchemaBasedModel {
    public URL getDirectoryURL() {
        return _dirURL;
    }

    public void setDirectoryURL(URL dirURL) {
        _dirURL = dirURL;
    }

    public String getFilename() {
        return _filename;
    }

    
    /**
     * A change is detected with equals, except that a null current name always counts as changed:
     * setFilename(null) on a fresh model still fires, and setting "a.xml" twice in a row fires
     * only once.
     */
    public void setFilename(String filename) {
        boolean needsFiringEvent = false;
        if (_filename == null || !_filename.equals(filename)) {
            needsFiringEvent = true;
        }

        _filename = filename;

        if (needsFiringEvent) {
            fireFilenameChangedEvent();
        }
    }


    public boolean getUsePredefinedSchemas() {
        return _useSchemas;
    }

    /**
     * Fires only when the flag flips, so calling setUsePredefinedSchemas(true) twice fires once.
     */
    public void setUsePredefinedSchemas(boolean useSchemas) {
        boolean needsFiringEvent = false;
        if (_useSchemas != useSchemas) {
            needsFiringEvent = true;
        }

        _useSchemas = useSchemas;

        if (needsFiringEvent) {
            fireUsePredefinedSchemasChangedEvent();
        }
    }

    public GrammarProvider getGrammars() {
        return _grammars;
    }

    public void setGrammars(GrammarProvider grammars) {
        boolean needsFiringEvent = false;
        // Compares by reference, not equals, so passing a different provider object fires
        // grammarsChanged even if its content is the same.
        if (_grammars != grammars) {
            needsFiringEvent = true;
        }

        _grammars = grammars;

        if (needsFiringEvent) {
            fireGrammarsChangedEvent();
        }
    }

    public int getDepth() {
        return _depth;
    }

    /**
     * Unlike the file name setter, this notifies no listener; the same holds for root element,
     * grammar, required flag, directory and encoding.
     */
    public void setDepth(int depth) {
        _depth = depth;
    }

    public ElementDef getDocumentRoot() {
        return _rootElement;
    }

    public void setDocumentRoot(ElementDef elemDef) {
        _rootElement = elemDef;
    }

    public Grammar getGrammar() {
        return _grammar;
    }

    public void setGrammar(Grammar grammar) {
        _grammar = grammar;
    }

    public boolean getRequiredElements() {
        return _reqElems;
    }

    public void setRequiredElements(boolean reqElements) {
        _reqElems = reqElements;
    }

    public String getEncoding() {
        // A null encoding is replaced by UTF-8 and stored on read, so after setEncoding(null) the
        // next call returns UTF-8 again.
        if (_encoding == null) {
            _encoding = "UTF-8";
        }
        return _encoding;
    }

    public void setEncoding(String encoding) {
        _encoding = encoding;
    }

    public void addListener(SchemaBasedModelListener l) {
        _lManager.addListener(l);
    }

    public void removeListener(SchemaBasedModelListener l) {
        _lManager.removeListener(l);
    }

    /**
     * Each fire method walks the manager's enumeration and calls one callback on each listener;
     * the null check covers a manager that returns no enumeration.
     */
    protected void fireFilenameChangedEvent() {
        Enumeration listeners = _lManager.getListeners();
        
        if (listeners != null) {
            while (listeners.hasMoreElements()) {
                SchemaBasedModelListener l = 
                    (SchemaBasedModelListener)listeners.nextElement();
                l.filenameChanged();
            }
        }
    }


    protected void fireUsePredefinedSchemasChangedEvent() {
        Enumeration listeners = _lManager.getListeners();
        
        if (listeners != null) {
            while (listeners.hasMoreElements()) {
                SchemaBasedModelListener l = 
                    (SchemaBasedModelListener)listeners.nextElement();
                l.usePredefinedSchemasChanged();
            }
        }
    }

    protected void fireGrammarsChangedEvent() {
        Enumeration listeners = _lManager.getListeners();
        
        if (listeners != null) {
            while (listeners.hasMoreElements()) {
                SchemaBasedModelListener l = 
                    (SchemaBasedModelListener)listeners.nextElement();
                l.grammarsChanged();
            }
        }
    }

    /**
     * Created with the model; the listeners added here are the ones the three fire methods reach.
     */
    private final ListenerManager _lManager = new ListenerManager();
    private int _depth;
    private Grammar _grammar;
    private ElementDef _rootElement;
    private String _filename;
    private URL _dirURL;
    private boolean _reqElems;
    private boolean _useSchemas;
    private GrammarProvider _grammars;
    private String _encoding;

}
