/*
 * Edits a schema URL and its file extension in a small form that can also run a file browser, and
 * is shown as a modal add or edit dialog. Callers set the starting texts with setURL, setExtention
 * and setEditing, call showAddDialog, and after OK read getURL and getExtension. The starting
 * texts are kept in fields and copied into the text fields only when the dialog is shown. The last
 * location picked in the browser is held in one static field, so every panel opens the browser
 * there next time.
 */
package oracle.bali.xml.addin.schema;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.addin.SchemaRegistryAddin;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 *  Dialog for capturing a Schema URL (as a string) or getting one via browse.
 */
final class AddSchemaPanel
    extends JPanel
    implements ActionListener
{
    /**
     * Bundle key for the description of the ".xsd" filter in the file browser.
     */
    private static final String _FILTER_KEY="SCHEMAADDIN.SETTING_NAME";

    public AddSchemaPanel()
    {
        HelpUtils.setHelpID(this,
                            "f1_prefaddschema_html");
        // _init builds the label before any setEditing call, so the label reads as "add" until
        // setEditing is called.
        _init();
    }

    /**
     *  Get a localized string from the schema registry addin's resource bundle.
     */
    public static String getTranslatedString(
                                String key)
    {
        return SchemaRegistryAddin.getTranslatedString(key);
    }

    /**
     * Returns true only when the dialog could be created and the user confirmed it. The title
     * follows _editing as it stands at this call.
     */
    public boolean showAddDialog(
                                Component invoker)
    {
        String title;

        if(_editing)
        {
            title=getTranslatedString(_KEY_EDIT_TITLE);
        }
        else
        {
            title=getTranslatedString(_KEY_ADD_TITLE);
        }

        JEWTDialog dialog=JEWTDialog.createDialog(
                            invoker,
                            title,
                            7);

        if(dialog==null)
        {
            // No dialog could be created, so this counts as a cancel.
            return false;
        }

        dialog.setInitialFocus(_fileField);

        try
        {
            // If the URL is a "file:" URL, convert it to platform-dependent path name
            URL currentURL = new URL(_fileText); 
            if("file".equals(currentURL.getProtocol()))
            {
                _fileText = URLFileSystem.getPlatformPathName(currentURL);
            }
        }
        catch( MalformedURLException ex )  { }

        // The cached texts are pushed into the fields here, so values set before showing reach the
        // user.
        _fileField.setText(_fileText);
        _extField.setText(_extText);

        dialog.setContent(this);

        boolean okPressed=dialog.runDialog();

        // The panel keeps the user's input after the dialog is disposed, so getURL and
        // getExtension still work after this returns.
        dialog.dispose();

        return okPressed;
    }

    /**
     * Trims the field text and stores it back into _fileText, so a later showAddDialog shows the
     * trimmed text. Blank input gives null. For example, "  C:\s\a.xsd " becomes "C:\s\a.xsd"
     * before it reaches URLFactory.
     */
    public URL getURL()
    {
        _fileText=_fileField.getText();
        _fileText=_fileText.trim();

        return "".equals(_fileText)?null:URLFactory.newURL(_fileText);
    }

    /**
     * Returns the field text untrimmed and keeps it as the text for the next showing.
     */
    public String getExtension()
    {
        _extText=_extField.getText();

        return _extText;
    }

    /**
     * The text is kept even if the field does not exist yet, and showAddDialog copies it into the
     * field.
     */
    public void setURL(
                        String fileText)
    {
        _fileText=fileText;

        if(null!=_fileField)
        {
            _fileField.setText(_fileText);
        }
    }

    public void setExtention(
                            String extensionText)
    {
        _extText=extensionText;

        if(null!=_extField)
        {
            _extField.setText(_extText);
        }
    }

    public void setEditing(
                            boolean editing)
    {
        _editing=editing;
        // Only the label changes now. The title is chosen when the dialog is shown.
        _setAddEditLabel();
    }

    @Override
    public void actionPerformed(
                            ActionEvent e)
    {
        String cmd=e.getActionCommand();

        // Only the Browse button sends this command.
        if(_BROWSE.equals(cmd))
        {
            // The browser starts from whatever location _getDefaultFileUrl picks.
            URL url=_getDefaultFileUrl();

            URLChooser fileChooser = DialogUtil.newURLChooser(url);

            // files only
            fileChooser.setSelectionMode(0);

            String desc = getTranslatedString(_FILTER_KEY );
            String ext = ".xsd";
            DefaultURLFilter filter = new DefaultURLFilter(desc,ext);
            fileChooser.addChooseableURLFilter(filter);
            fileChooser.setURLFilter(filter);

            int result=fileChooser.showOpenDialog(this);

            // approved
            if(result==0)
            {
                url = fileChooser.getSelectedURL();
                // The choice is stored in the static _lastURL, so later browsing from any panel
                // starts here when its field is empty.
                _lastURL=url;
                String text=null;

                if(url != null)
                    text=url.toString();

                _fileField.setText(text);
            }
        }
    }

    private URL _getDefaultFileUrl()
    {
        // getURL also trims and stores the field text, so an empty field falls through to step 2.
        URL fileURL=getURL();
        // 1. If the filename is already set, use that.
        if( null != fileURL ) 
        {
            return fileURL;
        } 
        // 2. Use the last file location selected by user.
        else if( _lastURL != null ) 
        {           
            return _lastURL;            
        } 
        else // No precedent. 
        {           
                // 3. If there is an active project, use its directory.
            if(Ide.getActiveProject() != null) 
            {
                return URLFactory.newDirURL(Ide.getActiveProject().getBaseDirectory());
            }            
            // 4. Use the IDE user settings directory if all else fails.
            else 
            {              
                 return URLFactory.newDirURL(Ide.getUserSettingsDirectory());
            }
        }                     
    }

    private void _setAddEditLabel()
    {
        String labelString;

        if(_editing)
        {
            labelString=
                getTranslatedString(_KEY_EDIT_LABEL);
        }
        else
        {
            labelString=
                getTranslatedString(_KEY_ADD_LABEL);
        }

        // The mnemonic marker is stripped from the displayed text, and its key becomes the label's
        // mnemonic. The label then moves focus to the URL field.
        _addEditLabel.setText(StringUtils.stripMnemonic(labelString));
        _addEditLabel.setDisplayedMnemonic(
                    StringUtils.getMnemonicKeyCode(labelString));
    }

    /**
     *  Initialize graphical components of the dialog
     */
    private void _init()
    {
        String browseString=getTranslatedString(_KEY_BROWSE);
        String extString=getTranslatedString(_KEY_ADD_EXT_LABEL);

        // create components 
        _addEditLabel=new JLabel();
        _setAddEditLabel();
        JTextField fileField=new JTextField();
        fileField.setColumns(50);
        _addEditLabel.setLabelFor(fileField);
        JButton browseButton=
            new JButton(StringUtils.stripMnemonic(browseString));
        browseButton.setMnemonic(StringUtils.getMnemonicKeyCode(browseString));
        browseButton.setActionCommand(_BROWSE);
        browseButton.addActionListener(this);

        JLabel extLabel=
            new JLabel(StringUtils.stripMnemonic(extString));

        extLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(extString));
        JTextField extField=new JTextField();

        extField.setColumns(5);
        extLabel.setLabelFor(extField);

        // lay them out in the panel
        JPanel panel=this;

        // The extension row goes to North and the URL label with its field and Browse button go to
        // South, so the extension is shown above the URL.
        panel.setLayout(new BorderLayout(3, 3));

        JPanel url=new JPanel(new BorderLayout(3, 3));
        url.add("Center", _addEditLabel);

        JPanel browsePanel=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
        browsePanel.add(fileField);
        browsePanel.add(browseButton);

        JPanel topPanel=new JPanel(new BorderLayout(3, 3));
        topPanel.add("Center", url);
        topPanel.add("South", browsePanel);

        panel.add("South", topPanel);

        JPanel middlePanel=new JPanel(new BorderLayout(3, 3));
        middlePanel.add("West", extLabel);

        JPanel middleRightPanel=new JPanel(new BorderLayout(3, 3));
        middleRightPanel.add("West", extField);

        middlePanel.add("Center", middleRightPanel);
        panel.add("North", middlePanel);

        // The fields are assigned only after layout is done. Until then setURL and setExtention
        // only store their text.
        _fileField=fileField;
        _extField=extField;
    }

    /**
     *  Private data
     */
    private static URL _lastURL; // Static variable, shared by all panels.
    /**
     * Holds the URL or path text. showAddDialog fills it, and getURL reads it.
     */
    private JTextField _fileField;
    private JTextField _extField;
    /**
     * Text shown in the URL field on the next showAddDialog.
     */
    private String _fileText;
    private String _extText;
    /**
     * Chooses the add or edit strings for both the title and the label.
     */
    private boolean _editing;
    private JLabel _addEditLabel;

    // Bundle key names for dialog
    private static final String _KEY_ADD_TITLE="SCHEMAADDIN.ADD_SCHEMA_TITLE";
    private static final String _KEY_ADD_LABEL="SCHEMAADDIN.ADD_SCHEMA_LABEL";
    private static final String _KEY_ADD_EXT_LABEL="SCHEMAADDIN.ADD_SCHEMA_EXTLABEL";
    private static final String _KEY_BROWSE="SCHEMAADDIN.ADD_SCHEMA_BROWSE";
    private static final String _KEY_EDIT_TITLE=
        "SCHEMAADDIN.EDIT_SCHEMA_TITLE";
    private static final String _KEY_EDIT_LABEL=
        "SCHEMAADDIN.EDIT_SCHEMA_LABEL";
    private static final String _BROWSE="BROWSE";
}
