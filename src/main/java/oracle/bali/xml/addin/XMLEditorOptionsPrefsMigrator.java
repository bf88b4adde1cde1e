/*
 * Copies XML editor settings from an older IDE settings directory into the current
 * XMLEditorOptionsPrefs during settings migration. It acts only when the IDE settings migrator is
 * present and has category XMLEDITOR_SETTINGS selected. It then reads preferences.xml, or else
 * settings.xml, and unmarshals it into a Map through Object2Dom. Finally it copies the four
 * options of the stored XMLEditorOptions object into the global preferences. This class's own
 * Migrator methods report nothing as selectable, and failures are swallowed.
 */
package oracle.bali.xml.addin;

import java.io.File;
import java.net.URL;
import java.util.Map;

import oracle.ide.config.IdeSettingsMigrator;
import oracle.ide.config.Preferences;
import oracle.ide.marshal.xml.Object2Dom;
import oracle.ide.marshal.xml.Object2DomLogger;
import oracle.ide.migration.MigrationManager;
import oracle.ide.migration.Migrator;
import oracle.ide.net.URLFactory;
import oracle.ide.util.Assert;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.SAXParseException;

public final class XMLEditorOptionsPrefsMigrator implements Migrator {

    public XMLEditorOptionsPrefsMigrator() {
        super();
    }

    public int[] getMigrationCategories() {
        // The single category is 0, the same value passed to the settings migrator's isSelected in
        // migrate.
        return new int[] { XMLEDITOR_SETTINGS };
    }

    public String getDescription(int category) {
        return null;
    }

    public boolean canMigrate(int category, File sourceDir) {
        return false;
    }

    public void setSelected(int category, boolean selected) {
    }

    @Override
    public boolean isSelected(int category) {
        return false;
    }

    /**
     * <p>Migrate the old {@code XMLEditorOptions} data
     * to the new {@code XMLEditorOptionsPrefs} data format.
     * This class doesn't actually remove the old data.</p>
     */
    public String[] migrate(File sourceDir, File destDir) {
        MigrationManager mm = MigrationManager.getMigrationManager();
        Migrator settings = mm.getMigrator(IdeSettingsMigrator.class);
    
        // The selection is read from IdeSettingsMigrator, not from this class, whose isSelected
        // returns false.
        if (settings != null && settings.isSelected(XMLEDITOR_SETTINGS)) {
            // Exceptions from reading or copying are discarded, and migrate returns null either
            // way.
            try {
                _updateSettings(getSourceFile(sourceDir));
            } catch (Exception e) {
            }
        }
        return null;
    }

    protected File getSourceFile(File sourceDir) {
        File file = new File(sourceDir, "preferences.xml");
        // Falls back to settings.xml without checking that it exists; a missing file then fails
        // inside _updateSettings, which returns early.
        if (!file.exists()) {
            file = new File(sourceDir, "settings.xml");
        }
        return file;
    }

    private void _updateSettings(File srcFile) {
        URL url = URLFactory.newFileURL(srcFile);
        Object2Dom o2d = Object2Dom.newInstance();

        Map map = null;
        try {
            // Parse messages go to NullLogger. A failed parse, or a result that is not a Map, is
            // caught and returns with nothing copied.
            o2d.setLogger(2, new NullLogger());
            map = 
                    (Map)o2d.toObject(url, XMLEditorOptionsPrefsMigrator.class.getClassLoader());
        } catch (Exception e) {
            return;
        }

        if (map == null) {
            return;
        }

        // A Map without the settings key, or with null under it, leaves the preferences untouched.
        // A value of another type throws ClassCastException, which migrate discards.
        XMLEditorOptions options = 
            (XMLEditorOptions)map.get(XMLEditorOptions.KEY_SETTINGS);
        if (options != null) {
            XMLEditorOptionsPrefs xmlEditorOptionsPrefs = 
                XMLEditorOptionsPrefs.getInstance(Preferences.getPreferences());
            xmlEditorOptionsPrefs.setEndTagCompletion(options.getEndTagCompletion());
            xmlEditorOptionsPrefs.setRequiredAttributeInsertion(options.getRequiredAttributeInsertion());
            xmlEditorOptionsPrefs.setShowErrors(options.getShowErrors());
            xmlEditorOptionsPrefs.setSmartIndent(options.getSmartIndent());
        }
    }

    /**
     * Category that identifies the old XML editor settings.
     */
    public static final int XMLEDITOR_SETTINGS = 0;

    private static final String _NOTSPECIFIED_EXT = ".notspecified";

    
    /**
     * A {@code Object2DomLogger} that passes the messages of the
     * {@code toObject} call on to {@code Assert.println}.
     */
    private static final class NullLogger implements Object2DomLogger {

        public void logXMLParseException(XMLParseException e) {
            Assert.println(e.getLocalizedMessage());
        }

        public void logSAXParseException(SAXParseException e) {
            Assert.println(e.getLocalizedMessage());
        }

        public void logXMLDocument(XMLDocument document) {
        }

        public void logUnmarshalException(int line, int col, Throwable t) {
            Assert.println(t.getLocalizedMessage());
        }

        public void logOtherException(Throwable t) {
            Assert.println(t.getLocalizedMessage());
        }
        
        public void logMessage(String mesg) {
            Assert.println(mesg);
        }

    }
}
