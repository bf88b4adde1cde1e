/*
 * Lets the user edit four XML editor options as checkboxes on a preferences page:
 * required-attribute insertion, end-tag completion, smart indent and error display. onEntry copies
 * the stored XMLEditorOptionsPrefs values into the boxes. onExit writes them back and mirrors
 * three of them into the shared EditorProperties. A change to show-errors is remembered in
 * _errorsUpdated across exits, so apply can ask every open XML view to refresh once on the event
 * queue.
 */
package oracle.bali.xml.addin;

import java.awt.BorderLayout;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.view.View;
import oracle.javatools.editor.EditorProperties;

public class XMLEditorOptionsPanel extends DefaultTraversablePanel 
                                   implements ApplyListener {
    public XMLEditorOptionsPanel() {
        _init();
        setHelpID("f1_prefeditorxml_html");
    }

    /**
     * Each entry reloads every box from stored values, or from the prefs defaults when a key has
     * never been stored.
     */
    public void onEntry(TraversableContext tc) {
        XMLEditorOptionsPrefs xmlEditorPrefs = getXMLEditorPrefs(tc);
        _load(xmlEditorPrefs);
    }

    /**
     * Every exit writes all checkboxes back and may set _errorsUpdated, which apply() reads.
     */
    public void onExit(TraversableContext tc) {
        XMLEditorOptionsPrefs xmlEditorPrefs = getXMLEditorPrefs(tc);
        _commit(xmlEditorPrefs);
    }
    
    public void apply(ApplyEvent e) {
        // _errorsUpdated is set by any _commit since the last apply or cancel, so views are
        // refreshed only when show-errors differed from its stored value.
        if (_errorsUpdated) {
            _errorsUpdated = false;
            // Later on the event queue, tell every open view's XML node
            // that its structure changed so the error display is refreshed.
            Runnable r = new Runnable() {
                public void run() {
                    Collection c = ExplorerManager.getExplorerManager().getViews();
                    if (c != null) {
                        Iterator i = c.iterator();
                        while (i.hasNext()) {
                            View v = (View) i.next();
                            Context context = v.getContext();
                            Node n = context.getNode();
                            if (n != null) {
                                // Only nodes whose class maps to a non-empty extension in
                                // XMLEditorAddin are notified; views without a node are skipped.
                                String ext = XMLEditorAddin.getExtension(n.getClass());
                                if (ext != null && !"".equals(ext))
                                    UpdateMessage.fireStructureChanged(n);
                            }
                        }
                    }
                }
            };
            // invokeLater runs the scan on the Swing event thread after apply has returned.
            SwingUtilities.invokeLater(r);
        }
    }
    
    /**
     * Cancel drops any pending refresh, so a later apply without another exit does nothing.
     */
    public void cancel(ApplyEvent e) { _errorsUpdated = false; }
    
    private void _init() {
        String requiredLabel = 
            XMLEditorAddin.getTranslatedString(_KEY_REQUIRED);
        String endLabel = 
            XMLEditorAddin.getTranslatedString(_KEY_END_TAG);
        String indentLabel = 
            XMLEditorAddin.getTranslatedString(_KEY_INDENT);
        String showErrorsLabel =
            XMLEditorAddin.getTranslatedString(_KEY_ERRORS);
        
        _required = new JCheckBox();
        // Each translated label carries a mnemonic marker: stripMnemonic gives the visible text
        // and getMnemonicKeyCode gives the key, so both come from one resource string.
        _required.setText(StringUtils.stripMnemonic(requiredLabel));
        _required.setMnemonic(StringUtils.getMnemonicKeyCode(requiredLabel));

        _endTag = new JCheckBox();
        _endTag.setText(StringUtils.stripMnemonic(endLabel));
        _endTag.setMnemonic(StringUtils.getMnemonicKeyCode(endLabel));

        _indent = new JCheckBox();
        _indent.setText(StringUtils.stripMnemonic(indentLabel));
        _indent.setMnemonic(StringUtils.getMnemonicKeyCode(indentLabel));

        _showErrors = new JCheckBox();
        _showErrors.setText(StringUtils.stripMnemonic(showErrorsLabel));
        _showErrors.setMnemonic(StringUtils.getMnemonicKeyCode(showErrorsLabel));
        
        Box b = Box.createVerticalBox();
        b.add(_required);
        b.add(Box.createVerticalStrut(3));
        b.add(_endTag);
        b.add(Box.createVerticalStrut(3));
        b.add(_indent);
        b.add(Box.createVerticalStrut(3));
        b.add(_showErrors);

        setLayout(new BorderLayout());
        // Placing the box at North keeps it at its preferred height at the top instead of
        // stretching it over the panel.
        add("North", b);
    }
    
    private void _load(XMLEditorOptionsPrefs xmlEditorPrefs) { 
        _endTag.setSelected(xmlEditorPrefs.getEndTagCompletion().booleanValue());
        _required.setSelected(xmlEditorPrefs.getRequiredAttributeInsertion().booleanValue());
        _indent.setSelected(xmlEditorPrefs.getSmartIndent().booleanValue());
        _showErrors.setSelected(xmlEditorPrefs.getShowErrors().booleanValue());
    }
    
    
    private void _commit(XMLEditorOptionsPrefs xmlEditorPrefs) {
        // This must run before setShowErrors below, or it would compare against the value just
        // written. The OR keeps an earlier change: with stored true and the box cleared, the first
        // exit sets the flag and stores false. A second exit then compares false with false, but
        // the flag stays true until apply or cancel.
        _errorsUpdated |= _showErrors.isSelected() != 
            xmlEditorPrefs.getShowErrors().booleanValue();
        
        // The prefs are written first and read back below, so EditorProperties gets the stored
        // values; show-errors is kept only in the prefs and is not mirrored.
        xmlEditorPrefs.setEndTagCompletion(_endTag.isSelected());
        xmlEditorPrefs.setRequiredAttributeInsertion(_required.isSelected());
        xmlEditorPrefs.setSmartIndent(_indent.isSelected());
        xmlEditorPrefs.setShowErrors(_showErrors.isSelected());
        
        // Copy the local preferences into the global code editor properties.
      
        EditorProperties.getProperties().putBooleanProperty
          ("XMLLanguageModule.END_TAG", xmlEditorPrefs.getEndTagCompletion().booleanValue());
        EditorProperties.getProperties().putBooleanProperty
          ("XMLLanguageModule.REQUIRED_ATTRIBUTE_INSERTION", 
           xmlEditorPrefs.getRequiredAttributeInsertion().booleanValue());
        EditorProperties.getProperties().putBooleanProperty
          ("XMLLanguageModule.SMART_INDENT", xmlEditorPrefs.getSmartIndent().booleanValue());
    }
    
    private static XMLEditorOptionsPrefs getXMLEditorPrefs(TraversableContext tc) {
        // Returns a new adapter on each call, wrapping the structure found or created under the
        // prefs data key, so every adapter sees the same stored values.
        return XMLEditorOptionsPrefs.getInstance(tc.getPropertyStorage());
    }

    private static final String _KEY_END_TAG = "XMLADDIN.OPTIONS_END_TAG";
    private static final String _KEY_REQUIRED = "XMLADDIN.OPTIONS_REQUIRED";
    private static final String _KEY_INDENT = "XMLADDIN.OPTIONS_SMART_INDENT";
    private static final String _KEY_ERRORS = "XMLADDIN.SHOW_ERRORS";
    
    private JCheckBox _endTag;
    private JCheckBox _required;
    private JCheckBox _indent;
    private JCheckBox _showErrors;
    /**
     * Set by _commit when show-errors changes, and cleared by apply and by cancel.
     */
    private boolean   _errorsUpdated;

}
